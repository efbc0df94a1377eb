package cn.com.calriro.module.auth.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import billing.PaymentClient;

import cn.com.calriro.module.auth.pay.interfaces.OnPayResultListener;
import cn.com.calriro.module.auth.pay.module.PayNetModule;

import com.raltenia.core.common.net.callbacks.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import pushlish.tang.com.commonutils.others.LogUtils;

/**
 * 第三方支付：向服务端取订单签名，再交给支付SDK，结果在主线程回调给 OnPayResultListener
 * 渠道号与调用方及服务端一致：0 支付宝，1 微信，3 银联
 */
public class ThirdPayManager {

    private static final int SUCCESS_CODE = 200;

    private Context mContext;
    private String mUserId;
    private OnPayResultListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public ThirdPayManager(Context context) {
        this.mContext = context;
    }

    public void bindUerId(String userId) {
        this.mUserId = userId;
    }

    public void setOnPayResultListener(OnPayResultListener listener) {
        this.mListener = listener;
    }

    /**
     * @param payChanel 0 支付宝，1 微信，3 银联
     * @param orderId   /order/create 返回的订单号
     */
    public void pay(final int payChanel, String orderId) {
        PayNetModule.postOrderSignGet(mContext, orderId, payChanel, mUserId, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                String sign = readSign(s);
                if (sign == null) {
                    onResult(PaymentClient.RESULT_FAILED);
                    return;
                }
                if (mListener == null) {
                    // 已释放，不再发起支付
                    return;
                }
                PaymentClient.pay(mContext, payChanel, sign, new PaymentClient.Callback() {
                    @Override
                    public void onResult(int result) {
                        ThirdPayManager.this.onResult(result);
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                LogUtils.e("订单签名获取失败--->" + message);
                onResult(PaymentClient.RESULT_FAILED);
            }
        });
    }

    /**
     * 释放：之后不再回调任何结果
     */
    public void release() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 服务端的签名：code 200 且 data 非空，否则为 null（服务端拒绝）
     */
    private String readSign(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(s);
            if (json.optInt("code") != SUCCESS_CODE) {
                LogUtils.e("订单签名获取失败--->" + json.optString("message"));
                return null;
            }
            String sign = json.optString("data", "");
            return TextUtils.isEmpty(sign) || "null".equals(sign) ? null : sign;
        } catch (JSONException e) {
            LogUtils.e("订单签名解析失败--->" + s);
            return null;
        }
    }

    private void onResult(int result) {
        OnPayResultListener listener = mListener;
        if (listener == null) {
            return;
        }
        if (result == PaymentClient.RESULT_PAID) {
            listener.paySuccess();
        } else if (result == PaymentClient.RESULT_CANCELLED) {
            listener.payCancel();
        } else {
            listener.payFailed();
        }
    }
}
