// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.DeviceUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Settings.Secure.ANDROID_ID; "" when there is none (callers put it in a request header). */
    public static String getAndroidID(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
