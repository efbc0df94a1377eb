/*
 * Start screen that only hands its layout resource to the base activity; its view, data and
 * title-bar hooks do nothing.
 */
package com.example.com.meimeng;

import com.example.com.meimeng.core.base.BaseActivity;

public class StartActivity extends BaseActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initTitleBar() {

    }
}
