/*
 * A plain View that acts as a toggle. Its state lives in checked and is mirrored into the selected
 * state, so state_selected drawables show on or off. Taps and code both go through setChecked,
 * which returns early when the value is unchanged, so the listener fires once for each real
 * change.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap flips it and tells the listener; setChecked sets it and tells the
 * listener only of a change.
 */
public class SwitchView extends View {
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchView(Context context) {
        super(context);
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping through setChecked makes a tap take the same path as a call from code,
                // listener included.
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // A repeated call with the same value is ignored, so restoring a state that is already set
        // does not fire the listener again.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Drives the state drawable. The initial false is never pushed here, which matches View's
        // default unselected state.
        setSelected(checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView switchView, boolean isChecked);
    }
}
