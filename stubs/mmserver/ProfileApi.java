// Part of the plain stand-in for the app's own HTTP API server: the profile (/pre_data/...).
package mmserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Profile edits, nickname check, phone binding, profile details and the once-per-user windows.
 */
final class ProfileApi {

    /** The app's nickname rule (MMConstUtils.REGEX_USER_NAME, at most 10 characters). */
    static final Pattern NICKNAME = Pattern.compile("^[\\w\\u4e00-\\u9fa5]{1,10}(?<!_)$");

    /** The profile fields the app edits; the completeness percentage counts these. */
    static final String[] INFO_FIELDS = {"nickname", "sex", "icon", "personalImage", "city", "height", "weight",
            "maritalStatus", "education", "yearIncome", "companyIndustry", "occupation"};

    private final Store store;

    ProfileApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/pre_data/nickname/validate", this::nicknameValidate);
        routes.put("/pre_data/update", this::update);
        routes.put("/pre_data/mobile/bind", this::mobileBind);
        routes.put("/pre_data/popWindow/get", this::popWindowGet);
        routes.put("/pre_data/putUserAction", this::putUserAction);
    }

    private Reply nicknameValidate(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String nickname = r.str("nickname");
        if (nickname == null || !NICKNAME.matcher(nickname).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "用户名不符合规则");
        }
        if (store.byNickname(nickname, a) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "该昵称已被使用");
        }
        return Reply.ok("昵称可用");
    }

    /** Stores every field of the body except source and uid. */
    private Reply update(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        String uid = r.str("uid");
        if (a == null || (uid != null && !uid.equals(a.uid))) {
            return Reply.notLoggedIn();
        }
        String nickname = r.str("nickname");
        if (nickname != null) {
            if (!NICKNAME.matcher(nickname).matches()) {
                return Reply.fail(Reply.BAD_REQUEST, "用户名不符合规则");
            }
            if (store.byNickname(nickname, a) != null) {
                return Reply.fail(Reply.BAD_REQUEST, "该昵称已被使用");
            }
        }
        String sex = r.str("sex");
        if (sex != null && !sex.equals("0") && !sex.equals("1")) {
            return Reply.fail(Reply.BAD_REQUEST, "性别有误");
        }
        for (String key : r.json.keySet()) {
            if (key.equals("source") || key.equals("uid")) {
                continue;
            }
            String value = r.str(key);
            if (value == null) {
                a.profile.remove(key);
            } else {
                a.profile.put(key, value);
            }
        }
        return Reply.ok("修改成功");
    }

    /** Binds the number whose SMS code validSMS has just accepted. */
    private Reply mobileBind(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String mobile = r.str("mobile");
        if (mobile == null || !LoginApi.MOBILE.matcher(mobile).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        Store.Account owner = store.byMobile(mobile);
        if (owner != null && owner != a) {
            return Reply.fail(Reply.BAD_REQUEST, "该手机号已被其他账号绑定");
        }
        if (!store.smsVerified(mobile)) {
            return Reply.fail(Reply.BAD_REQUEST, "请先验证手机号");
        }
        store.consumeSms(mobile);
        a.mobile = mobile;
        return Reply.ok("绑定成功");
    }

    static int infoPercent(Store.Account a) {
        int filled = 0;
        for (String key : INFO_FIELDS) {
            if (!a.field(key).isEmpty()) {
                filled++;
            }
        }
        return filled * 100 / INFO_FIELDS.length;
    }

    /**
     * A window shows once per user: the first query of a type answers 101 with what the window
     * offers, later ones 200 (nothing to show).
     */
    private Reply popWindowGet(Request r) {
        return once(r, r.str("popWindowType"));
    }

    /** Records an action; 101 with the offer the first time, 200 once it was recorded before. */
    private Reply putUserAction(Request r) {
        return once(r, r.str("userActionType"));
    }

    private Reply once(Request r, String type) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        if (type == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少类型");
        }
        if (!a.actions.add(type)) {
            return Reply.ok("已显示过");
        }
        JsonObject data = new JsonObject();
        data.addProperty("coin", store.popWindows.has(type) ? store.popWindows.get(type).getAsInt() : 0);
        data.addProperty("infoPercent", infoPercent(a));
        return Reply.json(Reply.NOT_YET, "首次显示", data);
    }
}
