/*
 * Toast on the verification-error layout whose TextView shows messageError, but only when the
 * message is non-empty.
 */
package com.example.com.meimeng.login.view.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.com.meimeng.R;

public class VarificationErrorToast extends BaseToast {
    private String messageError;

    public String getMessageError() {
        return messageError;
    }

    public void setMessageError(String messageError) {
        this.messageError = messageError;
        // Reapplies the text at once, so a new message shows on the existing view without
        // recreating the toast.
        initView();
    }

    public VarificationErrorToast(Context context) {
        super(context);
        // messageError is still null at this point, so the layout's own text stays until
        // setMessageError is called.
        initView();
    }

    @Override
    public int setContentLayout() {
        return R.layout.toast_error_varification_layout;
    }

    private void initView() {
        TextView toastTv = (TextView) rootView.findViewById(R.id.toast_error);
        // A null or empty message leaves the current text as it is; it does not clear it.
        if (!TextUtils.isEmpty(messageError)) {
            toastTv.setText(messageError);
        }
    }
}
