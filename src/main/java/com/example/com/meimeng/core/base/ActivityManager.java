package com.example.com.meimeng.core.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 列表（应用与聊天模块共用）
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private static final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public boolean removeActivity(Activity activity) {
        return activities.remove(activity);
    }

    /**
     * 关闭全部 Activity
     */
    public void finishAllActivies() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void clearActivities() {
        finishAllActivies();
    }
}
