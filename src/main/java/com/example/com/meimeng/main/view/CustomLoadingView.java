/*
 * Adapts the core LoadingView to the loading and error view interfaces so one view serves both
 * states: show and hide switch it between VISIBLE and GONE, and getView hands back the view
 * itself.
 */
package com.example.com.meimeng.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.raltenia.core.views.LoadingView;
import com.haoshiditu.litehybird.loadstatus.ILoadingErrorView;
import com.haoshiditu.litehybird.loadstatus.ILoadingView;

public class CustomLoadingView extends LoadingView implements ILoadingView, ILoadingErrorView {

    public CustomLoadingView(Context context) {
        super(context);
    }

    public CustomLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }
}
