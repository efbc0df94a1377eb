/*
 * Offers a choice between taking a photo, picking one from the gallery, or cancelling. Both photo
 * paths hand off to ImageSelectedHelper with a square crop configuration. The resulting uri is
 * passed to the onGetPhotoUrl listener if one is set. Window animation, size and position are
 * applied in onCreate through setParam, which needs the context to be an Activity.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.yiqihudong.imageutil.CropOptions;
import com.yiqihudong.imageutil.ImageSelectedHelper;
import com.yiqihudong.imageutil.view.ImageCropCallback;

/**
 * 用户图片设置dialog 拍照和从图库选择
 */

public class UserThemeDialog extends BaseDialog {
    @Bind(R.id.dialog_user_theme_camera)
    TextView dialogUserThemeCamera;
    @Bind(R.id.dialog_user_theme_gally)
    TextView dialogUserThemeGally;
    @Bind(R.id.dialog_user_theme_cancel)
    TextView dialogUserThemeCancel;
    @Bind(R.id.choose_view)
    RelativeLayout chooseView;
    private Context mContext;
    /**
     * Package-private listener that stays null until setOnGetPhotoUrl is called; each callback
     * checks it before use.
     */
    onGetPhotoUrl onGetPhotoUrl;

    public void setOnGetPhotoUrl(UserThemeDialog.onGetPhotoUrl onGetPhotoUrl) {
        this.onGetPhotoUrl = onGetPhotoUrl;
    }



    public UserThemeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setParam(window);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_theme;
    }

    @OnClick({R.id.dialog_user_theme_camera, R.id.dialog_user_theme_gally, R.id.dialog_user_theme_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_user_theme_camera:
                // Passes the context, a fresh crop configuration and a callback to
                // ImageSelectedHelper. The uri arrives in call, which forwards it only when a
                // listener is set. This branch does not dismiss the dialog.
                ImageSelectedHelper.camera(mContext, true, initCropOption(), new ImageCropCallback() {
                    @Override
                    public void call(String uri) {
                        if (null != onGetPhotoUrl) {
                            onGetPhotoUrl.onGetPhotoUrl(uri);
                        }
                    }
                });
                break;
            case R.id.dialog_user_theme_gally:
                // Same flow as the camera branch, but it starts from the gallery, and a new
                // CropOptions is built for this call.
                ImageSelectedHelper.selectedSingleImageFromGallery(mContext, true, initCropOption(), new ImageCropCallback() {
                    @Override
                    public void call(String uri) {
                        if (null != onGetPhotoUrl) {
                            onGetPhotoUrl.onGetPhotoUrl(uri);
                        }
                    }
                });
                break;
            case R.id.dialog_user_theme_cancel:
                this.dismiss();
                break;
        }

    }



    private void setParam(Window window) {
        window.setWindowAnimations(R.style.base_ios_anim); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // Sets the y offset to the full display height in pixels. The cast requires mContext to be
        // an Activity; otherwise a ClassCastException is thrown here.
        wl.y = ((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight();
        // 设置窗口的高和宽,单位是像素,不设置时窗口大小为包裹内容的大小
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局宽度为屏幕的宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置窗口的高度包裹内容
        // Hands the edited attributes to Dialog.onWindowAttributesChanged so the window layout is
        // updated with them.
        onWindowAttributesChanged(wl);
        // A touch outside the window cancels the dialog, which also dismisses it.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Builds a square crop with aspect 1 by 1, no crop grid and hidden bottom controls.
     */
    private CropOptions initCropOption() {
        CropOptions cropOptions = new CropOptions();
        cropOptions.setHideBottomControls(true);
        cropOptions.setShowCropGrid(false);
        cropOptions.setAspectX(1);
        cropOptions.setAspectY(1);
        return cropOptions;
    }

    public interface onGetPhotoUrl {
        void onGetPhotoUrl(String uri);
    }
}
