/*
 * Confirmation dialog built on BaseDialog: setContentLayout names its layout, and onCreate makes
 * the confirm button in mView dismiss the dialog.
 */
package com.example.com.meimeng.usercenter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

/**
 * Shown after a paid recharge; its button closes it.
 */
public class RechargeSuccessDialog extends BaseDialog {

    public RechargeSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_recharge_success_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button only dismisses; nothing is reported back to whoever showed the dialog.
        mView.findViewById(R.id.dialog_recharge_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
