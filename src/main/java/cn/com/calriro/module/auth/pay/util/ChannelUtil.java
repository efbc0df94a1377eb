package cn.com.calriro.module.auth.pay.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：取自 manifest 的 meta-data "CHANNEL"
 */
public class ChannelUtil {

    private static final String KEY = "CHANNEL";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(KEY) != null) {
                return String.valueOf(info.metaData.get(KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到时用空渠道
        }
        return "";
    }
}
