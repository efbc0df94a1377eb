/*
 * Abstract base for full-width dialogs. The constructor applies the BlankDialog style, stretches
 * the window to the screen width and inflates the layout a subclass names through
 * setContentLayout, and onCreate then binds the ButterKnife fields. It also holds a selectable
 * value and a ContentChangeListener for subclasses to use.
 */
package com.example.com.meimeng.login.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public abstract class BaseDialog extends Dialog {
    protected  View mView;
    protected Window window;
    protected Object selectValue;
    /**
     * The Handler binds to the Looper of the thread that constructs the dialog.
     */
    protected Handler mHandler = new Handler();
    protected ContentChangeListener contentChangeListener;

    public Object getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(Object selectValue) {
        this.selectValue = selectValue;
    }

    public ContentChangeListener getContentChangeListener() {
        return contentChangeListener;
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public BaseDialog(@NonNull Context context) {
        super(context,R.style.BlankDialog);
        initWindow();
        // setContentLayout runs from this constructor before subclass fields are initialized, so
        // an override should only return a layout id.
        mView = LayoutInflater.from(context).inflate(setContentLayout(),null);
        setContentView(mView);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views annotated with @Bind in subclasses stay null until onCreate runs, which happens on
        // the first show.
        ButterKnife.bind(this);
    }
    public abstract int setContentLayout();

    private void initWindow() {
        window = getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public interface ContentChangeListener<T>{
        void contentChange(T value);
    }
}
