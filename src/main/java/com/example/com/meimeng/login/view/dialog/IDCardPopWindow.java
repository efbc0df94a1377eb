/*
 * A PopupWindow that only passes the context to its parent and sets no content, size or listeners
 * itself.
 */
package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 身份证上传提示弹窗
 */
public class IDCardPopWindow extends PopupWindow {

    public IDCardPopWindow(Context context) {
        super(context);
    }
}
