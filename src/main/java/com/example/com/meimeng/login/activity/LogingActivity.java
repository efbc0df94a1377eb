/*
 * Login screen opened by the /login/ route: it shows the last signed-in phone, name and avatar,
 * checks the input, sends a login request and routes on the reply. initView reads the saved
 * profile into userPhone, userName and userIcon. The phone field's watcher later compares the
 * typed number against userPhone to hide or restore that profile. The login button runs
 * goToCardAc, then postLoginUser. The reply is handled in onBackLoginMessage, which saves user
 * data and opens the nickname, binding or home route. Runtime permissions are requested each time
 * initView runs.
 */
package com.example.com.meimeng.login.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.core.utils.LoginUtil;
import com.example.com.meimeng.login.bean.LoginBean;
import com.example.com.meimeng.login.event.LoginEvent;
import com.example.com.meimeng.login.module.LoginModel;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.view.LetterSpacingTextView;
import com.example.com.meimeng.login.view.toast.VarificationErrorToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nim.uikit.permission.MPermission;
import com.netease.nim.uikit.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.permission.annotation.OnMPermissionNeverAskAgain;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.RegexUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/login/")
public class LogingActivity extends BaseActivity {
    @Bind(R.id.base_set_pwd_head)
    CustomCircleImageView baseSetPwdHead;
    @Bind(R.id.base_set_head_show)
    ImageView baseSetHeadShow;
    @Bind(R.id.login_toast)
    LinearLayout loginToast;
    @Bind(R.id.login_name)
    LinearLayout loginName;
    @Bind(R.id.login_phone)
    EditText loginPhone;
    @Bind(R.id.login_pwd)
    EditText loginPwd;
    @Bind(R.id.login_forget_pwd)
    TextView loginForgetPwd;
    @Bind(R.id.login_pass)
    TextView loginPass;
    @Bind(R.id.login_regist)
    TextView loginRegist;
    @Bind(R.id.login_weixin)
    ImageView loginWeixin;
    @Bind(R.id.login_clean)
    ImageView loginClean;
    @Bind(R.id.pwd_clean)
    ImageView pwdClean;

