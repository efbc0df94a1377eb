/*
 * Shows a single tappable text view; a tap passes the template entry straight to the next-step
 * listener without collecting any input.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;

public class UserInfoSexModelView extends BaseModelView {


    public UserInfoSexModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean infoBean) {
        super(context, infoBean);
        init(context);
    }

    /**
     * Skips init, so no text view is added.
     */
    public UserInfoSexModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // Inflated without a parent and then added by addView, so the layout's root must be a
        // TextView.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.act_user_nick_name_layout, null);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextStepListener().next(mTemplateInfoBean);
            }
        });
        addView(textView);
    }
}
