/*
 * Shows a full-width panel of photo actions for one photo position and forwards the tapped action
 * to an onUserThemeComption callback. The constructor stores the position and makes a tap outside
 * the window cancel the dialog. onCreate sizes and places the window with setParam and makes a tap
 * on the root view dismiss it. onViewClicked sends the save, delete and cover items to callback
 * methods with the stored position, and the cancel item dismisses.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

public class UserPhotoWallDialog extends BaseDialog {
    @Bind(R.id.dialog_photo_wall_cover)
    TextView dialogPhotoWallCover;
    @Bind(R.id.dialog_photo_wall_save)
    TextView dialogPhotoWallSave;
    @Bind(R.id.dialog_photo_wall_delete)
    TextView dialogPhotoWallDelete;
    @Bind(R.id.dialog_photo_wall_canel)
    TextView dialogPhotoWallCanel;
    @Bind(R.id.choose_view)
    RelativeLayout chooseView;
    private Context mContext;
    /**
     * Passed unchanged to each callback; the dialog does not check its range.
     */
    private int position;
    private UserPhotoWallDialog.onUserThemeComption onUserThemeComption;

    public void setOnUserThemeComption(UserPhotoWallDialog.onUserThemeComption onUserThemeComption) {
        this.onUserThemeComption = onUserThemeComption;
    }

    public UserPhotoWallDialog(@NonNull Context context, int position) {
        super(context);
        mContext = context;
        this.position = position;
        // 点击窗口外部时关闭
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // window and mView are inherited from BaseDialog.
        setParam(window);
        mView.setFocusable(true);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPhotoWallDialog.this.dismiss();
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_photo_set_layout;

    }
    /**
     * 调整窗口位置，使窗口位置偏移至底部，适应宽+高
     */
    private void setParam(Window window) {
        // 设置显示动画
        window.setWindowAnimations(R.style.base_ios_anim);
        // 设置起始位置，这里表示底部显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is the full display height in pixels, for example 1920 on a display 1920 pixels high.
        // mContext must be an Activity, or the cast throws ClassCastException.
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        // 设置窗口宽度为充满全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);

    }

    @OnClick({R.id.dialog_photo_wall_save, R.id.dialog_photo_wall_delete, R.id.dialog_photo_wall_cover, R.id.dialog_photo_wall_canel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_photo_wall_save:
                // With no callback set, the save, delete and cover taps do nothing. The callbacks
                // do not close the dialog; only the cancel item, the root view and an outside tap
                // dismiss it, so a listener that needs the dialog closed must call dismiss itself.
                if (onUserThemeComption != null) {
                    onUserThemeComption.savePhone(position);
                }
                break;
            case R.id.dialog_photo_wall_delete:
                if (onUserThemeComption != null) {
                    onUserThemeComption.updateDeleteTheme(position);
                }
                break;
            case R.id.dialog_photo_wall_cover:
                if (onUserThemeComption != null) {
                    onUserThemeComption.updateTheme(position);
                }
                break;
            case R.id.dialog_photo_wall_canel:
                dismiss();
                break;

        }
    }

    public interface onUserThemeComption {

        void updateHead(int position);

        void updateTheme(int position);

        void updateDeleteTheme(int position);

        void savePhone(int position);

    }
}
