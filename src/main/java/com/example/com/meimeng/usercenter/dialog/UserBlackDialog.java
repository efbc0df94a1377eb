/*
 * A dialog that shows dialog_user_black_layout with a cancel TextView and a sure TextView. The
 * @Bind and @OnClick annotations are served by UserBlackDialog$$ViewBinder, which fills both
 * fields and routes their clicks to the methods here.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

public class UserBlackDialog extends BaseDialog {
    @Bind(R.id.pay_dialog_cancle)
    TextView payDialogCancle;
    @Bind(R.id.pay_dialog_sure)
    TextView payDialogSure;

    private Context context;
    public UserBlackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_black_layout;
    }

    @OnClick(R.id.pay_dialog_cancle)
    public void onCancel(){
        // Closes the dialog; rapid repeated taps are filtered by the binder's debouncing listener
        // before they reach this method.
        this.dismiss();

    }

    @OnClick(R.id.pay_dialog_sure)
    public void onSure(){

    }
}
