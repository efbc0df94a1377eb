/*
 * Lets the user edit a nickname and hands the new value to an UploadNickName callback when the
 * dialog closes. The caller sets the current name with setmName and the callback with
 * setUploadNickName before the dialog is created. onCreate copies the name into the input,
 * installs the dismiss listener and switches the close icon to the edit icon on the first change.
 * Tapping the close container dismisses, and the soft keyboard is requested half a second after
 * the window is attached.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

import pushlish.tang.com.commonutils.others.KeyboardUtils;

public class UserNameDialog extends BaseDialog {
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.base_setting_name)
    EditText baseSettingName;
    @Bind(R.id.base_setting_name_toast)
    TextView baseSettingNameToast;

    protected String mName;
    private boolean isEditor;
    private UploadNickName uploadNickName;

    public String getmName() {
        return mName;
    }

    /**
     * mName is read in onCreate to fill the input, and again on dismiss for the comparison.
     * Changing it after onCreate leaves the input text as it is, but changes what counts as
     * unchanged.
     */
    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setUploadNickName(UploadNickName uploadNickName) {
        this.uploadNickName = uploadNickName;
    }

    private Context mContext;

    public UserNameDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    //     关闭的时候上传
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(dismissListener);
        // The text is set before the watcher is added, so filling in mName does not count as an
        // edit and the close icon stays as it is.
        baseSettingName.setText(mName);
        baseSettingName.addTextChangedListener(new TextWatcher() {//输入文本监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // isEditor is never reset, so the icon swap happens once per dialog instance, on
                // the first typed or deleted character.
                if (!isEditor) {
                    isEditor = true;
                    userEditorSingleClose.setImageResource(R.drawable.icon_editor);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_name_layout;
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        dismiss();
    }

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (uploadNickName != null) {
                // Uploads only when the text differs from mName. For example, "Tom"
                // to "tom" is uploaded. With mName null it always uploads, even empty text.
                if (mName == null || !mName.equals(baseSettingName.getText().toString())) {
                    uploadNickName.uploadNickName(baseSettingName.getText().toString());
                }
            }
        }
    };

    public interface UploadNickName {//改变外界的值
        void uploadNickName(String name);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The keyboard request runs 500 ms later on mHandler. Nothing removes it, so it still runs
        // if the dialog is dismissed within that time.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mContext, baseSettingName);
            }
        }, 500);

    }
}
