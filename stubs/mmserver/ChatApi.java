// Part of the plain stand-in for the app's own HTTP API server: the chat settings' blacklist and
// reports, and a user's chat item (/chat/...). A blacklist is also told to the IM replacement, as the
// server would tell the IM cloud, so the blocked user's messages no longer arrive.
package mmserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ChatApi {

    private final Store store;

    ChatApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/chat/addUserBlack", r -> black(r, true));
        routes.put("/chat/removeUserBlack", r -> black(r, false));
        routes.put("/chat/accuseUser", this::accuse);
        routes.put("/chat/getUserItem", this::userItem);
    }

    /** Body {toUid, uid}; the caller is the token's account. */
    private Reply black(Request r, boolean add) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String toUid = r.str("toUid");
        if (store.byUid(toUid) == null || toUid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        synchronized (store) {
            if (add) {
                a.blacks.putIfAbsent(toUid, System.currentTimeMillis());
            } else {
                a.blacks.remove(toUid);
            }
        }
        ImCloud.blacklist(a.uid, toUid, add);
        return Reply.ok(add ? "已加入黑名单" : "已移出黑名单");
    }

    /** Body {toUid, accuseType} or {"accuseEntity": {toUid, accuseType}}. */
    private Reply accuse(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonElement entity = r.json.get("accuseEntity");
        JsonObject body = entity != null && entity.isJsonObject() ? entity.getAsJsonObject() : r.json;
        String toUid = body.has("toUid") ? body.get("toUid").getAsString() : null;
        String type = body.has("accuseType") ? body.get("accuseType").getAsString() : "";
        if (store.byUid(toUid) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        if (type.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择举报项");
        }
        JsonObject accusation = new JsonObject();
        accusation.addProperty("toUid", toUid);
        accusation.addProperty("accuseType", type);
        synchronized (store) {
            a.accusations.add(accusation);
        }
        return Reply.ok("举报成功");
    }

    /** Body {toUid}: that user's name, icon and the chat item (price, itemSkuId) their profile gives. */
    private Reply userItem(Request r) {
        if (LoginApi.byToken(store, r) == null) {
            return Reply.notLoggedIn();
        }
        Store.Account to = store.byUid(r.str("toUid"));
        if (to == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("uid", to.uid);
        for (String key : new String[]{"nickname", "icon", "price", "itemSkuId"}) {
            data.addProperty(key, to.field(key));
        }
        return Reply.ok("成功", data);
    }
}
