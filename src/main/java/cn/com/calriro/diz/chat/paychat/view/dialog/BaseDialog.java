package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.calriro.diz.chat.R;

import com.raltenia.core.common.eventbus.BusHelper;

/**
 * Base for the chat module's full-width dialogs. Subclasses supply a layout id through
 * setContentLayout; the view is inflated and set in this constructor. While showing, the dialog is
 * on the bus, so its @Subscribe methods get the replies of the requests it makes.
 */
public abstract class BaseDialog extends Dialog {
    protected View mView;
    protected Window window;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BlankDialog);
        initWindow();
        mView = LayoutInflater.from(context).inflate(setContentLayout(), null);
        setContentView(mView);
    }

    public abstract int setContentLayout();

    @Override
    protected void onStart() {
        super.onStart();
        BusHelper.registe(this);
    }

    @Override
    protected void onStop() {
        BusHelper.unRegiste(this);
        super.onStop();
    }

    private void initWindow() {
        window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
