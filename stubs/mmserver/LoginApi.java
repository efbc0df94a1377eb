// Part of the plain stand-in for the app's own HTTP API server: accounts, SMS codes and logins
// (/auth/...).
package mmserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Registration, login (mobile + password, third party, token refresh), password reset and change,
 * logout and the mobile checks.
 */
final class LoginApi {

    static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** The app's own password rule (MMConstUtils.REGEX_USER_PWD). */
    static final Pattern PASSWORD = Pattern.compile("^[\\w\\u4e00-\\u9fa5]{6,18}(?<!_)$");

    static final int LOGIN_MOBILE = 1;
    static final int LOGIN_THIRD = 3;
    static final int LOGIN_REFRESH = 4;

    /** havaBindMobile values. */
    static final int MOBILE_UNBOUND = 1;
    static final int MOBILE_BOUND = 2;

    private final Store store;

    LoginApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/auth/customer/sendAuthCode", this::sendAuthCode);
        routes.put("/auth/customer/validSMS", this::validSMS);
        routes.put("/auth/customer/regist", this::regist);
        routes.put("/auth/customer/login/refresh", this::login);
        routes.put("/auth/customer/autoLogin/validate", this::autoLogin);
        routes.put("/auth/customer/validate", this::validate);
        routes.put("/auth/customer/resetPasswd", this::resetPasswd);
        routes.put("/auth/customer/modifyPsw", this::modifyPsw);
        routes.put("/auth/customer/loginOut", this::loginOut);
        routes.put("/auth/mobile/validate", this::mobileValidate);
        routes.put("/auth/appChannel/put", this::appChannelPut);
    }

    /** The account named by the token header, or null. */
    static Store.Account byToken(Store store, Request r) {
        return store.byToken(r.header("token"));
    }

    /** The login reply's data: prefix, profile completeness and the user. */
    JsonObject loginData(Store.Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", a.uid);
        user.addProperty("token", a.token);
        user.addProperty("icon", a.field("icon"));
        user.addProperty("nickname", a.field("nickname"));
        user.addProperty("mobile", a.mobile == null ? "" : a.mobile);
        user.addProperty("havaBindMobile", a.mobile == null ? MOBILE_UNBOUND : MOBILE_BOUND);
        JsonObject data = new JsonObject();
        data.addProperty("qiniuUrlPrefix", store.qiniuUrlPrefix());
        data.addProperty("integrityStatus", a.integrityStatus());
        data.add("user", user);
        return data;
    }

    private Reply sendAuthCode(Request r) {
        String mobile = r.str("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        String code = store.sendSms(mobile);
        System.out.println("SMS code for " + mobile + ": " + code);
        return Reply.ok("验证码已发送");
    }

    private Reply validSMS(Request r) {
        String mobile = r.str("mobile");
        String error = store.checkSms(mobile, r.str("authCode"));
        if (error != null) {
            return Reply.fail(Reply.BAD_REQUEST, error);
        }
        store.markSmsVerified(mobile);
        return Reply.ok("验证成功");
    }

    private Reply regist(Request r) {
        String mobile = r.str("mobile");
        String pwd = r.str("pwd");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        if (store.byMobile(mobile) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "该手机号已注册");
        }
        if (pwd == null || !PASSWORD.matcher(pwd).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入6-18位密码");
        }
        String error = store.checkSms(mobile, r.str("authCode"));
        if (error != null) {
            return Reply.fail(Reply.BAD_REQUEST, error);
        }
        store.consumeSms(mobile);
        Store.Account a = store.newAccount();
        a.mobile = mobile;
        a.appChannel = r.header("appChannel");
        store.setPassword(a, pwd);
        store.issueToken(a);
        JsonObject data = new JsonObject();
        data.addProperty("uid", a.uid);
        data.addProperty("token", a.token);
        data.addProperty("qiniuUrlPrefix", store.qiniuUrlPrefix());
        return Reply.ok("注册成功", data);
    }

    private Reply login(Request r) {
        int mode = r.integer("loginModel", 0);
        Store.Account a;
        if (mode == LOGIN_MOBILE) {
            String mobile = r.str("mobile");
            if (mobile == null || r.str("pwd") == null) {
                return Reply.fail(Reply.BAD_REQUEST, "请输入手机号和密码");
            }
            a = store.byMobile(mobile);
            if (a == null) {
                return Reply.fail(Reply.BAD_REQUEST, "该手机号未注册");
            }
            if (a.pwdHash == null) {
                return Reply.fail(Reply.BAD_REQUEST, "该账号未设置密码，请通过忘记密码设置");
            }
            if (!store.checkPassword(a, r.str("pwd"))) {
                return Reply.fail(Reply.BAD_REQUEST, "密码错误");
            }
        } else if (mode == LOGIN_THIRD) {
            String thirdUid = r.str("thirdUid");
            if (thirdUid == null) {
                return Reply.fail(Reply.BAD_REQUEST, "第三方登录信息不完整");
            }
            String key = r.integer("thirdType", 0) + ":" + thirdUid;
            a = store.byThirdKey(key);
            if (a == null) {
                a = newThirdAccount(r, key);
            }
        } else if (mode == LOGIN_REFRESH) {
            // The stored session goes on with its token: requests already under way keep working.
            a = byToken(store, r);
            if (a == null) {
                return Reply.notLoggedIn();
            }
        } else {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的登录方式");
        }
        if (mode != LOGIN_REFRESH) {
            store.issueToken(a);
        }
        rememberDevice(a, r);
        return Reply.ok("登录成功", loginData(a));
    }

    /** An account for a first third-party sign-in, with what the platform gave. */
    private Store.Account newThirdAccount(Request r, String key) {
        Store.Account a = store.newAccount();
        a.thirdKey = key;
        a.appChannel = r.header("appChannel");
        String nickname = r.str("nickname");
        // A nickname someone already uses is left for the nickname screen.
        if (nickname != null && store.byNickname(nickname, a) == null) {
            a.profile.put("nickname", nickname);
        }
        String sex = sexOf(r.str("gender"));
        if (sex != null) {
            a.profile.put("sex", sex);
        }
        String icon = r.str("thirdIcon");
        if (icon != null) {
            // An image stored here is kept as its key, the way uploads are.
            String own = "http://" + store.qiniuUrlPrefix() + "/";
            a.profile.put("icon", icon.startsWith(own) ? icon.substring(own.length()) : icon);
        }
        return a;
    }

    /** The app's sex codes: "0" man, "1" woman; null when the platform's value is unknown. */
    private static String sexOf(String gender) {
        if (gender == null) {
            return null;
        }
        String g = gender.trim().toLowerCase();
        if (g.equals("m") || g.equals("male") || g.equals("0") || g.equals("男")) {
            return "0";
        }
        if (g.equals("f") || g.equals("female") || g.equals("1") || g.equals("女")) {
            return "1";
        }
        return null;
    }

    private void rememberDevice(Store.Account a, Request r) {
        String id = r.header("deviceIdentifier");
        if (id == null) {
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("deviceIdentifier", id);
        for (String h : new String[]{"deviceName", "deviceType", "osType", "osVersion", "appVersion", "appChannel"}) {
            d.addProperty(h, r.header(h));
        }
        d.addProperty("lastLoginTime", System.currentTimeMillis());
        a.devices.put(id, d);
    }

    private Reply autoLogin(Request r) {
        Store.Account a = byToken(store, r);
        if (a == null || !a.uid.equals(r.header("uid"))) {
            return Reply.notLoggedIn();
        }
        return Reply.ok("登录成功", loginData(a));
    }

    private Reply validate(Request r) {
        String mobile = r.str("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        if (store.byMobile(mobile) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "该手机号未注册");
        }
        return Reply.ok("该手机号已注册");
    }

    private Reply mobileValidate(Request r) {
        String mobile = r.str("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式不正确");
        }
        if (store.byMobile(mobile) != null) {
            return Reply.fail(Reply.BAD_REQUEST, "该手机号已注册");
        }
        return Reply.ok("手机号可用");
    }

    /** Sets a new password for the number whose SMS code was just checked by validSMS. */
    private Reply resetPasswd(Request r) {
        String mobile = r.str("mobile");
        String pwd = r.str("pwd");
        Store.Account a = store.byMobile(mobile);
        if (a == null) {
            return Reply.fail(Reply.BAD_REQUEST, "该手机号未注册");
        }
        if (!store.smsVerified(mobile)) {
            return Reply.fail(Reply.BAD_REQUEST, "请先验证手机号");
        }
        if (pwd == null || !PASSWORD.matcher(pwd).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入6-18位密码");
        }
        store.consumeSms(mobile);
        store.setPassword(a, pwd);
        return Reply.ok("密码已重置");
    }

    /** pwd is the current password, newPwd the new one; the account is named by the uid header. */
    private Reply modifyPsw(Request r) {
        Store.Account a = store.byUid(r.header("uid"));
        if (a == null) {
            return Reply.notLoggedIn();
        }
        if (!store.checkPassword(a, r.str("pwd"))) {
            return Reply.fail(Reply.BAD_REQUEST, "原密码错误");
        }
        String newPwd = r.str("newPwd");
        if (newPwd == null || !PASSWORD.matcher(newPwd).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入6-18位密码");
        }
        store.setPassword(a, newPwd);
        return Reply.ok("密码已修改");
    }

    private Reply loginOut(Request r) {
        Store.Account a = store.byUid(r.header("uid"));
        if (a == null) {
            return Reply.notLoggedIn();
        }
        store.dropToken(a);
        return Reply.ok("已退出登录");
    }

    /** Records which channel a new device came from. */
    private Reply appChannelPut(Request r) {
        String device = r.header("deviceIdentifier");
        String channel = r.header("appChannel");
        if (device == null || channel == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少渠道信息");
        }
        if (!store.channels.containsKey(device)) {
            store.channels.put(device, channel);
        }
        return Reply.ok("ok");
    }
}
