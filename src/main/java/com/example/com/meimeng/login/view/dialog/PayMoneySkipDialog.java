/*
 * Shows a full-width skip-payment dialog with three buttons. Close only dismisses, and skip opens
 * the home route and finishes the given activity. Pay dismisses and then hands control to a
 * listener set through setOnInitPaySkipClick, which must be set before the pay button is tapped or
 * the tap only closes the dialog.
 */
package com.example.com.meimeng.login.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;

/**
 * 跳过支付的确认（注册流程）：跳过则去首页并关闭支付页面，去支付则回调 onInitPaySkip
 */
public class PayMoneySkipDialog extends Dialog {

    private Activity activity;
    private onInitPaySkipClick onInitPaySkipClick;

    /**
     * activity is the pay screen, finished after a skip; when null, a skip only opens home.
     */
    public PayMoneySkipDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.BlankDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is adjusted first and the layout attached after it. The three button ids
        // looked up below must exist in that layout, or findViewById returns null.
        initWindow();
        setContentView(R.layout.dialog_pay_skip_layout);

        findViewById(R.id.pay_skip_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.pay_skip_dialog_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkip();
            }
        });
        findViewById(R.id.pay_skip_dialog_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPay();
            }
        });
    }

    private void initWindow() {
        Window win = getWindow();
        // Clearing the decor padding together with a MATCH_PARENT width lets the content reach
        // both screen edges, while the height follows the content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * 跳过：去首页，关闭支付页面
     */
    public void onSkip() {
        // Dismisses first so the dialog is not left attached to an activity that finish() then
        // closes.
        dismiss();
        ARouter.getInstance().build("/home/").navigation();
        // When no activity was given, a skip only opens the home route and the caller's screen
        // stays open.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 去支付：交给支付页面下单；没有监听时只关闭
     */
    public void onPay() {
        dismiss();
        // With no listener the tap ends here, and the dialog is already dismissed.
        if (onInitPaySkipClick != null) {
            onInitPaySkipClick.onInitPaySkip();
        }
    }

    public void setOnInitPaySkipClick(onInitPaySkipClick onInitPaySkipClick) {
        this.onInitPaySkipClick = onInitPaySkipClick;
    }

    public interface onInitPaySkipClick {
        void onInitPaySkip();
    }
}
