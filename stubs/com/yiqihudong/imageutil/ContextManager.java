// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// ContextManager), written from the app's calls.
package com.yiqihudong.imageutil;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the library and for the app's image loading.
 */
public class ContextManager {

    private static Context mContext;

    private ContextManager() {
    }

    /** Call once from Application.onCreate. */
    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            mContext = app != null ? app : context;
        }
    }

    /**
     * The context given to init; before init, the running Application (looked up through the
     * framework's ActivityThread), or null if there is none.
     */
    public static Context getmContext() {
        if (mContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    mContext = (Application) app;
                }
            } catch (Exception ignored) {
                // not in an app process
            }
        }
        return mContext;
    }
}
