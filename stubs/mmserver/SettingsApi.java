// Part of the plain stand-in for the app's own HTTP API server: the settings screens' paths
// (/pre_data/device..., /chat/userBlackList, /fixPrice/...); ChatApi adds and removes blocked users.
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's push setting, blacklist and chat price. The price items come from
 * data/fix_prices.json; a user who never chose one has the first (free) item.
 */
final class SettingsApi {

    private final Store store;
    /** id -> price item. */
    private final Map<Integer, JsonObject> prices = new HashMap<>();
    private final int defaultPrice;
    /** uid -> sysPushMessage (1 on, 0 off); a new user has push on. */
    private final Map<String, Integer> push = new HashMap<>();
    /** uid -> chosen price item id. */
    private final Map<String, Integer> chosenPrice = new HashMap<>();
    private final JsonArray priceList;

    SettingsApi(Store store) {
        this.store = store;
        priceList = Store.load("fix_prices.json").getAsJsonArray();
        for (JsonElement e : priceList) {
            prices.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        defaultPrice = priceList.get(0).getAsJsonObject().get("id").getAsInt();
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/pre_data/device", this::device);
        routes.put("/pre_data/device/update", this::deviceUpdate);
        routes.put("/chat/userBlackList", this::blackList);
        routes.put("/fixPrice/list", this::priceList);
        routes.put("/fixPrice/set", this::priceSet);
    }

    private Reply device(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("uid", a.uid);
        entity.addProperty("sysPushMessage", push.containsKey(a.uid) ? push.get(a.uid) : 1);
        JsonObject data = new JsonObject();
        data.addProperty("blackNum", a.blacks.size());
        data.add("userDeviceEntity", entity);
        return Reply.ok("ok", data);
    }

    private Reply deviceUpdate(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        int value = r.integer("sysPushMessage", -1);
        if (value != 0 && value != 1) {
            return Reply.fail(Reply.BAD_REQUEST, "设置有误");
        }
        push.put(a.uid, value);
        return Reply.ok("设置成功");
    }

    /** One page of the blocked users, newest first. */
    private Reply blackList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        int page = Math.max(1, r.integer("currentPage", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        String[] uids = a.blacks.keySet().toArray(new String[0]);
        JsonArray list = new JsonArray();
        for (int i = uids.length - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
            Store.Account b = store.byUid(uids[i]);
            JsonObject row = new JsonObject();
            row.addProperty("uid", b.uid);
            for (String key : new String[]{"nickname", "icon", "sex", "age", "height", "city"}) {
                row.addProperty(key, b.field(key));
            }
            row.addProperty("time", HomeApi.time(a.blacks.get(b.uid), "MM-dd HH:mm"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", uids.length);
        data.add("list", list);
        return Reply.ok("ok", data);
    }

    /** Every price item, the user's own marked "me". */
    private Reply priceList(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Integer mine = chosenPrice.containsKey(a.uid) ? chosenPrice.get(a.uid) : defaultPrice;
        JsonArray list = new JsonArray();
        for (JsonElement e : priceList) {
            JsonObject row = new JsonObject();
            row.addProperty("bannerPic", "");
            row.addProperty("me", mine.equals(e.getAsJsonObject().get("id").getAsInt()));
            row.add("itemDTO", e.deepCopy());
            list.add(row);
        }
        return Reply.ok("ok", list);
    }

    private Reply priceSet(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        int id = r.integer("itemId", -1);
        if (!prices.containsKey(id)) {
            return Reply.fail(Reply.BAD_REQUEST, "没有这个价格");
        }
        chosenPrice.put(a.uid, id);
        // The chosen price is what chatting with this user costs (its chat item).
        store.skus.get(Integer.parseInt(a.uid)).add("marketPrice", prices.get(id).get("marketPrice"));
        return Reply.ok("设置成功");
    }
}
