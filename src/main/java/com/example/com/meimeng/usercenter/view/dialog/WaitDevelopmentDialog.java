/*
 * Notice dialog built on BaseDialog: it supplies its layout id and, in onCreate, makes the sure
 * button dismiss it, with no result passed back to the caller.
 */
package com.example.com.meimeng.usercenter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

/**
 * Tells that a feature is still being developed; sure closes it.
 */
public class WaitDevelopmentDialog extends BaseDialog {

    public WaitDevelopmentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_wait_development_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This button only dismisses; how back presses or taps outside are handled is left to
        // BaseDialog's cancel settings.
        mView.findViewById(R.id.wait_development_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
