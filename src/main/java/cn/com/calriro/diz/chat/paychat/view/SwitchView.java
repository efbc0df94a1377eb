/*
 * Draws an on/off switch as a plain background color that starts in the off color, and toggles on
 * each click. The view is its own click listener, so toggling needs no outside wiring.
 */
package cn.com.calriro.diz.chat.paychat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关: 点击切换并通知监听; setChecked 只改显示, 不通知
 */
public class SwitchView extends View implements View.OnClickListener {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting another click listener from outside would replace this one and stop the toggle,
        // since onClick here does the switching.
        setOnClickListener(this);
        setBackgroundColor(COLOR_OFF);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundColor(checked ? COLOR_ON : COLOR_OFF);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state changes before the listener runs, so isChecked() inside the callback already
        // returns the new value.
        setChecked(!checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }
}
