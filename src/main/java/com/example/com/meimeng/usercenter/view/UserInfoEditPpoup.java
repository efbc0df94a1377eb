/*
 * Popup that steps through a list of profile fields one screen at a time. The helper picks the
 * field after the one just finished and builds its editor view. That view is placed as the only
 * child of a full-screen FrameLayout. When the editor calls the shared next-step listener, the old
 * view is released, an UpdateMannager event is posted, and init moves on from the finished field.
 * When the helper finds no further field, the completion callback is called instead. It must be
 * set before init for the empty case to be reported.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.interfaces.NextSetpComplete;
import com.example.com.meimeng.usercenter.interfaces.NextStepListener;
import com.example.com.meimeng.usercenter.module.UserInfoModelViewHelper;

import java.util.List;

/**
 * 修改其他信息
 */

public class UserInfoEditPpoup extends PopupWindow {
    protected NextSetpComplete nextSetpComplete;
    protected UserInfoModelViewHelper viewHelper;
    protected Context mContext;

    public NextSetpComplete getNextSetpComplete() {
        return nextSetpComplete;
    }

    public void setNextSetpComplete(NextSetpComplete nextSetpComplete) {
        this.nextSetpComplete = nextSetpComplete;
    }

    /**
     * Only stores the helper and context; nothing is shown until init is called.
     */
    public UserInfoEditPpoup(Context context, List<TemplateBaseBean.DataBean.TemplateInfoBean> templateInfoBean) {
        viewHelper = new UserInfoModelViewHelper(context, templateInfoBean);
        mContext = context;
    }

    /**
     * 初始化弹出层数据
     */
    public boolean init() {
        // Passing null lets the helper choose the starting field.
        return init(null);
    }

    /**
     * 初始化数据
     */
    public boolean init(TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        // Returns true when an editor was placed in the popup, false when every field is done.
        boolean isHasNext = false;
        TemplateBaseBean.DataBean.TemplateInfoBean nextView = viewHelper.lookForNextObj(templateInfoBean);
        if (nextView == null) {
            if (nextSetpComplete != null) {
                nextSetpComplete.completeEditor();
            }
            //全部情况完成
        } else {
            BaseModelView baseModelView = viewHelper.createViewByTemplate(nextView);
            // Every editor shares this one listener, which is what chains one field to the next.
            baseModelView.setNextStepListener(nextStepListener);
            // When an editor dismisses itself, the whole popup is dismissed too.
            baseModelView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    UserInfoEditPpoup.this.dismiss();
                }
            });
            setContent(baseModelView);
            // Focus in touch mode is set on the container each time a new editor is placed.
            getContentView().setFocusableInTouchMode(true);
            getContentView().setFocusable(true);
            isHasNext = nextView == null ? false : true;
        }
        return isHasNext;
    }


    public void setContent(BaseModelView modelView) {
        // The FrameLayout is created only once; setting it goes through the override below, which
        // makes the popup full screen.
        if (getContentView() == null) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            setContentView(frameLayout);
        }
        FrameLayout frameLayout = (FrameLayout) getContentView();
        // Clearing the old child keeps exactly one editor in the frame, which next and relase
        // depend on when they read child 0.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(modelView);
    }

    protected NextStepListener nextStepListener = new NextStepListener() {
        @Override
        public void next(TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
            // The view that just finished is child 0; releasing it happens before the next one
            // replaces it.
            BaseModelView previousView = (BaseModelView) ((FrameLayout) getContentView()).getChildAt(0);

            if (previousView != null) {
                previousView.release();
            }

            // Tells other listeners on the bus that a field was saved before moving on.
            BusHelper.postEvent(new UpdateMannager());
            init(templateInfoBean);
        }
    };

    /**
     * 重写设置页面方法
     *
     * @param contentView
     */
    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        // Any content view set on this popup gets full width and height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Releases the current editor without dismissing the popup; it does nothing if no content was
     * ever set.
     */
    public void relase() {
        if (getContentView() != null) {
            BaseModelView child = (BaseModelView) ((FrameLayout) getContentView()).getChildAt(0);
            if (child != null) {
                child.release();
            }
        }
    }


}
