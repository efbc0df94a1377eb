/*
 * Shows one template field as a grid of single-choice options and saves the user's choice. The
 * template bean, held by the base class, supplies the title, the option list, the key code and the
 * current value. Tapping an option uploads that option's dict type code under the template's key
 * code. The RxBus subscriber for EditUserInfoEvent then either stores the chosen option's name as
 * the template value and moves to the next step, or shows a failure toast. The grid's current
 * selection is shared state: it is read once when uploading and again when the result arrives.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.view.gridview.UserOptionGridView;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 用户信息单项选择
 * 用于模板中单选的情况
 */
public class UserInfoSingleChooseModelView extends BaseModelView {

    private UserOptionGridView userOptionGridView;

    /**
     * Calls init only after super, which is where mTemplateInfoBean comes from; init reads it
     * straight away.
     */
    public UserInfoSingleChooseModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        super(context, templateInfoBean);
        //解析templateInfoBean中的 List<Option> options
        init(context);
    }



    /**
     * The XML constructor does not call init, so this instance gets no content and
     * userOptionGridView stays null.
     */
    public UserInfoSingleChooseModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // With a null root, the layout_ attributes of the inflated root are not applied; addView
        // at the end gives it default params.
        View view = LayoutInflater.from(context).inflate(R.layout.act_user_marrige_layout, null);
        view.setBackgroundColor(Color.WHITE);
        view.findViewById(R.id.invisible_next_layout).setVisibility(GONE);


        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(Utils.isNull(mTemplateInfoBean.getKeyName()));

        initHeadView(view);

        setTitle(title, mTemplateInfoBean.getKeyName());

        userOptionGridView = (UserOptionGridView) view.findViewById(R.id.gridview);


        userOptionGridView.bindList(getOptions());

        // Each item tap uploads at once, so there is no separate confirm step for a new choice.
        userOptionGridView.getAdapter().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateInfo();
            }
        });


        // A tap on the background, outside any child that handles clicks, moves to the next step
        // without uploading anything.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextStepListener().next(mTemplateInfoBean);
            }
        });


        view.findViewById(R.id.next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A template with no options, or a null list, has nothing to choose, so the next
                // button just moves on.
                if (getOptions() == null || getOptions().isEmpty()) {
                    getNextStepListener().next(mTemplateInfoBean);
                    return;
                }
                // If the template has no stored value yet, the next button does nothing; the user
                // must tap an option to go on.
                if (mTemplateInfoBean.getValue()!=null) {
                    updateInfo();//如果之前有。才提交
                }

            }
        });
        addView(view);
    }

    private List<OptionValue> getOptions() {
        return mTemplateInfoBean.getOptions();
    }


    private void updateInfo() {//更新相关用户的类型 id等和key等
        // The upload is guarded by the adapter's last selected value, but the code it sends comes
        // from getSelectValue.
        if (userOptionGridView.getAdapter().getLastSelectedValue() != null) {
            CommentInfoUpLoadModule.uploadUserInfo(mTemplateInfoBean.getKeyCode(), userOptionGridView.getSelectValue().getDictTypeCode(), true,
                    UserInfoEvent.EditUserInfoEvent.class);
        }
    }

    /**
     * The event class matches the one passed to uploadUserInfo, so this method receives that
     * upload's result.
     */
    @Subscribe
    public void updateResult(UserInfoEvent.EditUserInfoEvent event) {
        MMBaseBean bean = event.getModel(MMBaseBean.class);
        if (bean != null) {
            // Reads the grid selection again when the result arrives and stores that option's
            // display name, not its code, as the template value.
            mTemplateInfoBean.setValue(userOptionGridView.getSelectValue().getDictTypeName());
            nextStepListener.next(mTemplateInfoBean);
        } else {
            ToastSafeUtils.showLongToast(mContext, "提交失败");
        }
    }

}
