// Stand-in for ShareSDK's WeChat platform (cn.sharesdk): WeChat sign-in can't be had here, so it
// answers as the WeChat account set for this device by system properties.
package cn.sharesdk.wechat.friends;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

/**
 * Settings: sharesdk.wechat.userId (default "wx" + ANDROID_ID), sharesdk.wechat.nickname
 * (default "wechat user"), sharesdk.wechat.icon (URL, default ""), sharesdk.wechat.gender
 * ("m" / "f", default unknown), sharesdk.wechat.cancel=true to cancel the sign-in.
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String[] signIn(Context context) {
        if (Boolean.parseBoolean(System.getProperty("sharesdk.wechat.cancel"))) {
            return null;
        }
        String userId = System.getProperty("sharesdk.wechat.userId");
        if (TextUtils.isEmpty(userId)) {
            String androidId = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                throw new IllegalStateException("no WeChat account: set sharesdk.wechat.userId");
            }
            userId = "wx" + androidId;
        }
        String nickname = System.getProperty("sharesdk.wechat.nickname", "wechat user");
        String icon = System.getProperty("sharesdk.wechat.icon", "");
        String gender = System.getProperty("sharesdk.wechat.gender", "").trim().toLowerCase();
        if (!"m".equals(gender) && !"f".equals(gender)) {
            gender = null;
        }
        return new String[]{userId, nickname, icon, gender};
    }
}
