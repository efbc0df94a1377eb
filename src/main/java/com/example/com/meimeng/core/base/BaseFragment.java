/*
 * Base for the app's fragments. onCreate may register on the event bus and keeps the activity and
 * the saved state. onCreateView inflates the subclass layout once, binds views, and calls initView
 * and then loadData. onDestroy unregisters and unbinds.
 */
package com.example.com.meimeng.core.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.raltenia.core.common.eventbus.BusHelper;
import com.orhanobut.logger.Logger;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 基础Fragment.
 * 
 */
public abstract class BaseFragment extends SupportFragment {
    private View view;


    protected Context mContext;
    
    protected Bundle savedInstanceState;

    /**
     * Return false in a subclass to skip bus registration; the same answer is read in onCreate and
     * in onDestroy, so it must not change between them.
     */
    protected boolean isNeedRegies() {
        return true;
    }


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedRegies()) {
            BusHelper.registe(this);
        }

        mContext = getActivity();
        this.savedInstanceState = savedInstanceState;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The inflated view is cached, so if the view is requested again the same one is
            // returned and initView and loadData do not run a second time.
            if (view == null) {
                view = inflater.inflate(setContentLayout(),container,false);
                ButterKnife.bind(this, view);

                initView();
                loadData();
            }

        } catch (Resources.NotFoundException e) {
            // A missing layout leaves view null, so null is returned and initView and loadData are
            // skipped.
            Logger.i("TAG", "Fragment资源没有找到");
            e.printStackTrace();
        }

        return view;
    }

    @Nullable
    @Override
    public View getView(){
        return view;

    }


    public abstract int setContentLayout();

    /**
     * 初始化界面 及业务
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void loadData();

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isNeedRegies()) {
            BusHelper.unRegiste(this);
        }
        ButterKnife.unbind(this);
    }

}
