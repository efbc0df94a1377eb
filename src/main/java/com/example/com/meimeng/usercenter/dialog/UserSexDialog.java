/*
 * Shows the user's current sex as a checked radio button. Tapping the other option opens a
 * confirmation tip dialog rather than changing anything directly. The tip dialog calls back into
 * agreeFixSex, which forwards the confirmed value to the UpLoadSex listener set by the caller.
 * sexType is fixed at construction and compared on every click, so it reflects the value passed
 * in, not the latest choice.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.usercenter.view.dialog.UserSexTipDialog;

public class UserSexDialog extends BaseDialog implements UserSexTipDialog.onSexAgreeClick {
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.base_sex_man)
    RadioButton baseSexMan;
    @Bind(R.id.base_sex_woman)
    RadioButton baseSexWoman;
    @Bind(R.id.base_sex_group)
    RadioGroup baseSexGroup;
    private Context mContext;
    /**
     * Holds SEX_TYPE_MAN or SEX_TYPE_WOMAN; any other value leaves both buttons unchecked in
     * initView.
     */
    private int sexType;
    public static final int SEX_TYPE_MAN = 0;
    public static final int SEX_TYPE_WOMAN = 1;

    private UpLoadSex upLoadSex;

    /**
     * 上传信息
     * @param upLoadSex
     */
    public void setUpLoadSex(UpLoadSex upLoadSex) {
        this.upLoadSex = upLoadSex;
    }



    public UserSexDialog(@NonNull Context context,int sexType) {
        super(context);
        this.mContext = context;
        this.sexType = sexType;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_sex_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        if (sexType == SEX_TYPE_MAN){
            baseSexMan.setChecked(true);
        }else if (sexType == SEX_TYPE_WOMAN){
            baseSexWoman.setChecked(true);
        }
    }

    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        this.dismiss();
    }

    @OnClick({R.id.base_sex_man, R.id.base_sex_woman})
    public void onViewClicked(View view) {
        // Tapping the value already held does nothing. For example, with sexType 0 a tap on the
        // man button returns without a prompt, while a tap on the woman button opens the tip
        // dialog with 1.
        switch (view.getId()) {
            case R.id.base_sex_man:
                if (sexType != SEX_TYPE_MAN){
                    initUserSexTipDialog(SEX_TYPE_MAN);
                }
                break;
            case R.id.base_sex_woman:
                if (sexType != SEX_TYPE_WOMAN){
                    initUserSexTipDialog(SEX_TYPE_WOMAN);
                }
                break;
        }
    }

    private void initUserSexTipDialog(int sexType) {
        // The tip dialog receives the requested value and reports back through this dialog's
        // agreeFixSex.
        UserSexTipDialog sexTipDialog = new UserSexTipDialog(mContext,sexType);
        sexTipDialog.setOnSexAgreeClick(this);
        sexTipDialog.show();
    }


    @Override
    public void agreeFixSex(int sex) {
        // With no listener set, the confirmed value is dropped; this dialog stays open and sexType
        // keeps its constructed value.
        if (upLoadSex != null){
            upLoadSex.upLoadSex(sex);
        }
    }


    public interface UpLoadSex{
        void upLoadSex(int sex);
    }
}
