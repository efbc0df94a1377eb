// Stands in for the payment SDKs (Alipay, WeChat Pay, UnionPay), which can't be had here.
// A plain stand-in: no payment is ever made, so it always answers unpaid.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Takes a signed order and answers, later on the main looper, that it was not paid.
 */
public final class PaymentClient {

    /** The order was paid. This stand-in never answers it. */
    public static final int RESULT_PAID = 0;
    /** The payment did not complete. */
    public static final int RESULT_FAILED = 1;
    /** The user backed out. */
    public static final int RESULT_CANCELLED = 2;

    public interface Callback {
        /**
         * @param result one of RESULT_PAID, RESULT_FAILED, RESULT_CANCELLED
         */
        void onResult(int result);
    }

    private PaymentClient() {
    }

    /**
     * @param channel the server's payChanel code the sign was made for
     * @param sign    the sign text from /order/sign/get
     */
    public static void pay(Context context, int channel, String sign, final Callback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(RESULT_FAILED);
            }
        });
    }
}
