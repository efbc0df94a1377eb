/*
 * A tip dialog with a title, a content text and a confirm button. It hands its layout id to
 * BaseDialog. A touch outside the dialog or a tap on confirm closes it.
 */
package com.example.com.meimeng.usercenter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

public class USerComTipDialog extends BaseDialog {


    @Bind(R.id.user_dialog_com_tip_title)        TextView userDialogComTipTitle;
    @Bind(R.id.user_dialog_com_tip_content)      TextView userDialogComTipContent;
    @Bind(R.id.user_dialog_com_tip_sure)         TextView userDialogComTipSure;

    public USerComTipDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_com_tip_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows the dialog to be closed by touching outside it, as well as by the confirm button.
        setCanceledOnTouchOutside(true);
        initViewOption();
    }

    private void initViewOption() {

    }

    /**
     * ButterKnife's generated binder calls this through a debounced click listener.
     */
    @OnClick(R.id.user_dialog_com_tip_sure)
    public void onViewClicked() {
        dismiss();
    }
}
