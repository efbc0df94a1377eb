/*
 * Base for step views in an editing flow built from a template bean. The template constructor
 * stores the context and template and registers the view with BusHelper, and release() undoes that
 * registration. Subclasses pass a bus result to resolveBaseResult, which either advances to the
 * next step through NextStepListener or shows the error. initHeadView wires a shared header whose
 * back row calls the dismiss listener. Both listeners are plain fields set by the owner before
 * use.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.interfaces.NextStepListener;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public abstract class BaseModelView extends FrameLayout{

    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, normally
     * the UI thread.
     */
    protected Handler mHandler=new Handler();
    protected NextStepListener nextStepListener;

    protected Context mContext;

    protected PopupWindow.OnDismissListener onDismissListener;

    protected TemplateBaseBean.DataBean.TemplateInfoBean mTemplateInfoBean;

    public BaseModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor registers with BusHelper, so such views should be paired with
     * release(). The AttributeSet constructor neither registers nor sets mContext or
     * mTemplateInfoBean.
     */
    public BaseModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean infoBean) {
        super(context);
        mContext=context;
        mTemplateInfoBean=infoBean;
        BusHelper.registe(this);
    }

    public PopupWindow.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public NextStepListener getNextStepListener() {
        return nextStepListener;
    }

    public void setNextStepListener(NextStepListener nextStepListener) {
        this.nextStepListener = nextStepListener;
    }

    /**
     * Unregistration failures are printed and swallowed, so release can be called during teardown
     * without a guard.
     */
    public void release(){
        try {
            BusHelper.unRegiste(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * A result that parses as MMBaseBean advances the flow by passing the current template to the
     * next-step listener, which must already be set. Otherwise the error message is shown as a
     * long toast.
     */
    protected void resolveBaseResult(UserInfoEvent.UpdateTagModelEvent event){
        MMBaseBean baseBean= event.getModel(MMBaseBean.class);
        if(baseBean!=null){
            getNextStepListener().next(mTemplateInfoBean);
        }else {
            ToastSafeUtils.showLongToast(mContext,event.getError().getMessage());
        }
    }

    public void setTitle(TextView title_txt, String content) {
        title_txt.setText("您的" + Utils.isNull(content));
    }

    /**
     * The title text is replaced only when a template bean is present. Clicking the back row does
     * nothing unless a dismiss listener has been set.
     */
    public void initHeadView(View view) {
        TextView base_setting_title = view.findViewById(R.id.base_setting_title);
        if (mTemplateInfoBean != null && base_setting_title != null) {
            base_setting_title.setText("一键编辑");
        }
        RelativeLayout set_back_rel = view.findViewById(R.id.set_back_rel);
        set_back_rel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDismissListener!=null){
                    onDismissListener.onDismiss();
                }
            }
        });
    }
}
