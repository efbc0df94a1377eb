/*
 * Base for toasts with a custom layout. The constructor asks the subclass for a layout id,
 * inflates it into rootView and attaches it to a new Toast. Subclasses fill in rootView after
 * super() returns, and callers then call show().
 */
package cn.com.calriro.diz.chat.paychat.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 考虑在键盘弹出状态时能不能在toast的layuout上放一个edittext监听回车键点击发起支付请求
 */

public abstract class BaseToast {

    private Context context;

    private LayoutInflater inflater;

    private Toast baseToast;

    public int duration = Toast.LENGTH_SHORT;

    private WindowManager.LayoutParams params;

    private WindowManager wdm;

    /**
     * Public so that subclasses can look up their views in the inflated layout.
     */
    public View rootView;

    public BaseToast(Context context) {
        this.context = context;
        wdm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);
        // setContentLayout runs here, inside the base constructor, before any subclass field is
        // assigned, so implementations must not depend on instance state.
        rootView = inflater.inflate(setContentLayout(), null);
        baseToast =new Toast(context);
        // The duration is read only here, so changing the public field after construction leaves
        // this toast's duration unchanged.
        baseToast.setDuration(duration);
        baseToast.setView(rootView);
    }

    public void show(){
        if (baseToast!=null){
            setParams();
            baseToast.show();
        }

    }

    /**
     * Returns the layout resource id that is inflated as the toast's view.
     */
    public abstract int setContentLayout();

    public void setGravity(int gravity,int xOffset,int yOffset){
        if (baseToast!=null){
            baseToast.setGravity(gravity,xOffset,yOffset);
        }
    }

    private void setParams(){
        params = new WindowManager.LayoutParams();
        /**
         * 高度
         */
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * 宽度
         */
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * toast的type
         */
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }
}
