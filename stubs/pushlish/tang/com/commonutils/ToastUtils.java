// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class ToastUtils),
// written from the app's calls.
package pushlish.tang.com.commonutils;

import android.content.Context;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows a short toast, from any thread.
     */
    public static void showMessage(Context context, String message) {
        ToastSafeUtils.showShortToast(context, message);
    }
}
