/*
 * Asks the user whether to set a theme image. The set button notifies the onStartThemeSet listener
 * and then closes the dialog, while cancel only closes it. Window animation, full width and
 * position are applied in onCreate, which requires the context to be an Activity.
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

public class UserThemeTipDialog extends BaseDialog {
    @Bind(R.id.dialog_theme_set)
    TextView dialogThemeSet;
    @Bind(R.id.dialog_theme_cancel)
    TextView dialogThemeCancel;
    @Bind(R.id.choose_view)
    RelativeLayout chooseView;
    private Context mContext;
    /**
     * Public and nullable; the set branch checks it before calling, so without a listener the
     * dialog simply closes.
     */
    public onStartThemeSet onStartThemeSet;


    public UserThemeTipDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setParam(window);
    }

    private void setParam(Window window) {
        window.setWindowAnimations(R.style.base_ios_anim); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // The context cast fails with a ClassCastException unless the dialog was built with an
        // Activity.
        wl.y = ((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight();
        // 设置窗口的高和宽,单位是像素,不设置时窗口大小为包裹内容的大小
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局宽度为屏幕的宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置窗口的高度包裹内容
        onWindowAttributesChanged(wl);
        // A touch outside cancels and dismisses the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_theme_tip_layout;
    }

    @OnClick({R.id.dialog_theme_set, R.id.dialog_theme_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_theme_set:
                // The listener is called before dismiss, so it runs while this dialog is still
                // showing.
                if (null != onStartThemeSet){
                    onStartThemeSet.onStartThemeSet();
                }
                this.dismiss();
                break;
            case R.id.dialog_theme_cancel:
                this.dismiss();
                break;
        }
    }

    public void setOnStartThemeSet(UserThemeTipDialog.onStartThemeSet onStartThemeSet) {
        this.onStartThemeSet = onStartThemeSet;
    }

    public interface onStartThemeSet{
        void onStartThemeSet();
    }
}
