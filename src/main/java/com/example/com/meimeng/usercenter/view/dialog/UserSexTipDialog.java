/*
 * Confirmation dialog for a change of sex. The caller passes the chosen sex code to the
 * constructor and may set a listener. Sure hands that code to the listener, if one is set, and
 * then dismisses; cancel dismisses without calling it.
 */
package com.example.com.meimeng.usercenter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

/**
 * Asks to confirm a change of sex, which can be made only once. Agreeing hands the chosen sex to
 * the listener and closes; cancel only closes.
 */
public class UserSexTipDialog extends BaseDialog {
    /**
     * Fixed at construction and never changed by the dialog, so another choice needs a new dialog.
     */
    private int sexType;
    private onSexAgreeClick onSexAgreeClick;

    public UserSexTipDialog(@NonNull Context context, int sexType) {
        super(context);
        this.sexType = sexType;
    }

    public void setOnSexAgreeClick(onSexAgreeClick onSexAgreeClick) {
        this.onSexAgreeClick = onSexAgreeClick;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_sex_tip_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView sure = (TextView) mView.findViewById(R.id.user_sex_tip_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, sure only closes the dialog and the
                // change is not passed anywhere.
                if (onSexAgreeClick != null) {
                    onSexAgreeClick.agreeFixSex(sexType);
                }
                // Dismisses after the callback returns, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });
        mView.findViewById(R.id.user_sex_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onSexAgreeClick {
        void agreeFixSex(int sex);
    }
}
