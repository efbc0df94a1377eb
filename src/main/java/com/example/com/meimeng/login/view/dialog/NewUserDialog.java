/*
 * A BaseDialog that shows dialog_new_user_layout, with a close icon that dismisses it and a
 * complete button bound to onComplete.
 */
package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;

public class NewUserDialog extends BaseDialog {
    @Bind(R.id.dialog_new_user_close)
    ImageView dialogNewUserClose;
    @Bind(R.id.dialog_new_user_complete)
    TextView dialogNewUserComplete;
    private Context mContext;

    public NewUserDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_new_user_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the parent's onCreate runs here, and it binds the two views through ButterKnife.
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.dialog_new_user_close)
    public void onClose() {
        dismiss();
    }
    @OnClick(R.id.dialog_new_user_complete)
    public void onComplete() {
    }

}
