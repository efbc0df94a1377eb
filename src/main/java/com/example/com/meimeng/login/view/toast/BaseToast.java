/*
 * Shows a custom toast whose view comes from the layout a subclass returns from
 * setContentLayout(). The constructor inflates that layout into rootView and hands it to a Toast.
 * Each show() rebuilds the window parameters. It then adds rootView straight to the WindowManager
 * if the view has no parent yet, and finally calls Toast.show() as well.
 */
package com.example.com.meimeng.login.view.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 自定义的Toast基类
 */
public abstract  class BaseToast {
    private Context context;
    /**
     * Read only once, in the constructor, so changing it afterwards does not change the Toast's
     * duration.
     */
    public int duration = Toast.LENGTH_SHORT;

    public View rootView;
    private WindowManager wdm;
    private Toast baseToast;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams params;

    public BaseToast(Context context) {
        this.context = context;
        wdm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);
        // setContentLayout() runs here, inside the superclass constructor, before any subclass
        // field is initialized, so an override must return a constant resource id and not rely on
        // its own fields.
        rootView = inflater.inflate(setContentLayout(), null);
        baseToast = new Toast(context);
        baseToast.setDuration(duration);
        baseToast.setView(rootView);
    }
    public void show(){
            if(baseToast!=null){
                setParams();
                // On a repeated show() the view is already attached from the previous addView, and
                // adding an attached view again would fail, so it is added only while it has no
                // parent.
                if (rootView.getParent() == null) {
                    wdm.addView(rootView, params);
                }
                baseToast.show();
            }
    }
    public void setGravity(int gravity,int xOffset,int yOffset ){
        if(baseToast!=null)
        {
            baseToast.setGravity(gravity,xOffset,yOffset);
        }
    }

    /**
     * Full width, content height, centered, translucent toast-type window; the parameters are
     * created anew on every show().
     */
    private void setParams() {
        params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // 不获取焦点、不响应触摸、保持屏幕常亮
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }
    /**
     * 设置toast对应的布局
     *
     */
    public abstract int setContentLayout();
}
