/*
 * A step view for the profile editor that cannot edit its entry. It inflates a layout, sets the
 * header through BaseModelView, shows the entry's key name and value, and on next hands the same
 * bean to the step listener. Only the bean constructor builds this content; the XML constructor
 * leaves the view empty.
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

import pushlish.tang.com.commonutils.Utils;

/**
 * Step for an entry the one-key editor can't edit (avatar, date and other cell types): it shows
 * the entry and its value, and next moves on with the entry unchanged.
 */
public class UserInfoDefaultModelView extends BaseModelView {

    public UserInfoDefaultModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean infoBean) {
        super(context, infoBean);
        init(context);
    }

    public UserInfoDefaultModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // gives it the container's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.model_default_layout, null);
        initHeadView(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView value = (TextView) view.findViewById(R.id.value);
        if (mTemplateInfoBean != null) {
            setTitle(title, mTemplateInfoBean.getKeyName());
            // A null value is shown as empty text; otherwise its toString text passes through
            // Utils.isNull before display.
            value.setText(mTemplateInfoBean.getValue() == null ? "" : Utils.isNull(mTemplateInfoBean.getValue().toString()));
        }
        view.findViewById(R.id.next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean on unchanged. A step listener must be set before the tap,
                // because the result of getNextStepListener is used without a null check.
                getNextStepListener().next(mTemplateInfoBean);
            }
        });
        addView(view);
    }
}
