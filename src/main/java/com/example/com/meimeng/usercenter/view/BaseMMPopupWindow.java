/*
 * Base popup that fills the screen and closes on outside touches. The one-argument constructor
 * stores the context, inflates getLayoutId() as mRootView, sets it as the content and then calls
 * initView(). Because this runs inside the base constructor, subclass overrides of getLayoutId and
 * initView execute before the subclass's own field initializers. The AttributeSet constructor
 * skips all of this.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BaseMMPopupWindow  extends PopupWindow {
    protected Context mContext;
    protected View mRootView;
    public BaseMMPopupWindow(Context context) {
        super(context);
        init(context);
    }

    protected void initView() {

    }

    public BaseMMPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private void init(Context context) {
        mContext=context;
        mRootView=LayoutInflater.from(context).inflate(getLayoutId(),null);
        setContentView(mRootView);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        initView();
    }

    public abstract  int getLayoutId();

}
