// Part of the plain stand-in for the app's own HTTP API server: identity items, identity material,
// its payment state and the purchase check (/identity/..., /authFunc/validate).
package mmserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * The identity card flow. The purchase check passes only for a user whose identity is both
 * committed and paid; payment is only marked from a paid order.
 */
final class IdentityApi {

    /** /identity/get data: the identity is paid, or not yet. */
    static final int PAID = 1;
    static final int NOT_PAID = 2;

    /** The identity the purchase check asks for (the ID card). */
    static final String ID_IDENTITY = "1";

    /** /authFunc/validate data for "identity missing"; the app reads it with the message below. */
    static final int NO_IDENTITY = 1;
    static final String NO_IDENTITY_MESSAGE = "您尚未身份认证，请先完成身份认证";
    /** Its other refusals (UserCardAddDialog's types): already invited, blocked by them, blocking them. */
    static final int INVITED = 21;
    static final int ME_BLACKED = 22;
    static final int OTHER_BLACKED = 23;

    private final Store store;

    IdentityApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/identity/get", this::get);
        routes.put("/identity/commit", this::commit);
        routes.put("/identity/item/get", this::itemGet);
        routes.put("/identity/payStatus/update", this::payStatusUpdate);
        routes.put("/authFunc/validate", this::authFunc);
    }

    private Reply get(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String type = r.str("identityType");
        if (store.identityItem(type) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的认证类型");
        }
        Store.Identity id = a.identities.get(type);
        return Reply.ok("ok", new JsonPrimitive(id != null && id.paid ? PAID : NOT_PAID));
    }

    /** The item on sale: the ID identity, with its prices and the discount. */
    private Reply itemGet(Request r) {
        if (LoginApi.byToken(store, r) == null) {
            return Reply.notLoggedIn();
        }
        JsonObject item = store.identityItem(ID_IDENTITY);
        if (item == null) {
            return Reply.fail(Reply.BAD_REQUEST, "暂无认证项目");
        }
        JsonObject data = item.deepCopy();
        double discount = item.get("originalPrice").getAsDouble() - item.get("marketPrice").getAsDouble();
        data.addProperty("favourCount", (int) Math.round(Math.max(0, discount)));
        return Reply.ok("ok", data);
    }

    /** Keeps the material; every value of identityContext must be a file uploaded here. */
    private Reply commit(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String type = r.str("identityType");
        if (store.identityItem(type) == null) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的认证类型");
        }
        String text = r.str("identityContext");
        JsonObject context;
        try {
            JsonElement parsed = text == null ? null : JsonParser.parseString(text);
            context = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            context = null;
        }
        if (context == null || context.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请上传证件照片");
        }
        for (Map.Entry<String, JsonElement> e : context.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonPrimitive() || !store.files.containsKey(v.getAsString())) {
                return Reply.fail(Reply.BAD_REQUEST, "证件照片不存在，请重新上传");
            }
        }
        Store.Identity id = a.identities.computeIfAbsent(type, k -> new Store.Identity());
        id.channel = r.str("identityChannel");
        id.context = context;
        id.committedAt = System.currentTimeMillis();
        return Reply.ok("提交成功");
    }

    /** Marks the identity paid only when the user holds a paid order for its item. */
    private Reply payStatusUpdate(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String type = r.str("identityType");
        JsonObject item = store.identityItem(type);
        if (item == null) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的认证类型");
        }
        List<Store.Order> paid = store.paidOrdersWith(a.uid, item.get("id").getAsInt());
        if (paid.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "订单未支付");
        }
        Store.Identity id = a.identities.computeIfAbsent(type, k -> new Store.Identity());
        id.paid = true;
        return Reply.ok("已支付");
    }

    /**
     * Purchase check for paid chat (LJLT) and add to cart (TJGWC): 200 only when the caller's ID
     * identity is committed and paid, else 101 with data 1 and the "no identity" message.
     */
    private Reply authFunc(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String func = r.str("func");
        if (!"LJLT".equals(func) && !"TJGWC".equals(func)) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的功能");
        }
        Store.Identity id = a.identities.get(ID_IDENTITY);
        if (id == null || id.context == null || !id.paid) {
            return Reply.json(Reply.NOT_YET, NO_IDENTITY_MESSAGE, new JsonPrimitive(NO_IDENTITY));
        }
        Store.Account to = store.byUid(r.str("toUid"));
        if (to == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        if (to.blacks.containsKey(a.uid)) {
            return Reply.json(Reply.NOT_YET, "对方已将您拉黑", new JsonPrimitive(ME_BLACKED));
        }
        if (a.blacks.containsKey(to.uid)) {
            return Reply.json(Reply.NOT_YET, "您已将对方拉黑，放Ta出来才能继续", new JsonPrimitive(OTHER_BLACKED));
        }
        if ("LJLT".equals(func)) {
            for (Store.Invite i : store.invites.values()) {
                if (i.fromUid.equals(a.uid) && i.toUid.equals(to.uid) && i.status != ChatPayApi.REFUSED) {
                    return Reply.json(Reply.NOT_YET, "您已邀请过Ta，去看看吧", new JsonPrimitive(INVITED));
                }
            }
        }
        return Reply.ok("ok");
    }
}
