package cn.com.calriro.module.auth.pay.module;

import android.content.Context;

/**
 * 支付模块读取登录信息：读应用偏好文件中的同一个 token
 */
public class SharedPreferencesUtil {

    public static String getUserToken(Context context) {
        return com.example.com.meimeng.config.SharedPreferencesUtil.getString(context, CommonConstant.USERTOKEN, "");
    }
}
