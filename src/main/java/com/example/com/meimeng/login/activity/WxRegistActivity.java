/*
 * Screen on the /login/wx/regist route that collects a phone number and an SMS code, then binds
 * the number to the account. Tapping the send-code button validates the number and asks
 * LoginModule to send a code. The reply arrives as an AuthCodeEvent in sendCodeResult, which
 * starts the button countdown on success. Tapping submit validates both fields, records the number
 * in mobileVaule and asks LoginModule to check the code. That reply arrives as a ValidSMSEvent,
 * and on success the recorded number is bound through CommentInfoUpLoadModule before going home.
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
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.event.AuthCodeEvent;
import com.example.com.meimeng.login.event.ValidSMSEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.RegisterModel;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.RegexUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 描述:微信注册
 */

@Route(path = "/login/wx/regist")
public class WxRegistActivity extends BaseActivity{

    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.regist_phone)
    EditText registPhone;
    @Bind(R.id.regist_clean)
    ImageView registClean;
    @Bind(R.id.regist_toast_phone)
    LinearLayout registToastPhone;
    @Bind(R.id.regist_pwd)
    EditText registPwd;
    @Bind(R.id.regist_post_verification)
    TextView registPostVerification;
    @Bind(R.id.regist_toast_verification)
    LinearLayout registToastVerification;
    @Bind(R.id.login_middle)
    LinearLayout loginMiddle;
    @Bind(R.id.base_set_pwd_head)
    CustomCircleImageView baseSetPwdHead;
    @Bind(R.id.regist_pass)
    TextView registPass;
    @Bind(R.id.login_bot)
    RelativeLayout loginBot;

    //输入的手机号码与验证码
    String mobileVaule = "" ;
    String authorValue = "";

    /**
     * Created in initView and tied to the send-code button. sendCodeResult calls startTimerCount
     * on it, so initView must have run before any AuthCodeEvent is handled.
     */
    private VerificationManager mVerificationCode;


    @Override
    public int setContentLayout() {
        return R.layout.act_wx_regist_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void initView() {
        mVerificationCode = new VerificationManager(mContext);
        mVerificationCode.setView( registPostVerification);
        initSpaceLine();
    }

    @Override
    public void loadData() {

    }

    private void initSpaceLine() {
        LetterSpacingTextView letterSpacingTextView = new LetterSpacingTextView(this);
        letterSpacingTextView.setText(getString(R.string.app_wx_weclome));
        // The welcome label is built in code as a letter-spaced view and added as a child of the
        // loginName container.
        loginName.addView(letterSpacingTextView);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.regist_post_verification)
    public void postVerification() {
        // The number is read from the field again here, not from mobileVaule, which is only set
        // when submit passes validation.
        if ( isRuleSureFill()) {
            LoginModule.postSendAuthCode(registPhone.getText().toString());
        }
    }

    /**
     * 返回的验证码信息
     */
    @Subscribe
    public void sendCodeResult(AuthCodeEvent authCodeEvent) {
        BaseBean baseBean = authCodeEvent.getModel(BaseBean.class);
        if (baseBean != null) {
            // The countdown starts only on SUCCESS_CODE, but the server message is toasted for
            // both success and failure. A null model does nothing at all.
            if (baseBean.getCode() == authCodeEvent.SUCCESS_CODE) {
                mVerificationCode.startTimerCount();
            }
            ToastSafeUtils.showShortToast(mContext, baseBean.getMessage());
        }
    }

    @Subscribe
    public void sendSubmitCode(ValidSMSEvent validSMSEvent) {
        RegisterModel baseBean = validSMSEvent.getModel(RegisterModel.class);
        if (baseBean != null) {
            // On success, the number bound is taken from mobileVaule, the number submitted for
            // validation. An edit made after submitting does not change which number is bound.
            if (baseBean.getCode() == validSMSEvent.SUCCESS_CODE) {
                //绑定手机号码
                CommentInfoUpLoadModule.postBindMobile(mobileVaule, new RequestCallback<String>() {
                    // Parses the raw result into a BaseBean. SUCCESS_CODE goes to the /home/
                    // route, any other code toasts the server message, and a result that parses to
                    // null is ignored.
                    @Override
                    public void onSuccess(String result) {

                        BaseBean baseBean = BeanUtils.getModel(result, BaseBean.class);
                        if (baseBean != null) {

                            if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                                ARouter.getInstance().build("/home/").navigation();
                            } else {
                                // If getMessage returns null, the toString call throws and the
                                // catch only prints the trace, so no toast appears.
                                try {
                                    ToastSafeUtils.showShortToast(mContext, baseBean.getMessage().toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // A request failure shows a fixed bind-failed toast and leaves the user on
                        // this screen to try again.
                        ToastSafeUtils.showShortToast(mContext, "绑定手机失败");
                    }
                });
            } else {
                // The verification hint appears only when the message is non-empty and isAuthCode
                // returns false for it. Otherwise nothing here signals the failure.
                if (TextUtils.isEmpty(baseBean.getMessage()) || baseBean.isAuthCode(baseBean.getMessage())) {

                } else {
                    registToastVerification.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 规则验证通过的手机号
     */
    private boolean isRuleSureFill() {
        //输入的手机号
        if (TextUtils.isEmpty(registPhone.getText().toString())) {
            // For an empty phone field, a toast asks for the number and the format hint is hidden,
            // so the two messages never show together.
            ToastSafeUtils.showLongToast(mContext, "请填写手机号码");
            registToastPhone.setVisibility(View.INVISIBLE);
        } else if (!RegexUtils.isMobileSimple(registPhone.getText().toString())) {
            // A non-empty number that fails isMobileSimple, such as a five-digit entry, shows the
            // inline hint with no toast and returns false.
            registToastPhone.setVisibility(View.VISIBLE);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 执行验证规则通过
     */
    private boolean isRuleCodeFill() {
        //输入的验证码
        if (TextUtils.isEmpty(registPwd.getText().toString())) {
            // An empty code gets a toast and hides the code hint. The code's content is not
            // checked here, only its presence.
            ToastSafeUtils.showLongToast(mContext, "请填写验证码");
            registToastVerification.setVisibility(View.INVISIBLE);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 校验短信验证码
     */
    @OnClick(R.id.regist_pass)
    public void onRegistClick() {
        // The && short-circuits, so with a bad phone isRuleCodeFill never runs and only the phone
        // feedback appears for that tap. The number is saved to mobileVaule before the request, so
        // sendSubmitCode later binds the number that was actually checked.
        if (isRuleSureFill()  && isRuleCodeFill()) {
            mobileVaule = registPhone.getText().toString();
            authorValue = registPwd.getText().toString();
            LoginModule.postValidSMS(registPhone.getText().toString(), registPwd.getText().toString());
        }
    }

    /**
     * 清空输入的手机号码
     */
    @OnClick(R.id.regist_clean)
    public void onCleanInput() {
        // Clears the text only when there is some, then hides the phone format hint so a stale
        // error is not left beside an empty field.
        if (! EmptyUtils.isEmpty(registPhone.getText().toString())) {
            registPhone.setText("");
        }

        if (registToastPhone.getVisibility() == View.VISIBLE) {
            registToastPhone.setVisibility(View.INVISIBLE);
        }

    }
}
