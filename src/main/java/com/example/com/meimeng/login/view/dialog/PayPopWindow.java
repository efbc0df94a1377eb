package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.com.meimeng.R;

/**
 * 支付说明提示弹窗：显示在锚点控件的上方，点“知道了”或窗外关闭
 */
public class PayPopWindow extends PopupWindow {
    private Context context;
    private View rootView;
    private LayoutInflater layoutInflater;
    private int popupWidth;
    private int popupHeight;

    public PayPopWindow(Context context) {
        super(context);
        this.context = context;

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Measured with UNSPECIFIED so that popupHeight is the layout's own height, used to place
        // the popup above the anchor.
        rootView = layoutInflater.inflate(R.layout.pop_pay_layout, null);
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = rootView.getMeasuredWidth();
        popupHeight = rootView.getMeasuredHeight();
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable lets outside touches and back presses dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable(context.getResources()));

        rootView.findViewById(R.id.pay_pop_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the popup above top, left-aligned with it. A null top shows nothing.
     */
    public void initViewTop(View top) {
        int[] location = new int[2];
        if (top != null) {
            top.getLocationOnScreen(location);
            showAtLocation(top, Gravity.NO_GRAVITY, location[0], Math.max(0, location[1] - popupHeight));
        }
    }

}
