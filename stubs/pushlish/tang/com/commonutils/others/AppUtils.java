// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.AppUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * versionName of this app from the PackageManager; "" when it has none or can't be read
     * (callers put it in a request header).
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info == null || info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
