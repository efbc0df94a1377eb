/*
 * Wallet and order requests: a balance query, order creation, marking an order paid, fetching a
 * signature for a pay channel, and one further authorization call. Each builds a JSON body,
 * attaches the stored token and usually the stored uid as headers, and posts through NetManager.
 * The balance query reports via NetManager.post with BalanceWalletEvent.class; the others hand the
 * string response to the caller's callback. postPayLocation and postCertification both identify
 * the order by the body key orderCode.
 */
package cn.com.calriro.diz.chat.paychat.module;

import android.content.Context;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.core.network.RequestFactory;
import cn.com.calriro.diz.chat.core.network.WrapJSON;
import cn.com.calriro.diz.chat.paychat.event.BalanceWalletEvent;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;

public class QueryWalletModule {
    private static final int LOCATION_PAY = 5;

    public static void postQueryWalletMoney(Context context){
        // The body is an empty WrapJSON; uid and token travel only as headers.
        WrapJSON json = new WrapJSON();
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/wallet/myBalance", context)
                .headers("uid",SharedPreferencesUtil.getUserId(context))
                .headers("token",SharedPreferencesUtil.getUserToken(context))
                .upJson(json.toString());
        NetManager.post(postLoginRequest, BalanceWalletEvent.class);
    }

    public static void postCreateLocationPay(Context context, UserOrderModel userOrderModel, RequestCallback<String> callback){
        // A null model sends nothing and the callback is never invoked, so a caller waiting on it
        // gets no response.
        if(userOrderModel!=null){
            // The whole model is serialized with Gson, so its field names become the JSON keys
            // sent to the server.
            Gson gson = new Gson();
            String wraoJSONString = gson.toJson(userOrderModel);
            PostRequest postLoginRequest = RequestFactory.getInstance()
                    .postRequest("http://api.example:8080/order/create", context)
                    .headers("token",SharedPreferencesUtil.getUserToken(context))
                    .headers("uid",SharedPreferencesUtil.getUserId(context))
                    .upJson(wraoJSONString);
            NetManager.postWithCallback(postLoginRequest,callback);
        }
    }

    public final static void postPayLocation(Context context, String orderCode, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("orderCode", orderCode);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/order/paid", context)
                .headers("token",SharedPreferencesUtil.getUserToken(context))
                .headers("uid",SharedPreferencesUtil.getUserId(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest,callback);
    }

    /**
     * payChanel is sent as a number under the key payChanel; this is the only call in the document
     * that passes true to postWithCallback.
     */
    public final static void postCertification(Context context, String orderCode,int payChanel, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("orderCode", orderCode);
        wrapJSON.put("payChanel", payChanel);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/order/sign/get", context)
                .headers("uid", SharedPreferencesUtil.getUserId(context))
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest, true, callback);
    }


    /**
     * Sends toUid plus the fixed func value "LJLT" with only a token header and no uid header. The
     * target handed to RequestFactory is the literal "YGQZ" rather than an http address like the
     * others, so how it resolves depends on RequestFactory.
     */
    public final static void postYGQZAuthor(Context context, String toUid, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("toUid", toUid);
        wrapJSON.put("func", "LJLT");
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("YGQZ", context)
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest, callback);
    }



}
