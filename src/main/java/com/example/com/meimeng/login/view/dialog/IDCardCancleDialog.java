/*
 * A full-width dialog for the ID-card step with three actions. Close just dismisses. Confirm
 * dismisses and, for TYPE_IDENT, asks the owner to open photo capture through the InitPhotoCamera
 * callback. Cancel leaves for the home route. The layout is inflated and bound in onCreate, so the
 * confirm label set through setSureName is applied only then.
 */
package com.example.com.meimeng.login.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.ActivityManager;
import com.example.com.meimeng.core.utils.LoginUtil;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;

public class IDCardCancleDialog extends Dialog {
    @Bind(R.id.card_dialog_close)
    ImageView cardDialogClose;
    @Bind(R.id.card_dialog_cancle)
    TextView cardDialogCancle;
    @Bind(R.id.card_dialog_sure)
    TextView cardDialogSure;
    private Context context;
    private InitPhotoCamera initPhotoCamera;
    private String sureName;
    /**
     * The constructor always overwrites this default with the passed type. Values other than
     * TYPE_PAY and TYPE_IDENT make confirm act like close.
     */
    private int type = TYPE_PAY;
    private PayMoneyDialog payMoneyDialog;
    public static final int TYPE_PAY = 1;
    public static final int TYPE_IDENT = 2;

    public IDCardCancleDialog(@NonNull Context context, int type) {
        super(context, R.style.BlankDialog);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window size is set before setContentView so the dialog spans the screen width with
        // no decor padding.
        initWindow();
        setContentView(R.layout.dialog_card_cancle_layout);
        ButterKnife.bind(this);

        // setSureName takes effect only if it is called before the first show, because onCreate
        // runs once per dialog.
        if (!TextUtils.isEmpty(sureName)) {
            cardDialogSure.setText(sureName);
        }
    }

    private void initWindow() {
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * Dismisses first, then for TYPE_IDENT calls the photo callback if one is set. For TYPE_PAY
     * the second dismiss adds nothing further.
     */
    @OnClick(R.id.card_dialog_sure)
    public void onSureAdd() {
        dismiss();
        if (type == TYPE_IDENT) {
            if (initPhotoCamera != null) {
                initPhotoCamera.initPhotoDialog();
            }
        } else if (type == TYPE_PAY) {
            dismiss();
        }
    }

    @OnClick(R.id.card_dialog_close)
    public void onClose() {
        dismiss();
    }

    /**
     * Cancel skips the ID card as the registration flow's upload ends: it opens the home route,
     * logs in to IM and clears the back stack, unlike close, which only dismisses.
     */
    @OnClick(R.id.card_dialog_cancle)
    public void onCancle() {
        dismiss();
        ARouter.getInstance().build("/home/").navigation();
        LoginUtil.initNimLoginMin(context, SharedPreferencesUtil.getUserId(context), SharedPreferencesUtil.getUserToken(context));
        ActivityManager.getInstance().clearActivities();
    }


    /**
     * Sets the text of the confirm button.
     *
     * @param sureName
     */
    public void setSureName(String sureName) {
        this.sureName = sureName;
    }

    /**
     * Only a TYPE_IDENT confirm uses this callback, and without it that confirm just dismisses.
     */
    public void setInitPhotoCamera(InitPhotoCamera initPhotoCamera) {
        this.initPhotoCamera = initPhotoCamera;
    }

    public interface InitPhotoCamera {
        void initPhotoDialog();
    }
}
