// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.ToastSafeUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastSafeUtils {

    private ToastSafeUtils() {
    }

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    /**
     * Shows the toast on the main thread, whatever thread calls. A null context or empty text
     * shows nothing.
     */
    private static void show(Context context, final CharSequence text, final int duration) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Context app = context.getApplicationContext();
        final Context toastContext = app != null ? app : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(toastContext, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(toastContext, text, duration).show();
                }
            });
        }
    }
}
