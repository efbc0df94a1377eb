// Part of the plain stand-in for the app's own HTTP API server: orders and the wallet (/order/...,
// /wallet/myBalance). No payment service can be had, so an order is only paid from the wallet.
package mmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Orders are priced from the catalogue. The third-party channels only get a sign for the billing
 * stand-in; the wallet channel pays from the balance, which starts at 0.
 */
final class PayApi {

    /** payChanel values the app sends. */
    static final int CHANNEL_ZFB = 0;
    static final int CHANNEL_WX = 1;
    static final int CHANNEL_UNION = 3;
    static final int CHANNEL_WALLET = 5;

    private final Store store;

    PayApi(Store store) {
        this.store = store;
    }

    void register(Map<String, MMServer.Handler> routes) {
        routes.put("/order/create", this::create);
        routes.put("/order/sign/get", this::signGet);
        routes.put("/order/paid", this::paid);
        routes.put("/wallet/myBalance", this::myBalance);
    }

    /** The caller: token header, and the uid header when sent must be the same account. */
    private Store.Account caller(Request r) {
        Store.Account a = LoginApi.byToken(store, r);
        String uid = r.header("uid");
        if (a == null || (uid != null && !uid.equals(a.uid))) {
            return null;
        }
        return a;
    }

    /** Body {"order":{allMoney, realPayMoney, uid, orderSubList:[{skuId, count, amount}]}}. */
    private Reply create(Request r) {
        Store.Account a = caller(r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonElement o = r.json.get("order");
        if (o == null || !o.isJsonObject()) {
            return Reply.fail(Reply.BAD_REQUEST, "订单信息不完整");
        }
        JsonObject order = o.getAsJsonObject();
        JsonElement subs = order.get("orderSubList");
        if (subs == null || !subs.isJsonArray() || subs.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "订单中没有商品");
        }
        List<Store.Line> lines = new ArrayList<>();
        double total = 0;
        for (JsonElement e : (JsonArray) subs) {
            JsonObject sub = e.getAsJsonObject();
            int skuId = sub.has("skuId") ? sub.get("skuId").getAsInt() : -1;
            int count = sub.has("count") ? sub.get("count").getAsInt() : 0;
            JsonObject item = store.skus.get(skuId);
            if (item == null) {
                return Reply.fail(Reply.BAD_REQUEST, "商品不存在");
            }
            if (count < 1) {
                return Reply.fail(Reply.BAD_REQUEST, "商品数量有误");
            }
            double price = item.get("marketPrice").getAsDouble();
            lines.add(new Store.Line(skuId, count, price));
            total += price * count;
        }
        if (total <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "订单金额有误");
        }
        if (order.has("realPayMoney") && Math.abs(order.get("realPayMoney").getAsDouble() - total) > 0.005) {
            return Reply.fail(Reply.BAD_REQUEST, "订单金额与商品价格不符");
        }
        Store.Order created = new Store.Order(store.newOrderCode(), a.uid, lines, total, System.currentTimeMillis());
        store.orders.put(created.code, created);
        return Reply.ok("订单已创建", new JsonPrimitive(created.code));
    }

    /** The caller's unpaid order named by orderCode, or the refusal. */
    private Object openOrder(Request r, Store.Account a) {
        Store.Order order = store.orders.get(r.str("orderCode"));
        if (order == null || !order.uid.equals(a.uid)) {
            return Reply.fail(Reply.BAD_REQUEST, "订单不存在");
        }
        if (order.paid) {
            return Reply.fail(Reply.BAD_REQUEST, "订单已支付");
        }
        return order;
    }

    /**
     * Wallet: 200 with no data when the balance covers the order, else a refusal. Third-party
     * channels: 200 with the sign text the billing stand-in is handed.
     */
    private Reply signGet(Request r) {
        Store.Account a = caller(r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Object found = openOrder(r, a);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Store.Order order = (Store.Order) found;
        int channel = r.integer("payChanel", -1);
        if (channel == CHANNEL_WALLET) {
            if (a.balance < order.total) {
                return Reply.fail(Reply.BAD_REQUEST, "余额不足，请充值");
            }
            order.payChanel = channel;
            return Reply.ok("余额充足");
        }
        if (channel != CHANNEL_ZFB && channel != CHANNEL_WX && channel != CHANNEL_UNION) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        order.payChanel = channel;
        order.sign = store.hex(16);
        String sign = "orderCode=" + order.code + "&payChanel=" + channel
                + "&amount=" + String.format(Locale.ROOT, "%.2f", order.total) + "&sign=" + order.sign;
        return Reply.ok("ok", new JsonPrimitive(sign));
    }

    /** Pays the order from the wallet when the balance covers it. */
    private Reply paid(Request r) {
        Store.Account a = caller(r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        Object found = openOrder(r, a);
        if (found instanceof Reply) {
            return (Reply) found;
        }
        Store.Order order = (Store.Order) found;
        if (a.balance < order.total) {
            return Reply.fail(Reply.BAD_REQUEST, "余额不足，请充值");
        }
        a.balance -= order.total;
        order.paid = true;
        order.payChanel = CHANNEL_WALLET;
        return Reply.ok("支付成功");
    }

    private Reply myBalance(Request r) {
        Store.Account a = caller(r);
        if (a == null) {
            return Reply.notLoggedIn();
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", a.balance);
        return Reply.ok("ok", data);
    }
}
