package com.example.com.meimeng.main.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class SizeUtils {

    /** dp to pixels on this device, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
