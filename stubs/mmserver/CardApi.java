// Part of the plain stand-in for the app's own HTTP API server: another user's card (visits, report
// reasons) and albums seen from outside.
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Opening a card records a visit the visited user sees among recent visitors; the report reasons
 * come from the start data.
 */
final class CardApi {

    private final Store store;
    private final JsonArray accuseTypes = Store.load("accuse_types.json").getAsJsonArray();

    CardApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/chat/addUserBrowse", this::addUserBrowse);
        routes.put("/chat/getAccuseList", this::getAccuseList);
        routes.put("/user/album/other/list", this::otherAlbumList);
        routes.put("/user/album/remove", this::albumRemove);
    }

    /** The pairs' answers UserInfoDetailBean reads on a card: 1 yes, 2 no. */
    static final int YES = 1;
    static final int NO = 2;

    /**
     * What another user's card shows of the caller's relation to that user, and the item a paid
     * chat with them buys (/pre_data/info with a toUid).
     */
    static void relation(Store store, Store.Account a, Store.Account target, JsonObject data, JsonObject info) {
        data.addProperty("isFriends", ImCloud.areFriends(a.uid, target.uid) ? YES : NO);
        boolean invited = false;
        for (Store.Invite invite : store.invites.values()) {
            invited |= invite.fromUid.equals(a.uid) && invite.toUid.equals(target.uid);
        }
        data.addProperty("havaInvited", invited ? YES : NO);
        data.addProperty("isCollected", a.collections.contains(target.uid) ? YES : NO);
        JsonObject chat = store.skus.get(Integer.parseInt(target.uid));
        info.addProperty("itemSkuId", chat.get("id").getAsString());
        info.addProperty("price", chat.get("marketPrice").getAsDouble());
        info.addProperty("picUrl", target.field("icon"));
    }

    /** The caller visited toUid now; a later visit moves it to the end. */
    private Reply addUserBrowse(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Store.Account target = store.byUid(r.str("toUid"));
        if (target == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        if (target != a) {
            target.visitors.remove(a.uid);
            target.visitors.put(a.uid, System.currentTimeMillis());
        }
        return Reply.ok("ok");
    }

    private Reply getAccuseList(Request r) {
        if (LoginApi.byToken(store, r) == null) {
            return Reply.notLoggedIn();
        }
        JsonObject data = new JsonObject();
        data.add("accuseDicts", accuseTypes.deepCopy());
        return Reply.ok("ok", data);
    }

    /** One page of toUid's open photos, newest first. */
    private Reply otherAlbumList(Request r) {
        if (LoginApi.byToken(store, r) == null) {
            return Reply.notLoggedIn();
        }
        Store.Account target = store.byUid(r.str("toUid"));
        if (target == null) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不存在");
        }
        int page = Math.max(1, r.integer("currentPage", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        JsonArray list = new JsonArray();
        int skip = (page - 1) * size;
        for (int i = target.albums.size() - 1; i >= 0 && list.size() < size; i--) {
            JsonObject photo = target.albums.get(i);
            if (photo.get("isOpen").getAsInt() == 1 && skip-- <= 0) {
                list.add(photo.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok("ok", data);
    }

    /** Removes a photo of the caller's own album. */
    private Reply albumRemove(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        String id = r.str("id");
        for (int i = 0; i < a.albums.size(); i++) {
            if (a.albums.get(i).get("id").getAsString().equals(id)) {
                a.albums.remove(i);
                return Reply.ok("删除成功");
            }
        }
        return Reply.fail(Reply.BAD_REQUEST, "照片不存在");
    }
}
