/*
 * Runs phone registration in two server steps before opening the password-setting page. A tap on
 * the send-code text validates the number and requests a code through
 * LoginModule.postSendAuthCode, and the AuthCodeEvent reply starts the VerificationManager
 * countdown. Submitting validates phone and code, checks the number with postAuthMobile and, on
 * success, verifies the code with postValidSMS. The ValidSMSEvent reply opens /login/pswSetting
 * with phone and code or shows the code hint. The screen stays open after that navigation, and
 * goToLogin closes it with no animation.
 */
package com.example.com.meimeng.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.module.auth.auth.verification.VerificationManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.LoginUtil;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.event.AuthCodeEvent;
import com.example.com.meimeng.login.event.ValidSMSEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.RegisterModel;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.RegexUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/login/regist")
public class RegistActivity extends BaseActivity {

    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.regist_phone)
    EditText registPhone;
    @Bind(R.id.regist_pwd)
    EditText registPwd;
    @Bind(R.id.login_middle)
    LinearLayout loginMiddle;
    @Bind(R.id.regist_pass)
    TextView registPass;
    @Bind(R.id.login_or)
    TextView loginOr;
    @Bind(R.id.regist_login)
    TextView registLogin;
    @Bind(R.id.login_weixin)
    ImageView loginWeixin;
    @Bind(R.id.regist_toast_phone)
    LinearLayout registToastPhone;
    @Bind(R.id.regist_toast_verification)
    TextView registToastVerification;
    @Bind(R.id.regist_clean)
    ImageView registClean;
    @Bind(R.id.regist_post_verification)
    TextView registPostVerification;

    /**
     * Attached to registPostVerification in initView and stopped in onDestroy, so onDestroy
     * expects initView to have run.
     */
    private VerificationManager mVerificationCode;

    /**
     * Passed to initSpaceLine; when null or empty, the label shows login_default_name.
     */
    private String userName;

    /**
     * Captured at submit after validation; the postAuthMobile callback sends these saved values
     * instead of reading the fields again.
     */
    String mobileVaule = "";
    String authorValue = "";

    public static final int SPACE_RANK = 1;

    @Override
    public int setContentLayout() {
        return R.layout.act_regist_layout;
    }

    @Override
    public void initView() {
        // Attaches the countdown to the send-code text before any AuthCodeEvent can call
        // startTimerCount.
        mVerificationCode = new VerificationManager(mContext);
        mVerificationCode.setView(registPostVerification);
        initSpaceLine(userName);
    }

    @Override
    public void loadData() {

    }

    private void initSpaceLine(String userName) {
        // removeAllViews runs first, so repeated calls replace the label instead of stacking
        // labels; each character gets a trailing space, so "Bo" becomes "B o ".
        loginName.removeAllViews();
        LetterSpacingTextView name = new LetterSpacingTextView(this);
        String letter;
        if (EmptyUtils.isEmpty(userName)) {
            letter = mContext.getString(R.string.login_default_name);
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < userName.length(); i++) {
                sb.append(userName.charAt(i)).append(" ");
            }
            letter = sb.toString();
        }
        name.setText(letter);
        loginName.addView(name);
    }

    @Override
    protected void initTitleBar() {

    }

    @OnClick(R.id.regist_pass)
    public void onRegistClick() {
        // Both checks must pass; && skips the code check when the phone fails, so only one message
        // shows.
        if (isRuleSureFill() && isRuleCodeFill()) {
            mobileVaule = registPhone.getText().toString();
            authorValue = registPwd.getText().toString();
            LoginModule.postAuthMobile(mobileVaule, new RequestCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The raw result is parsed with BeanUtils.getModel; a null model ends the
                    // callback with nothing shown.
                    BaseBean baseBean = BeanUtils.getModel(result, BaseBean.class);
                    if (baseBean != null) {
                        if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                            // The values saved at submit are sent, so only the number that
                            // passed the mobile check is used.
                            LoginModule.postValidSMS(mobileVaule, authorValue);
                        } else {
                            try {
                                // If the message is null, toString throws NullPointerException,
                                // which the catch prints instead of letting it escape the
                                // callback.
                                ToastSafeUtils.showShortToast(mContext, baseBean.getMessage().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String errMsg) {

                }
            });
        }
    }

    @OnClick(R.id.regist_login)
    public void goToLogin() {
        finish();
        // Zero for both animation resources turns off the transition when this screen closes.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.regist_clean)
    public void onCleanInput() {
        // Clears the number and hides the format hint; INVISIBLE keeps the hint's space in the
        // layout.
        if (!EmptyUtils.isEmpty(registPhone.getText().toString()))
            registPhone.setText("");
        if (registToastPhone.getVisibility() == View.VISIBLE) {
            registToastPhone.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.regist_post_verification)
    public void postVerification() {
        // Only a well-formed number is sent; the countdown starts later in sendCodeResult, and
        // only on a 200 reply.
        if (isRuleSureFill()) {
            LoginModule.postSendAuthCode(registPhone.getText().toString());
        }
    }

    @Subscribe
    public void sendCodeResult(AuthCodeEvent event) {
        // A null model shows nothing. Code 200 starts the countdown, and the message is toasted
        // for every reply that could be read.
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                mVerificationCode.startTimerCount();
            }
            ToastSafeUtils.showShortToast(mContext, baseBean.getMessage());
        }
    }

    @Subscribe
    public void sendSubmitCode(ValidSMSEvent event) {
        RegisterModel baseBean = event.getModel(RegisterModel.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                // Reads the fields when the reply arrives, not the mobileVaule and authorValue
                // saved at submit, so edits made while waiting change what is forwarded.
                goToRegistPwdActivity(registPhone.getText().toString(), registPwd.getText().toString());
            } else {
                if (!TextUtils.isEmpty(baseBean.getMessage()) && !baseBean.isAuthCode(baseBean.getMessage())) {
                    registToastVerification.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 手机号为空及格式验证
     */
    private boolean isRuleSureFill() {
        boolean isRule = true;
        // Empty input gives a long toast and hides the format hint. Non-empty input that fails
        // RegexUtils.isMobileSimple shows the hint. A valid number returns true without touching
        // the hint.
        if (TextUtils.isEmpty(registPhone.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801");
            registToastPhone.setVisibility(View.INVISIBLE);
            isRule = false;
        } else if (!RegexUtils.isMobileSimple(registPhone.getText().toString())) {
            registToastPhone.setVisibility(View.VISIBLE);
            isRule = false;
        }
        return isRule;
    }

    /**
     * 为空验证
     */
    private boolean isRuleCodeFill() {
        boolean isRule = true;
        // registPwd holds the SMS code, which goToRegistPwdActivity forwards as key_authcode; an
        // empty value toasts and hides the code-error hint.
        if (TextUtils.isEmpty(registPwd.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801");
            registToastVerification.setVisibility(View.INVISIBLE);
            isRule = false;
        }
        return isRule;
    }


    /**
     * 设置密码
     */
    private void goToRegistPwdActivity(String phone, String authCode) {
        // This activity is not finished here, so going back from the password page returns to the
        // filled-in form.
        ARouter.getInstance().build("/login/pswSetting")
                .withString("key_mobile", phone)
                .withString("key_authcode", authCode)
                .navigation();
    }

    @OnClick(R.id.login_weixin)
    public void onClickWeiXiLogin() {
        LoginUtil.initWeiXinLogin(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed so it no longer drives
        // registPostVerification.
        mVerificationCode.stopTimerCount();
    }
}
