// Stand-in for ShareSDK (cn.sharesdk): share platforms and sign-in services can't be had here.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/**
 * Only six platform names give a platform in this stub, each built once with the saved application
 * context and then cached; ShareSDK itself offers many more platforms.
 */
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
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat(appContext);
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments(appContext);
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ(appContext);
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone(appContext);
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo(appContext);
            } else if (ShortMessage.NAME.equals(name)) {
                platform = new ShortMessage(appContext);
            }
            if (platform != null) {
                PLATFORMS.put(name, platform);
            }
        }
        return platform;
    }
}
