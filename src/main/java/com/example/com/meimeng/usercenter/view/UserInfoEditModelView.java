/*
 * Edits one free-text field of the user's profile. It shows the field's current value and a hint,
 * and limits input with a length filter. The soft keyboard opens after a short delay. Tapping next
 * first checks the text against the user-name rule and drops repeated clicks. It then asks the
 * server through searchNickNameOver. Only when that answer carries the success code is the value
 * uploaded; a different code reveals the notice view. The upload result comes back as an
 * EditUserInfoEvent, and then the text is stored in the template bean and the flow moves on
 * through nextStepListener.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.util.ClickFilter;

import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.main.view.NameLengthFilter;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.KeyboardUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoEditModelView extends BaseModelView {
    private EditText base_setting_name;
    private TextView toastTv;
    private TextView title;

    public UserInfoEditModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        super(context, templateInfoBean);
        init(context);
    }

    public UserInfoEditModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's XML layout params are not applied; the view is
        // attached to this container by addView further down.
        View view = LayoutInflater.from(context).inflate(R.layout.act_user_nick_name_layout, null);
        base_setting_name = (EditText) view.findViewById(R.id.base_setting_name);
        toastTv = (TextView) view.findViewById(R.id.base_setting_name_toast);
        title = (TextView) view.findViewById(R.id.title);
        title.setText(Utils.isNull(mTemplateInfoBean.getKeyName()));
        initHeadView(view);
        setTitle(title, mTemplateInfoBean.getKeyName());
        // The hint is the template's reference value, or "请输入" followed by the key name when that
        // value is empty.
        base_setting_name.setHint(TextUtils.isEmpty(mTemplateInfoBean.getReferenceValue()) ? "请输入" + mTemplateInfoBean.getKeyName() : mTemplateInfoBean.getReferenceValue());
        setLength(base_setting_name);
        // A null template value shows as an empty field; the next line puts the cursor after the
        // text.
        base_setting_name.setText(mTemplateInfoBean.getValue() == null ? "" : mTemplateInfoBean.getValue().toString());
        //设置光标到最后重新对光标赋值即可：
        base_setting_name.setSelection(base_setting_name.getText().toString().length());
        // Cell type 2 switches the keyboard to digits only.
        if (mTemplateInfoBean.getCellType() == 2) {
            base_setting_name.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mTemplateInfoBean.getCellType() == 2) {
            base_setting_name.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        view.findViewById(R.id.base_setting_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text makes the button do nothing, with no message.
                if (!TextUtils.isEmpty(base_setting_name.getText().toString())) {
                    if (!MMRegexUtils.isUserRuleName(base_setting_name.getText().toString())) {
                        ToastSafeUtils.showShortToast(mContext, "用户名不符合规则");
                    } else if (!ClickFilter.filter()) {//防止重复点击回调
                        // The server's answer goes to `callback`, which decides whether the value
                        // is uploaded.
                        CommentInfoUpLoadModule.searchNickNameOver(base_setting_name.getText().toString(), callback);
                    }
                }
            }
        });
        addView(view);
        // Delayed by 500 ms before the keyboard is requested, while the view is being added.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mContext, base_setting_name);
            }
        }, 500);
    }

    @Subscribe
    public void updateResult(UserInfoEvent.EditUserInfoEvent editUserInfoEvent) {
        // Only success is handled; a failed upload leaves the screen as it is.
        MMBaseBean baseBean = editUserInfoEvent.getModel(MMBaseBean.class);
        if (baseBean != null) {
            // Stores the text as it reads when the event arrives.
            mTemplateInfoBean.setValue(base_setting_name.getText().toString());
            nextStepListener.next(mTemplateInfoBean);
        }
    }

    private void setLength(EditText base_setting_name) {
        // Replaces all input filters on the field with a single NameLengthFilter of 10.
        InputFilter[] filters = {new NameLengthFilter(10)};
        base_setting_name.setFilters(filters);
    }


    protected RequestCallback<String> callback = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            // A response that does not parse to a BaseBean is ignored.
            BaseBean bean = BeanUtils.getModel(s, BaseBean.class);
            if (bean != null) {
                // Only SUCCESS_CODE leads to the upload, keyed by the template's key code; any
                // other code reveals the notice view under the field.
                if (bean.getCode() == BaseBean.SUCCESS_CODE) {
                    CommentInfoUpLoadModule.uploadUserInfo(mTemplateInfoBean.getKeyCode(), base_setting_name.getText().toString(), true, UserInfoEvent.EditUserInfoEvent.class);
                } else {
                    //重复
                    toastTv.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onFailed(String message) {

        }
    };

}
