package cn.com.calriro.module.auth.pay.interfaces;

/**
 * 第三方支付的结果，在主线程回调
 */
public interface OnPayResultListener {

    /**
     * 支付成功
     */
    void paySuccess();

    /**
     * 支付失败（包括服务端拒绝下发签名）
     */
    void payFailed();

    /**
     * 用户取消支付
     */
    void payCancel();
}
