// Stand-in for ShareSDK (cn.sharesdk): share platforms and sign-in services can't be had here.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static Context appContext;
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized void initSDK(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The platform of that name, or null for a platform this stand-in doesn't have. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat(appContext);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
