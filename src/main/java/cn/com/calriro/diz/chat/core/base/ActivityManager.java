/*
 * Exposes one eagerly created instance of this subclass of the app's ActivityManager through
 * getInstance.
 */
package cn.com.calriro.diz.chat.core.base;

/**
 * 聊天模块的 Activity 列表，与应用的是同一个
 */
public class ActivityManager extends com.example.com.meimeng.core.base.ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }
}
