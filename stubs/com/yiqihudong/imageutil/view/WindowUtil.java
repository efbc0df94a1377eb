// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// view.WindowUtil), written from the app's calls.
package com.yiqihudong.imageutil.view;

import android.content.Context;
import android.util.DisplayMetrics;

public class WindowUtil {

    private WindowUtil() {
    }

    /** The screen's size and density. */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
