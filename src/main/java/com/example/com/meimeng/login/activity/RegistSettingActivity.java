/*
 * Final registration step. The mobile number and auth code arrive through ARouter, and the user
 * types a password that can be shown or hidden. All three are then posted through LoginModule
 * after validation. The reply comes back asynchronously as a RegisterEvent to the @Subscribe
 * handler. On success that handler stores uid and token, sets the Qiniu URL prefix, opens the
 * nickname route and closes this screen.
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

import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.login.bean.RegistBean;
import com.example.com.meimeng.login.event.RegisterEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.RegisterModel;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 输入密码
 */
@Route(path = "/login/pswSetting")
public class RegistSettingActivity extends BaseActivity {

    /**
     * Filled from the "key_mobile" extra, and stays null if that extra is absent; it is sent as-is
     * in the registration model.
     */
    @Autowired(name = "key_mobile")
    String mobileVaule;

    @Autowired(name = "key_authcode")
    String authVaule;

    @Bind(R.id.set_back)
    ImageView setBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.set_pwd)
    EditText setPwd;
    @Bind(R.id.set_show_rll)
    RelativeLayout setShowRll;
    @Bind(R.id.regist_phone)
    TextView registPhone;
    @Bind(R.id.login_middle)
    LinearLayout loginMiddle;
    @Bind(R.id.set_pass)
    TextView setPass;
    @Bind(R.id.login_weixin)
    ImageView loginWeixin;

    @Bind(R.id.set_show)
    ImageView setShow;


    /**
     * True while the password is masked; each tap on set_show_rll flips it together with the
     * field's input type and the eye icon.
     */
    public boolean isShow = true;

    public static final int SPACE_RANK = 1;

    @Override
    public int setContentLayout() {
        return R.layout.act_regist_set_layout;
    }

    @Override
    public void initView() {
        initSpaceLine();
    }

    @Override
    public void loadData() {

    }

    /**
     * Adds a LetterSpacingTextView with the welcome text into the loginName container at runtime,
     * after any children the layout already gives it.
     */
    private void initSpaceLine() {
        LetterSpacingTextView textView = new LetterSpacingTextView(this);
        textView.setText(getString(R.string.app_weclome));
        loginName.addView(textView);
    }

    @OnClick(R.id.set_show_rll)
    public void onSetttingPwdShowOrHiden() {
        if (isShow) {
            isShow = false;
            setShow.setImageResource(R.drawable.login_icon_eye);
            // When going from masked to visible, the icon and the visible-password type change
            // together. The selection is then moved to the text length, so the cursor sits after
            // the last character once the type has changed.
            setPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            setPwd.setSelection(setPwd.getText().length());
        } else {
            isShow = true;
            setShow.setImageResource(R.drawable.login_icon_cloeye);
            setPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setPwd.setSelection(setPwd.getText().length());

        }
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        this.finish();
    }

    @OnClick(R.id.set_pass)
    public void goToNickNameActivity() {
        boolean alreadyFill = isPwdRuleSureFill();
        if (alreadyFill) {
            postRegistInfo();
        }
    }

    @OnClick(R.id.regist_phone)
    public void goToProtocalActivity() {
        ARouter.getInstance().build("/user/card/setting/protocal")
                .navigation();
    }

    @Override
    protected void initTitleBar() {
    }

    private void postRegistInfo() {
        // The request carries the routed mobile and auth code plus the raw typed password,
        // untrimmed. The result arrives later through onPostRegistInitUser, not as a return value.
        RegisterModel registerModel = new RegisterModel();
        registerModel.setMobile(mobileVaule);
        registerModel.setAuthCode(authVaule);
        registerModel.setPwd(setPwd.getText().toString());
        LoginModule.postRegist(registerModel);


    }

    @Subscribe
    public void onPostRegistInitUser(RegisterEvent event) {
        RegistBean registBean = event.getModel(RegistBean.class);
        if (registBean != null) {
            if (registBean.getCode() == 200) {
                // A 200 code with empty data does nothing: no toast appears, nothing is navigated
                // to, and the screen stays open.
                if (!EmptyUtils.isEmpty(registBean.getData())) {

                    // Stored under the "uid" and "token" keys in shared preferences. The static
                    // Qiniu prefix is copied to the chat factory right after it is set, so both
                    // hold the same value.
                    SharedPreferencesUtil.putString(mContext, "uid", registBean.getData().getUid());
                    SharedPreferencesUtil.putString(mContext, "token", registBean.getData().getToken());
                    //给七牛sdk 设置前缀
                    MMApplication.mQiniuUrlPrefix = registBean.getData().getQiniuUrlPrefix();
                    MMChatFactory.getInstance().setmQiniuUrlPrefix(MMApplication.mQiniuUrlPrefix);
                    ToastSafeUtils.showShortToast(mContext, "注册成功");
                    ARouter.getInstance().build("/user//nick").navigation();
                    this.finish();
                }
            } else {
                // Any code other than 200 shows the server message, or a generic failure text when
                // there is none, and leaves this screen open, so the user can try again.
                ToastSafeUtils.showShortToast(mContext, registBean.getMessage() != null
                        ? registBean.getMessage().toString() : "注册失败");
            }
        }
    }


    /**
     * Returns true only for a non-empty password that MMRegexUtils.isUserRulePwd accepts. An empty
     * field returns false with no message, so tapping set_pass then does nothing visible. A
     * non-empty password that fails the rule shows the 6–18 character hint.
     */
    private boolean isPwdRuleSureFill() {
        if (!TextUtils.isEmpty(setPwd.getText().toString())) {
            if (MMRegexUtils.isUserRulePwd(setPwd.getText().toString())) {
                return true;
            } else {
                ToastSafeUtils.showShortToast(mContext, "请输入6-18位密码");
            }
        }
        return false;
    }
}
