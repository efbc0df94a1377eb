/*
 * Shows a full-width cancel-payment dialog with close, cancel and sure buttons. onCreate sizes the
 * window, inflates the layout and binds the views. Close and sure only dismiss, while cancel
 * dismisses and, one second later, acts on the hosting activity according to mFromType, which
 * callers set through setFromType.
 */
package com.example.com.meimeng.login.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;

/**
 * 支付取消
 */
public class PayCancleDialog extends Dialog {

    @Bind(R.id.pay_dialog_close)
    ImageView payDialogClose;
    @Bind(R.id.pay_dialog_cancle)
    TextView payDialogCancle;
    @Bind(R.id.pay_dialog_sure)
    TextView payDialogSure;
    /**
     * Read only when the delayed cancel runnable runs, not at click time; values other than 0 and
     * 1 leave the activity open.
     */
    protected int mFromType;


    private Activity activity;
    private Context context;
    private PayMoneyDialog payMoneyDialog;

    public PayCancleDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.BlankDialog);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_pay_cancle_layout);
        // Binding must come after setContentView, since the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.pay_dialog_close)
    public void onClose() {
        dismiss();
    }

    @OnClick(R.id.pay_dialog_cancle)
    public void onCancle() {// 类型0：跳转登录并关闭页面；类型1：直接关闭页面
        dismiss();
        // The Handler uses the looper of the clicking thread, so the runnable runs there 1000 ms
        // later, after the dialog is already gone.
        final Handler mHandle = new Handler();
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFromType == 0) {
                    // A null activity skips both the login route and finish, so type 0 then does
                    // nothing after dismissing.
                    if (activity != null) {
                        ARouter.getInstance().build("/login/").navigation();
                        activity.finish();
                    }
                } else if (mFromType == 1) {
                    if (activity != null) {
                        activity.finish();
                    }
                }

            }
        }, 1000);

    }

    @OnClick(R.id.pay_dialog_sure)
    public void onSurePay() {
        dismiss();
    }


    private void initWindow() {
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    public void setFromType(int type) {
        mFromType = type;
    }


}
