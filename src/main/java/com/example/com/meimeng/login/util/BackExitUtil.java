package com.example.com.meimeng.login.util;

import android.content.Context;

import pushlish.tang.com.commonutils.ToastUtils;

/**
 * Description : press back twice within EXITTIME to exit
 */
public class BackExitUtil {
    private static long lastClickTime;
    private static final long EXITTIME = 3000;

    /**
     * @return true when this is the second press within EXITTIME
     */
    public static boolean isClickAgain(Context context) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > EXITTIME) {
            // A first press, or one more than EXITTIME (3000 ms) after the last, shows the toast
            // and restarts the window. For example, presses at 0 ms and 2500 ms exit.
            ToastUtils.showMessage(context, "\u518d\u6309\u4e00\u6b21\uff0c\u9000\u51fa\u7a00\u996d");
            lastClickTime = System.currentTimeMillis();
        } else {
            return true;
        }
        return false;
    }
}
