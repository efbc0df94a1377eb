/*
 * Update notice built on BaseDialog: it supplies its layout and, in onCreate, wires the confirm
 * button. The button closes the dialog only while it is cancelable, so calling
 * setCancelable(false) keeps the notice on screen.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

/**
 * 发现新版本: tells the user a newer version is out; one button closes it, unless the update is
 * forced (not cancelable).
 */
public class UserUpdateAppDialog extends BaseDialog {

    /**
     * Mirrors the last setCancelable call and starts true, so the button closes the dialog unless
     * told otherwise.
     */
    private boolean cancelable = true;

    public UserUpdateAppDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_update_app_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView.findViewById(R.id.dialog_update_app_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When cancelable is false the tap does nothing, so a forced update stays shown.
                if (cancelable) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }
}
