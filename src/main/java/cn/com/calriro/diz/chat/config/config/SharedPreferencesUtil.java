/*
 * Reads the user's id and token from the private preferences file "SharedPreference"; a missing
 * key yields an empty string.
 */
package cn.com.calriro.diz.chat.config.config;

import android.content.Context;

/**
 * 聊天模块读取登录信息：与应用共用同一个偏好文件和键
 */
public class SharedPreferencesUtil {

    private static final String SP_NAME = "SharedPreference";

    public static String getUserId(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("uid", "");
    }

    public static String getUserToken(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("token", "");
    }
}
