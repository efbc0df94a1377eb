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
}
