/*
 * Activity base that, inside the parent hook, adds each activity to a shared ActivityManager,
 * injects ARouter route parameters and builds the title bar, then removes the activity from that
 * manager on destroy.
 */
package cn.com.calriro.diz.chat.core.base;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;

import pushlish.tang.com.commonutils.others.LogUtils;

/**
 * 作用：Activity基类
 * <p/>
 * 说明：
 */

public abstract class BaseActivity extends com.raltenia.core.activities.BaseActivity {


    @Override
    protected void hook() {
        super.hook();
        //添加到本地缓存
        ActivityManager.getInstance().addActivity(this);
        // Fills the ARouter-injected fields from the launching route before initTitleBar runs, so
        // subclasses can use those values when building the title bar.
        ARouter.getInstance().inject(this);
        initTitleBar();
    }

    /**
     * 添加通用导航条
     */
    protected abstract void initTitleBar();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //从本地缓存移除
        boolean isSuccess = ActivityManager.getInstance().removeActivity(this);
        // Logs only when the manager reports that the activity was in its list.
        if (isSuccess) {
            LogUtils.e("removeActivity", "成功关闭--" + ((Activity) mContext).getClass().getSimpleName());
        }

    }


    /**
     * 显示或隐藏虚拟键盘
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            if (getCurrentFocus() == null) {
                // With no focused view, SHOW_FORCED toggles the keyboard for the window instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; with nothing focused, no hide
                // is requested.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        }

    }
}
