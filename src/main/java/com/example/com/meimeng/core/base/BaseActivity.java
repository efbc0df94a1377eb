/*
 * Base for the app's activities. In the hook step that the parent class calls, it registers the
 * activity with ActivityManager, binds views and injects routing values. onDestroy undoes the
 * binding and the registration.
 */
package com.example.com.meimeng.core.base;

import android.app.Activity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import pushlish.tang.com.commonutils.others.LogUtils;

/**
 * func:基础Activity<br>
 */

public abstract class BaseActivity extends com.raltenia.core.activities.BaseActivity {

    @Override
    protected void hook() {
        super.hook();
        ActivityManager.getInstance().addActivity(this);//活动管理
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Called last so the title bar code can use the views and values bound just above.
        initTitleBar();
    }



    protected abstract void initTitleBar();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

        boolean isSuccess = ActivityManager.getInstance().removeActivity(this);
        if (isSuccess) {
            LogUtils.e("removeActivity", "成功关闭--" + ((Activity) mContext).getClass().getSimpleName());
        }
    }

}
