/*
 * Base screen on Fragmentation's SupportActivity that fixes the start-up order: beforeInitView
 * before the layout is set, hook right after it, then event-bus registration, then initView and
 * loadData. onDestroy undoes the registration.
 */
package com.raltenia.core.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import me.yokeyword.fragmentation.SupportActivity;

import com.raltenia.core.common.eventbus.BusHelper;

/**
 * 基础Activity：setContentView → hook() → initView() → loadData()，并注册到事件总线
 */
public abstract class BaseActivity extends SupportActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any of the hooks run, so subclasses can use mContext in every one of them.
        mContext = this;
        beforeInitView();
        setContentView(setContentLayout());
        hook();
        // Paired with unRegiste in onDestroy, so a subclass that overrides onDestroy must call
        // super to keep the pair.
        BusHelper.registe(this);
        initView();
        loadData();
    }

    /**
     * 设置布局之前调用（窗口设置）
     */
    protected void beforeInitView() {
    }

    /**
     * 布局设置之后、initView 之前调用
     */
    protected void hook() {
    }

    public abstract int setContentLayout();

    public abstract void initView();

    public abstract void loadData();

    /** Subclasses that listen to clicks call this first; the base has nothing to do. */
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no bus event is delivered to an activity that
        // is being destroyed.
        BusHelper.unRegiste(this);
        super.onDestroy();
    }
}