    public static final float SPACE_RANK = 0.9f;
    /**
     * Profile saved by a previous login; userPhone is compared with the phone field after every
     * edit.
     */
    private String userPhone;
    private String userName;
    private String userIcon;
    /**
     * Possible integrityStatus values in a successful reply; only the uncomplete value changes the
     * flow, sending the user to the nickname route without finishing.
     */
    public static int COMMENT_STATUS_COMPLETE = 1;
    public static int COMMENT_STATUS_UNCOMPLETE = 2;
    private int commentStatus;
    /**
     * A new toast is built for every failed login reply.
     */
    private VarificationErrorToast errorToast;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_login_layout;
    }

    @Override
    public void initView() {
        // The saved profile must be loaded before initSpaceLine, initHeadIcon and initPhone read
        // the three fields.
        requestBasicPermission();
        initOverLoginInfo();
        initSpaceLine(userName);
        initHeadIcon(userIcon);
        // The phone is filled in before the watchers are attached, so this setText fires neither
        // of them; that is why the clear button is shown by hand below and why the saved avatar
        // stays visible.
        initPhone(userPhone);
        loginPhone.addTextChangedListener(textWatcherPhone);
        loginPwd.addTextChangedListener(textWatcherPwd);
        if (!EmptyUtils.isEmpty(loginPhone.getText().toString())){
            loginClean.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Removes any previous name view first, so repeated calls leave exactly one. An empty name
     * falls back to the default string. Otherwise each character is followed by a space, e.g.
     * "Amy" becomes "A m y " with a trailing space, unless the name already contains the default
     * string.
     */
    private void initSpaceLine(String userName) {
        loginName.removeAllViews();
        LetterSpacingTextView letterSpacingTextView = new LetterSpacingTextView(this);
        if (EmptyUtils.isEmpty(userName)){
            userName= mContext.getString(R.string.login_default_name);
        }else {
            if (!userName.contains(mContext.getString(R.string.login_default_name))){
                StringBuffer stringBuffer = new StringBuffer();
                for (int i=0;i< userName.length();i++){
                    stringBuffer.append(userName.charAt(i)).append(" ");
                }
                userName=stringBuffer.toString();
            }
        }
        letterSpacingTextView.setText(userName);
        loginName.addView(letterSpacingTextView);
    }

    /**
     * Without a saved icon, the placeholder drawable is loaded through the 0L overload with no
     * border. With an icon, its URL is loaded with border width 1 and the same placeholder.
     */
    private void initHeadIcon(String icon) {
        if (EmptyUtils.isEmpty(icon)) {
            baseSetPwdHead.setBorderWidth(0);
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, baseSetPwdHead);
        } else {
            baseSetPwdHead.setBorderWidth(1);
            ImageUtils.setImageViewUrl(icon, R.drawable.login_icon_toux, baseSetPwdHead);
        }
    }

    /**
     * An empty or missing saved phone sets "" rather than passing the saved value through.
     */
    private void initPhone(String phone) {
        if (!EmptyUtils.isEmpty(phone)) {
            loginPhone.setText(phone);
        } else {
            loginPhone.setText("");
        }
    }

    @OnClick(R.id.login_regist)
    public void goToRegist() {
        ARouter.getInstance().build("/login/regist").navigation();
        // Zero animation ids turn off the transition into the registration route.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.login_pass)
    public void goToCardAc() {
        // The phone is checked first; && skips the password check and its toast when the phone
        // fails.
        if (isRuleSureFill() && isRuleSurePwd()) {
            // 1 is the login mode value stored on the request model.
            postLoginUser(1);
        }
    }

    /**
     * Reads both fields at call time and hands the model to LoginModule.postLogin; this method
     * does not wait for or handle any reply.
     */
    private void postLoginUser(int loginModel) {
        LoginModel loginModule = new LoginModel();
        loginModule.setLoginModel(loginModel);
        loginModule.setMobile(loginPhone.getText().toString());
        loginModule.setPwd(loginPwd.getText().toString());
        LoginModule.postLogin(loginModule);
    }

    /**
     * RxBus handler for LoginEvent; a null model is ignored. Code 200 means success: the storage
     * URL prefix is saved globally and passed to the chat factory, and the phone, icon URL and
     * nickname are saved. If integrityStatus is 2, it opens the nickname route and returns without
     * finish(). Otherwise havaBindMobile 1 opens /login/wx/regist and any other value opens
     * /home/, then the activity finishes. If the reply has no user, no route opens but finish()
     * still runs. Any other code shows the reply's message in a centred toast and keeps the screen
     * open.
     */
    @Subscribe
    public void onBackLoginMessage(LoginEvent event) {
        LoginBean loginBeen = event.getModel(LoginBean.class);
        if (loginBeen != null) {
            if (loginBeen.getCode() == 200) {//登录成功
                LoginBean.DataBean.UserBean userBeanInfo = null;
                if (loginBeen.getData() != null) {
                    if (!EmptyUtils.isEmpty(loginBeen.getData())) {
                        MMApplication.mQiniuUrlPrefix = loginBeen.getData().getQiniuUrlPrefix();
                        MMChatFactory.getInstance().setmQiniuUrlPrefix(MMApplication.mQiniuUrlPrefix);
                        userBeanInfo = loginBeen.getData().getUser();
                        commentStatus = loginBeen.getData().getIntegrityStatus();
                        StringBuffer stringBuffer = new StringBuffer();
                        if (userBeanInfo != null) {
                            // The saved icon is the prefix constant followed by the icon path from
                            // the reply.
                            stringBuffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(userBeanInfo.getIcon()).append("");
                            LoginUtil.saveUserLoginBaseInfo(loginPhone.getText().toString(), stringBuffer.toString(), userBeanInfo.getNickname());
                        }
                        if (commentStatus == COMMENT_STATUS_UNCOMPLETE) {
                            ARouter.getInstance().build("/user//nick").navigation();
                            // initBaseLogin is called here as well, because the return skips the
                            // call further down.
                            LoginUtil.initBaseLogin(mContext, userBeanInfo);
                            return;
                        }
                    }
                    if (userBeanInfo!=null){
                        LoginUtil.initBaseLogin(mContext, userBeanInfo);
                    }
                }
                //获取用户的绑定手机号
                if (userBeanInfo != null) {
                    if (userBeanInfo.getHavaBindMobile() == 1) {//是否已经绑定手机号
                        ARouter.getInstance().build("/login/wx/regist").navigation();
                    } else if (userBeanInfo.getHavaBindMobile() == 2) {//是否已经绑定手机号
                        ARouter.getInstance().build("/home/").navigation();
                    } else {
                        ARouter.getInstance().build("/home/").navigation();
                    }
                }
                finish();
            } else {
                errorToast = new VarificationErrorToast(mContext);
                errorToast.setMessageError(loginBeen.getMessage());
                errorToast.setGravity(Gravity.CENTER, 0, 0);
                errorToast.show();
            }
        }
    }

    /**
     * 判断是否符合密码形式
     */
    private boolean isRuleSurePwd() {
        // Only emptiness is checked; any non-empty password passes.
        if (TextUtils.isEmpty(loginPwd.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "请输入密码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断手机号格式
     */
    private boolean isRuleSureFill() {
        // An empty phone shows a toast and hides the inline error layout. A non-empty number that
        // fails RegexUtils.isMobileExact shows that layout instead, with no toast.
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            ToastSafeUtils.showLongToast(mContext, "请填写手机号码");
            loginToast.setVisibility(View.INVISIBLE);
            return false;
        } else {
            if (RegexUtils.isMobileExact(loginPhone.getText().toString())) {
                return true;
            } else {
                loginToast.setVisibility(View.VISIBLE);
                return false;
            }
        }
    }

    @OnClick(R.id.login_clean)
    public void onCleanInput() {
        if (!EmptyUtils.isEmpty(loginPhone.getText().toString())) {
            loginPhone.setText("");
        }
        // Also hides the format error that isRuleSureFill may have shown.
        if (loginToast.getVisibility() == View.VISIBLE){
            loginToast.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.pwd_clean)
    public void onCleanPwdInput() {
        if (!EmptyUtils.isEmpty(loginPwd.getText().toString())) {
            loginPwd.setText("");
        }
    }

    @OnClick(R.id.login_forget_pwd)
    public void goToPwdSettingActivity() {
        // Emptying the phone fires its watcher, which hides the saved profile and the clear button
        // before the reset route opens.
        loginPhone.setText("");
        loginPwd.setText("");
        ARouter.getInstance().build("/user/pwd/reset").navigation();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserNameAndIcon() {
        // Resets the header to an anonymous state: the round avatar is hidden and set to the
        // placeholder, the default name is shown, and the generic head image is made visible. It
        // runs before every phone edit, so a changed number never shows the saved user's profile.
        baseSetPwdHead.setVisibility(View.GONE);
        baseSetPwdHead.setBorderWidth(0);
        initSpaceLine(mContext.getString(R.string.login_default_name));
        ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, baseSetPwdHead);
        baseSetHeadShow.setVisibility(View.VISIBLE);
    }

    /**
     * 重新获取用户信息
     */
    private void overRefreshUserNameAndIcon() {
        // Runs after every phone edit. Only an exact match with the saved userPhone brings back
        // the saved name and icon. For example, deleting and retyping the last digit of the saved
        // number restores them.
        if (!EmptyUtils.isEmpty(loginPhone.getText().toString())) {
            if (userPhone.equals(loginPhone.getText().toString())) {
                baseSetPwdHead.setVisibility(View.VISIBLE);
                baseSetHeadShow.setVisibility(View.GONE);
                initSpaceLine(userName);
                ImageUtils.setImageViewUrl(userIcon, R.drawable.login_icon_toux, baseSetPwdHead);
            } else {
                baseSetPwdHead.setVisibility(View.GONE);
                baseSetHeadShow.setVisibility(View.VISIBLE);
            }
        } else {
            baseSetPwdHead.setVisibility(View.GONE);
            baseSetHeadShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * beforeTextChanged and afterTextChanged bracket each edit: the header is reset first, then
     * restored only for a matching number.
     */
    TextWatcher textWatcherPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            refreshUserNameAndIcon();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters this edit inserted.
            phoneEdtiextChange(count,loginClean);
        }

        @Override
        public void afterTextChanged(Editable s) {
            overRefreshUserNameAndIcon();
        }
    };

    TextWatcher textWatcherPwd = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shares the phone helper, which also looks at the phone field. When the phone is
            // empty, deleting password text hides pwdClean even if some password text remains.
            phoneEdtiextChange(count,pwdClean);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * counts is the number of characters just inserted, so a deletion passes 0. Any insertion
     * shows the button. It is hidden once the phone field is empty, and the password button is
     * also hidden once the password field is empty.
     */
    private void phoneEdtiextChange(int counts,View view) {
        if (counts > 0 && view!=null) {//输入手机号之后
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (EmptyUtils.isEmpty(loginPhone.getText().toString())) {//当手机号码清空之后
                if (loginToast!=null){
                    loginToast.setVisibility(View.INVISIBLE);
                }
                if (view!=null && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                }
            } else if (view != null && view == pwdClean && EmptyUtils.isEmpty(loginPwd.getText().toString())) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取之前登录时存储的信息
     */
    private void initOverLoginInfo() {
        // Any of these may be empty on a first run; the init methods fall back to the default
        // name, the placeholder icon and an empty phone.
        userPhone = SharedPreferencesUtil.getUserPhone();
        userIcon = SharedPreferencesUtil.getUserHeadIcon();
        userName = SharedPreferencesUtil.getUserName();
    }

    //权限处理
    private final int BASIC_PERMISSION_REQUEST_CODE = 100;
    /**
     * Requested together under BASIC_PERMISSION_REQUEST_CODE. Both result handlers below only call
     * printMPermissionResult.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
    };

    @OnClick(R.id.login_weixin)
    public void onViewClicked() {
        LoginUtil.initWeiXinLogin(mContext);
    }

    /**
     * 请求操作系统的基本权限
     */
    private void requestBasicPermission() {
        // printMPermissionResult is called with true here, before the request, and with false in
        // both result handlers.
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to MPermission, which matches requestCode against the handlers
        // annotated with BASIC_PERMISSION_REQUEST_CODE below.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 基本权限管理成功
     */
    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
    }

    /**
     * 权限管理拒绝
     */
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        // Denied and never-ask-again outcomes share this handler, so both only print the result,
        // the same as a grant.
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
    }
}
