/*
 * A full-screen PopupWindow that shows the pop_guide_dialog_layout view. It is set up once in the
 * constructor and shown at given screen coordinates by initViewTop.
 */
package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.com.meimeng.R;

public class GuidePopWindow  extends PopupWindow {
    private Context context ;
    private View rootView;
    private LayoutInflater layoutInflater;
    private  int popupWidth;
    private  int popupHeight;

    public GuidePopWindow(Context context) {
        super(context);
        this.context =context;

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initPopupWindow();
    }

    private void initPopupWindow() {
        rootView = layoutInflater.inflate(R.layout.pop_guide_dialog_layout, null);
        // Measuring with UNSPECIFIED records the layout's natural size, although the window itself
        // is sized MATCH_PARENT.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth= rootView.getMeasuredWidth();
        popupHeight = rootView.getMeasuredHeight();
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background is what lets an outside touch dismiss a PopupWindow on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable(context.getResources()));

        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);
    }

    /**
     * Shows the window at screen position (top1, top2) with NO_GRAVITY. The anchor view only
     * supplies the window token, and a null anchor shows nothing.
     */
    public void  initViewTop(View top,int top1,int top2){
        int[] location = new int[2];
        if(top!=null){
            top.getLocationOnScreen(location);
            showAtLocation(top, Gravity.NO_GRAVITY, top1, top2);
        }
    }

}
