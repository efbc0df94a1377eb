/*
 * Lets a user whose phone, name and icon are stored in SharedPreferencesUtil confirm their number
 * with an SMS code before resetting the password. initView fills the header and phone field from
 * storage and attaches a VerificationManager to the send-code text. A tap there validates the
 * phone and calls LoginModule.postSendAuthCode, and the AuthCodeEvent reply starts the countdown.
 * Submitting validates phone and code, saves the phone in mobileVaule and calls postValidSMS; the
 * ValidSMSEvent reply either opens /user/reset/pwd with that saved number and closes this screen,
 * or shows the code hint.
 */
package com.example.com.meimeng.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.module.auth.auth.verification.VerificationManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.event.AuthCodeEvent;
import com.example.com.meimeng.login.event.ValidSMSEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.RegisterModel;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.RegexUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/user/pwd/reset")
public class PwdSettingActivity extends BaseActivity {

    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.pwd_phone)
    EditText pwdPhone;
    @Bind(R.id.pwd_clean)
    ImageView pwdClean;
    @Bind(R.id.pwd_toast_phone)
    LinearLayout pwdToastPhone;
    @Bind(R.id.pwd_pwd)
    EditText pwdPwd;
    @Bind(R.id.pwd_post_verification)
    TextView pwdPostVerification;
    @Bind(R.id.pwd_toast_verification)
    LinearLayout pwdToastVerification;
    @Bind(R.id.pwd_middle)
    LinearLayout pwdMiddle;
    @Bind(R.id.base_set_pwd_head)
    CustomCircleImageView baseSetPwdHead;
    @Bind(R.id.pwd_pass)
    TextView pwdPass;
    @Bind(R.id.login_bot)
    RelativeLayout loginBot;

    /**
     * Filled by initOverLoginInfo; null or empty values fall back to defaults in the init methods
     * that read them.
     */
    private String userPhone;
    private String userName;
    private String userIcon;
    /**
     * Set only after both checks pass on submit; sendSubmitCode forwards this saved value, not the
     * live text of the field.
     */
    String mobileVaule = "";
    String authorValue = "";

    /**
     * Created in initView and stopped in onDestroy; its countdown starts only after a 200 reply to
     * the send-code request.
     */
    private VerificationManager mVerificationCode;

    @Override
    public int setContentLayout() {
        return R.layout.act_pwd_setting_layout;
    }

    @Override
    public void initView() {
        // initOverLoginInfo must run first, because the next three calls read the fields it fills.
        initOverLoginInfo();
        initSpaceLine(userName);
        initHeadIcon(userIcon);
        initPhone(userPhone);
        mVerificationCode = new VerificationManager(mContext);
        mVerificationCode.setView(pwdPostVerification);
    }

    /**
     * Puts a space after each character of the name in a new LetterSpacingTextView, so "Ann"
     * becomes "A n n " with a trailing space; null or empty uses login_default_name. The label is
     * appended to loginName without clearing it, so a second call adds a second label.
     */
    private void initSpaceLine(String userName) {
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

    private void initHeadIcon(String userIcon) {
        if (EmptyUtils.isEmpty(userIcon)) {
            // With no stored icon the long overload is called with 0L; in both branches
            // login_icon_toux is passed as the drawable for baseSetPwdHead.
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, baseSetPwdHead);
            return;
        }
        ImageUtils.setImageViewUrl(userIcon, R.drawable.login_icon_toux, baseSetPwdHead);
    }

    private void initPhone(String userPhone) {
        // A null or empty stored phone leaves the field empty, so the user must type the number.
        if (!EmptyUtils.isEmpty(userPhone)) {
            pwdPhone.setText(userPhone);
        } else {
            pwdPhone.setText("");
        }
    }

    private void initOverLoginInfo() {
        userPhone = SharedPreferencesUtil.getUserPhone();
        userIcon = SharedPreferencesUtil.getUserHeadIcon();
        userName = SharedPreferencesUtil.getUserName();
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.pwd_clean)
    public void onCleanInput() {
        // Clearing the number also hides the format hint; INVISIBLE keeps the hint's space in the
        // layout, so the form does not shift.
        if (!EmptyUtils.isEmpty(pwdPhone.getText().toString()))
            pwdPhone.setText("");
        if (pwdToastPhone.getVisibility() == View.VISIBLE) {
            pwdToastPhone.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.pwd_post_verification)
    public void postVerification() {
        // An invalid number stops here with its toast or hint, and no request is sent.
        if (isRuleSureFill()) {
            LoginModule.postSendAuthCode(pwdPhone.getText().toString());
        }
    }

    /**
     * 手机号为空及格式验证
     */
    private boolean isRuleSureFill() {
        boolean isRule = true;
        // Empty input gives a long toast and hides the format hint, which is only for a malformed
        // number. Non-empty input that fails RegexUtils.isMobileSimple shows the hint. A valid
        // number returns true and leaves the hint's visibility as it was.
        if (TextUtils.isEmpty(pwdPhone.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801");
            pwdToastPhone.setVisibility(View.INVISIBLE);
            isRule = false;
        } else if (!RegexUtils.isMobileSimple(pwdPhone.getText().toString())) {
            pwdToastPhone.setVisibility(View.VISIBLE);
            isRule = false;
        }
        return isRule;
    }

    /**
     * 为空验证
     */
    private boolean isRuleCodeFill() {
        boolean isRule = true;
        // pwdPwd holds the SMS code, not a password: its text is the second argument to
        // postValidSMS. An empty value toasts and hides the code-error hint.
        if (TextUtils.isEmpty(pwdPwd.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801");
            pwdToastVerification.setVisibility(View.INVISIBLE);
            isRule = false;
        }
        return isRule;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer drives pwdPostVerification once the activity is
        // destroyed.
        mVerificationCode.stopTimerCount();
    }

    public void onReSettingPwd() {
        // && short-circuits, so an invalid phone skips the code check and the user sees only the
        // phone's message.
        if (isRuleSureFill() && isRuleCodeFill()) {
            mobileVaule = pwdPhone.getText().toString();
            authorValue = pwdPwd.getText().toString();
            LoginModule.postValidSMS(pwdPhone.getText().toString(), pwdPwd.getText().toString());
        }
    }

    @Subscribe
    public void sendCodeResult(AuthCodeEvent event) {
        // A null model means the reply could not be read, and nothing is shown. Code 200 starts
        // the resend countdown, and the server message is toasted in both cases.
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                mVerificationCode.startTimerCount();
            }
            ToastSafeUtils.showShortToast(mContext, baseBean.getMessage());
        }
    }

    /**
     * On 200 it forwards the number that was submitted with the code. Any other
     * code shows the hint only when the message is non-empty and isAuthCode returns false for it.
     */
    @Subscribe
    public void sendSubmitCode(ValidSMSEvent event) {
        RegisterModel baseBean = event.getModel(RegisterModel.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                goToReSettingPwdActivity(mobileVaule);
            } else {
                if (!TextUtils.isEmpty(baseBean.getMessage()) && !baseBean.isAuthCode(baseBean.getMessage())) {
                    pwdToastVerification.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void initTitleBar() {

    }

    public void goToReSettingPwdActivity(String phone) {
        ARouter.getInstance().build("/user/reset/pwd")
                .withString("key_mobile", phone)
                .navigation();
        // finish removes this screen, so going back from the reset page does not return to the
        // code form.
        finish();
    }

    @OnClick(R.id.pwd_pass)
    public void onRegistClick() {
        // Validates the phone first, then the code; the mobileVaule saved here is what
        // sendSubmitCode forwards on a 200 reply.
        if (isRuleSureFill() && isRuleCodeFill()) {
            mobileVaule = pwdPhone.getText().toString();
            authorValue = pwdPwd.getText().toString();
            LoginModule.postValidSMS(pwdPhone.getText().toString(), pwdPwd.getText().toString());
        }
    }
}
