/*
 * A ProgressDialog whose cancelability and optional first message are set at construction; a null
 * message leaves the message unset.
 */
package com.raltenia.core.common.loadingdialog.loadingdialogtypes;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载对话框
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, boolean cancelable, String message) {
        super(context);
        setCancelable(cancelable);
        if (message != null) {
            setMessage(message);
        }
    }

    /**
     * Replaces the text before showing, so one dialog can be reused with new wording.
     */
    public void show(String message) {
        setMessage(message);
        show();
    }
}
