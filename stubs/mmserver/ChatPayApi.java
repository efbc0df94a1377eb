// Part of the plain stand-in for the app's own HTTP API server: paid-chat invitations
// (/chat/sendFriendInvite, /chat/accept, /chat/reject, /chat/getInvite). Orders and the wallet are PayApi's.
package mmserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A paid order for an account's chat item invites that account. The invitation reaches it as a
 * pay-chat message in the IM, from the payer; accepting makes the two IM friends.
 */
final class ChatPayApi {

    /** The pay-chat bubble's custom message type (CustomAttachmentType.PayChat). */
    static final int PAY_CHAT_TYPE = 20;
    static final int WAITING = 0;
    static final int REFUSED = 1;
    static final int ACCEPTED = 2;

    private final Store store;
    private int nextInvite = 1;

    ChatPayApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/chat/sendFriendInvite", this::sendFriendInvite);
        routes.put("/chat/accept", this::accept);
        routes.put("/chat/reject", this::reject);
        routes.put("/chat/getInvite", this::getInvite);
    }

    /** Body {orderCode}: the caller's paid order for another account's chat item. */
    private Reply sendFriendInvite(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Order order = store.orders.get(r.str("orderCode"));
        if (order == null || !order.uid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "订单不存在");
        }
        if (!order.paid) {
            return Reply.fail(Reply.BAD_REQUEST, "订单未支付");
        }
        Store.Line line = order.lines.get(0);
        JsonObject item = store.skus.get(line.skuId);
        String toUid = item.has("ownerUid") ? item.get("ownerUid").getAsString() : null;
        if (toUid == null || toUid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "该订单不是聊天邀请");
        }
        for (Store.Invite old : store.invites.values()) {
            if (old.orderCode.equals(order.code)) {
                return Reply.fail(Reply.BAD_REQUEST, "邀请已发送");
            }
        }
        Store.Invite invite = new Store.Invite(nextInvite++, a.uid, toUid, order.code, System.currentTimeMillis());
        store.invites.put(invite.id, invite);
        JsonObject data = new JsonObject();
        data.addProperty("inviteId", invite.id);
        data.addProperty("isAccept", WAITING);
        data.addProperty("price", order.total);
        data.addProperty("pic", "");
        data.addProperty("mutiple", line.count);
        data.addProperty("tip", a.field("nickname") + "邀请您聊天");
        data.addProperty("itemSkuId", String.valueOf(line.skuId));
        JsonObject attach = new JsonObject();
        attach.addProperty("type", PAY_CHAT_TYPE);
        attach.add("data", data);
        ImCloud.sendCustom(a.uid, toUid, attach.toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("inviteId", invite.id);
        return Reply.ok("邀请已发送", reply);
    }

    /** Body {inviteRecordId}, or {toUid} for the waiting invitation from that account. */
    private Reply accept(Request r) {
        Object found = waitingFor(r);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Store.Invite invite = (Store.Invite) found;
        invite.status = ACCEPTED;
        ImCloud.addFriends(invite.fromUid, invite.toUid);
        return Reply.ok("已接受");
    }

    private Reply reject(Request r) {
        Object found = waitingFor(r);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        ((Store.Invite) found).status = REFUSED;
        return Reply.ok("已拒绝");
    }

    /** The waiting invitation to the caller that the body names, or the refusal. */
    private Object waitingFor(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Invite invite = null;
        String from = r.str("toUid");
        if (from == null) {
            invite = store.invites.get(r.integer("inviteRecordId", -1));
        } else {
            for (Store.Invite i : store.invites.values()) {
                if (i.fromUid.equals(from) && i.toUid.equals(a.uid) && i.status == WAITING) {
                    invite = i;
                }
            }
        }
        if (invite == null || !invite.toUid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "邀请不存在");
        }
        if (invite.status != WAITING) {
            return Reply.fail(Reply.BAD_REQUEST, "邀请已处理");
        }
        return invite;
    }

    /** Body {inviteId}: one invitation of the caller's, either side. */
    private Reply getInvite(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Invite invite = store.invites.get(r.integer("inviteId", -1));
        if (invite == null || !(invite.toUid.equals(a.uid) || invite.fromUid.equals(a.uid))) {
            return Reply.fail(Reply.BAD_REQUEST, "邀请不存在");
        }
        Date at = new Date(invite.insertTime);
        JsonObject data = new JsonObject();
        data.addProperty("insertTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(at));
        data.addProperty("time", new SimpleDateFormat("HH:mm", Locale.ROOT).format(at));
        data.addProperty("status", String.valueOf(invite.status));
        return Reply.ok("ok", data);
    }
}
