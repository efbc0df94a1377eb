/*
 * Builds and sends the order-signing POST for a payment: the order code and pay channel go into a
 * JSON body, the user id and stored token go into headers, and the request is sent through
 * NetManager with the caller's callback.
 */
package cn.com.calriro.module.auth.pay.module;

import android.content.Context;

import cn.com.calriro.module.auth.pay.paynetwork.PayNetConstant;
import cn.com.calriro.module.auth.pay.paynetwork.PayRequestFactory;
import cn.com.calriro.module.auth.pay.paynetwork.PayWrapJSON;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.lzy.okgo.request.PostRequest;

public class PayNetModule {

    public static void postOrderSignGet(Context context, String orderId, int payType, String userId, RequestCallback<String> callback) {
        /**
         * TODO 订单非空判断
         */
        PayWrapJSON wrapJSON = new PayWrapJSON().put("orderCode", orderId).put("payChanel", payType);

        // Passing the context here stores it in the shared factory, which reads it for the
        // channel, device and app headers.
        PostRequest postRequest = PayRequestFactory.getInstance().postRequest(PayNetConstant.PAY_ORDER_SIGN, context).
                headers("uid", userId).
                headers(CommonConstant.USERTOKEN, SharedPreferencesUtil.getUserToken(context)).
                upJson(wrapJSON.toString());
        // Only pay types 0, 1 and 3 send the request, each branch making the same call; any other
        // value, such as 2, returns without sending, and the callback is not handed to NetManager.
        if (payType == 0) {
            //支付宝
            NetManager.postWithCallback(postRequest, callback);
        } else if (payType == 1) {
            //微信
            NetManager.postWithCallback(postRequest, callback);
        } else if (payType == 3) {
            //银联
            NetManager.postWithCallback(postRequest, callback);
        }

    }

}
