// Part of the plain stand-in for the app's own HTTP API server: the home screen's feed, cart, chat
// entry, message lists, unread counts, start data and the app version.
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The feed is every other account with a nickname, oldest first, filtered when isSearch is "1".
 * Lists page by currentPage (from 1) and pageSize. A list counts as read when it is fetched.
 */
final class HomeApi {

    private final Store store;
    private final JsonObject cityJobs = Store.load("city_jobs.json").getAsJsonObject();
    private final JsonArray systemMessages = Store.load("system_messages.json").getAsJsonArray();
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Set<String>> carts = new HashMap<>();
    /** uid -> when the user last fetched the list (visits, system messages). */
    private final Map<String, Long> visitsSeen = new HashMap<>();
    private final Map<String, Long> messagesSeen = new HashMap<>();

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/index/list", this::indexList);
        routes.put("/cart/addIntoCart", this::addIntoCart);
        routes.put("/cart/getCartNum", this::cartNum);
        routes.put("/chat/chatAtOnce", this::chatAtOnce);
        routes.put("/chat/recentVist", this::recentVisit);
        routes.put("/chat/userCollectionList", this::collectionList);
        routes.put("/chat/addUserCollection", r -> collect(r, true));
        routes.put("/chat/removeUserCollection", r -> collect(r, false));
        routes.put("/chat/getNotifiEachOther", this::invites);
        routes.put("/chat/updateInviteReadStatus", this::inviteRead);
        routes.put("/chat/getUnreadNum", this::unreadNum);
        routes.put("/message/list", this::messageList);
        routes.put("/pre_data/cityAndJobs", r -> Reply.ok("ok", cityJobs));
        routes.put("/version/currentVersion/get", this::version);
    }

    private static <T> List<T> page(Request r, List<T> all) {
        int page = Math.max(1, r.integer("currentPage", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    static String time(long at, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(at));
    }

    /** Age from the profile's birth date (yyyy-MM-dd...), or -1. */
    private static int age(Store.Account a) {
        String birth = a.field("birth");
        if (birth.length() < 4 || !birth.substring(0, 4).matches("\\d{4}")) {
            return -1;
        }
        return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4));
    }

    private static int number(String text, int def) {
        try {
            return text == null ? def : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String cityName(String code) {
        for (JsonElement e : cityJobs.getAsJsonArray("citys")) {
            if (e.getAsJsonObject().get("cityCode").getAsString().equals(code)) {
                return e.getAsJsonObject().get("cityName").getAsString();
            }
        }
        return code;
    }

    private double price(Store.Account a) {
        JsonObject sku = store.skus.get(Integer.parseInt(a.uid));
        return sku == null ? 0 : sku.get("marketPrice").getAsDouble();
    }

    /** The filter of a search; any bound the body leaves out lets everyone through. */
    private boolean matches(Request r, Store.Account o) {
        if (!"1".equals(r.str("isSearch"))) {
            return true;
        }
        String toUid = r.str("toUid");
        if (toUid != null) {
            return toUid.equals(o.uid);
        }
        int sex = r.integer("sex", 2);
        if (sex != 2 && !String.valueOf(sex).equals(o.field("sex"))) {
            return false;
        }
        int age = age(o);
        int maxAge = r.integer("maxAge", 40);
        if (age >= 0 && (age < r.integer("minAge", 0) || (maxAge < 40 && age > maxAge))) {
            return false;
        }
        int height = number(o.field("height"), -1);
        if (height >= 0 && (height < r.integer("minHeight", 0) || height > r.integer("maxHeight", Integer.MAX_VALUE))) {
            return false;
        }
        double price = price(o);
        return price >= r.integer("minPrice", 0) && price <= r.integer("maxPrice", Integer.MAX_VALUE);
    }

    private JsonObject card(Store.Account o) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", o.uid);
        c.addProperty("nickname", o.field("nickname"));
        c.addProperty("sex", o.field("sex"));
        int age = age(o);
        if (age >= 0) {
            c.addProperty("age", age);
        }
        c.addProperty("cityName", cityName(o.field("city")));
        c.addProperty("height", o.field("height"));
        c.addProperty("constellation", o.field("constellation"));
        c.addProperty("personalImage", o.field("personalImage").isEmpty() ? o.field("icon") : o.field("personalImage"));
        c.addProperty("itemSkuId", o.uid);
        c.addProperty("price", price(o));
        return c;
    }

    private Reply indexList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> cards = new ArrayList<>();
        for (Store.Account o : store.accounts.values()) {
            if (o != a && !o.field("nickname").isEmpty() && !a.blacks.containsKey(o.uid) && matches(r, o)) {
                cards.add(card(o));
            }
        }
        return Reply.ok("ok", list(page(r, cards)));
    }

    private Reply addIntoCart(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Account o = store.byUid(r.str("toUid"));
        if (o == null || o == a) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        Set<String> cart = carts.computeIfAbsent(a.uid, k -> new LinkedHashSet<>());
        if (!cart.add(o.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "已在购物车中");
        }
        return Reply.ok("加入购物车成功");
    }

    private Reply cartNum(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Set<String> cart = carts.get(a.uid);
        return Reply.ok("ok", new com.google.gson.JsonPrimitive(cart == null ? 0 : cart.size()));
    }

    /** The newest invitation between the two, or null. */
    private Store.Invite lastInvite(String uid, String other) {
        Store.Invite last = null;
        for (Store.Invite i : store.invites.values()) {
            if ((i.fromUid.equals(uid) && i.toUid.equals(other)) || (i.fromUid.equals(other) && i.toUid.equals(uid))) {
                last = i;
            }
        }
        return last;
    }

    /** status: the last invitation's (0 waiting, 1 refused, 2 accepted), -1 none; flag: 1 sent, 2 received, 0 none. */
    private Reply chatAtOnce(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Account o = store.byUid(r.str("toUid"));
        if (o == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        Store.Invite last = lastInvite(a.uid, o.uid);
        JsonObject data = new JsonObject();
        data.addProperty("status", last == null ? "-1" : String.valueOf(last.status));
        data.addProperty("flag", last == null ? 0 : last.fromUid.equals(a.uid) ? 1 : 2);
        return Reply.ok("ok", data);
    }

    private JsonObject person(Store.Account o) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", o.uid);
        p.addProperty("nickname", o.field("nickname"));
        p.addProperty("icon", o.field("icon"));
        p.addProperty("sex", o.field("sex"));
        int age = age(o);
        if (age >= 0) {
            p.addProperty("age", age);
        }
        p.addProperty("city", cityName(o.field("city")));
        return p;
    }

    /** Newest visitor first; count: all visitors, num: those of the other sex (sex). */
    private Reply recentVisit(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        long seen = visitsSeen.getOrDefault(a.uid, 0L);
        int otherSex = "1".equals(a.field("sex")) ? 0 : 1;
        List<JsonObject> rows = new ArrayList<>();
        int num = 0;
        for (Map.Entry<String, Long> v : a.visitors.entrySet()) {
            Store.Account o = store.byUid(v.getKey());
            if (o == null) {
                continue;
            }
            JsonObject p = person(o);
            p.addProperty("height", o.field("height"));
            p.addProperty("time", time(v.getValue(), "MM-dd HH:mm"));
            p.addProperty("haveRead", v.getValue() <= seen ? 1 : 2);
            rows.add(0, p);
            num += String.valueOf(otherSex).equals(o.field("sex")) ? 1 : 0;
        }
        visitsSeen.put(a.uid, System.currentTimeMillis());
        JsonObject data = list(page(r, rows));
        data.addProperty("count", rows.size());
        data.addProperty("num", num);
        data.addProperty("sex", otherSex);
        return Reply.ok("ok", data);
    }

    private Reply collectionList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String uid : a.collections) {
            Store.Account o = store.byUid(uid);
            if (o != null) {
                JsonObject p = person(o);
                p.addProperty("height", number(o.field("height"), 0));
                rows.add(p);
            }
        }
        return Reply.ok("ok", list(rows));
    }

    private Reply collect(Request r, boolean add) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String toUid = r.str("toUid");
        if (store.byUid(toUid) == null || toUid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        if (add ? !a.collections.add(toUid) : !a.collections.remove(toUid)) {
            return Reply.fail(Reply.BAD_REQUEST, add ? "已加入精选" : "不在精选中");
        }
        return Reply.ok(add ? "已加入精选" : "已移除");
    }

    /** The caller's invitations, sent and received, newest first. */
    private Reply invites(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Invite i : store.invites.values()) {
            boolean sent = i.fromUid.equals(a.uid);
            if (!sent && !i.toUid.equals(a.uid)) {
                continue;
            }
            Store.Account o = store.byUid(sent ? i.toUid : i.fromUid);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i.id));
            row.addProperty("uid", o.uid);
            row.addProperty("nickname", o.field("nickname"));
            row.addProperty("icon", o.field("icon"));
            String[] states = {"等待回复", "已拒绝", "已接受"};
            row.addProperty("tip", (sent ? "您邀请Ta聊天，" : "Ta邀请您聊天，") + states[i.status]);
            row.addProperty("time", time(i.insertTime, "MM-dd HH:mm"));
            row.addProperty("insertTime", time(i.insertTime, "yyyy-MM-dd HH:mm:ss"));
            row.addProperty("status", String.valueOf(i.status));
            row.addProperty("flag", sent ? 1 : 2);
            row.addProperty("readStatus", sent || i.read ? 1 : 0);
            rows.add(0, row);
        }
        return Reply.ok("ok", list(page(r, rows)));
    }

    private Reply inviteRead(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Invite i = store.invites.get(r.integer("inviteRecordId", -1));
        if (i == null || !i.toUid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "邀请不存在");
        }
        i.read = true;
        return Reply.ok("ok");
    }

    private Reply unreadNum(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        long visits = visitsSeen.getOrDefault(a.uid, 0L);
        int visitNum = 0;
        for (long at : a.visitors.values()) {
            visitNum += at > visits ? 1 : 0;
        }
        int inviteNum = 0;
        for (Store.Invite i : store.invites.values()) {
            inviteNum += i.toUid.equals(a.uid) && !i.read ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("unReadSysMessageNum", messagesSeen.containsKey(a.uid) ? 0 : systemMessages.size());
        data.addProperty("unReadVisitNum", visitNum);
        data.addProperty("unReadInviteNum", inviteNum);
        return Reply.ok("ok", data);
    }

    /** System messages (messageType 1): the start data's, sent when the server started, newest first. */
    private Reply messageList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        if (r.integer("messageType", 1) == 1) {
            for (JsonElement e : systemMessages) {
                JsonObject row = new JsonObject();
                row.addProperty("content", e.getAsString());
                row.addProperty("time", time(startedAt, "yyyy-MM-dd HH:mm"));
                rows.add(0, row);
            }
        }
        messagesSeen.put(a.uid, System.currentTimeMillis());
        return Reply.ok("ok", list(page(r, rows)));
    }

    private Reply version(Request r) {
        return Reply.ok("ok", store.appVersion);
    }
}
