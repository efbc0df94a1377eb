/*
 * Implements double-press-to-exit: a press more than three seconds after the last recorded one
 * shows a toast, and a press within that window finishes every activity through ActivityManager.
 */
package com.example.com.meimeng.core.utils;

import android.content.Context;

import com.example.com.meimeng.core.base.ActivityManager;

import pushlish.tang.com.commonutils.ToastUtils;

public class BackExitUtil {

    /**
     * Static, so it is shared by all callers; it starts at 0, so the first press always shows the
     * toast.
     */
    private static long lastClickTime;
    private final static long TIME = 3;

    public static boolean isClickAgain(Context context ,String mEmptyText){
        long currentTimeMillis = System.currentTimeMillis();
        // For example, a press at t followed by one at t+2000 ms exits, while a second press at
        // t+4000 ms shows the toast again.
        if((currentTimeMillis-lastClickTime) >TIME * 1000){
            ToastUtils.showMessage(context,mEmptyText);
            lastClickTime = System.currentTimeMillis();
            return true;
        }else
        {
            ActivityManager.getInstance().finishAllActivies();
            return true;
        }

    }

}
