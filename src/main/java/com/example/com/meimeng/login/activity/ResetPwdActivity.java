/*
 * Password reset screen. The mobile number arrives through ARouter, the user types a new password
 * with a show or hide toggle, and a tap on reset_pass sends both through LoginModule. The server
 * reply arrives later as a ResetEvent to onBackResetEvent, which clears the field in both
 * outcomes. A 200 code shows a success toast and finishes; any other code keeps the screen open
 * and shows the server message.
 */
package com.example.com.meimeng.login.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.event.ResetEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.SetPasswordModel;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/user/reset/pwd")
public class ResetPwdActivity extends BaseActivity {

    public static final int SPACE_RANK = 1;

    /**
     * True while the password text is masked; onSetttingPwdShowOrHiden flips it together with the
     * input type and the eye icon.
     */
    public boolean isShow = true;

    @Bind(R.id.set_back)
    ImageView setBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.reset_pwd)
    EditText resetPwd;
    @Bind(R.id.reset_show)
    ImageView resetShow;
    @Bind(R.id.base_set_pwd_head)
    CustomCircleImageView baseSetPwdHead;
    @Bind(R.id.reset_pass)
    TextView resetPass;
    @Bind(R.id.login_bot)
    RelativeLayout loginBot;

    @Autowired(name = "key_mobile")
    String mobileVaule;
    @Bind(R.id.login_middle)
    LinearLayout loginMiddle;


    @Override
    public int setContentLayout() {
        return R.layout.act_reset_set_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initTitleBar() {
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        this.finish();
    }

    private void initSpaceLine() {
        LetterSpacingTextView textView = new LetterSpacingTextView(this);
        textView.setText(getString(R.string.app_weclome));
        loginName.addView(textView);
    }

    @OnClick(R.id.reset_show)
    public void onSetttingPwdShowOrHiden() {
        if (isShow) {
            isShow = false;
            resetShow.setImageResource(R.drawable.login_icon_eye);
            // Moving the selection to the text length keeps the cursor after the last character
            // once the input type has changed.
            resetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            resetPwd.setSelection(resetPwd.getText().length());
        } else {
            isShow = true;
            resetShow.setImageResource(R.drawable.login_icon_cloeye);
            resetPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            resetPwd.setSelection(resetPwd.getText().length());

        }
    }

    /**
     * 完成密码的设置。
     */
    @OnClick(R.id.reset_pass)
    public void goToNickNameActivity() {
        boolean alreadyFill = isPwdRuleSureFill();
        if (alreadyFill) {
            postResetPwd();
        }
    }


    /**
     * Only checks that the field is non-empty, with no pattern check. An empty field fails without
     * any message.
     */
    private boolean isPwdRuleSureFill() {
        if (!TextUtils.isEmpty(resetPwd.getText().toString())) {

            return true;

        }
        return false;
    }


    private void postResetPwd() {
        SetPasswordModel passwordModel = new SetPasswordModel();
        passwordModel.setMobile(mobileVaule);
        // Sends the text exactly as typed, untrimmed, paired with the routed mobile, which is null
        // if no "key_mobile" extra was passed.
        passwordModel.setNewPasswrold(resetPwd.getText().toString());
        LoginModule.postResetPassword(passwordModel);
    }

    @Subscribe
    public void onBackResetEvent(ResetEvent event) {
        // A null model is ignored entirely: the field keeps its text and no toast appears.
        BaseBean bean = event.getModel(BaseBean.class);
        if (bean != null) {
            if (bean.getCode() == 200) {
                successOnPwd();
            } else {
                failOnPwd();
                // A null message would throw when converted to a string. The catch only prints the
                // trace, so the field is still cleared but no toast is shown.
                try {
                    ToastSafeUtils.showShortToast(mContext, bean.getMessage().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    protected void successOnPwd() {
        // The null check lets this run even after the bound field has been cleared.
        if (resetPwd != null) {
            resetPwd.setText("");
        }
        ToastSafeUtils.showShortToast(mContext, "修改密码成功");
        this.finish();


    }

    protected void failOnPwd() {
        if (resetPwd != null) {
            resetPwd.setText("");
        }
    }
}
