/*
 * Builds and sends the POST requests behind the account flows (login and token refresh, logout,
 * registration, SMS codes, validation, password changes) and a few permission, channel and version
 * checks. Each method puts its fields into a WrapJSON body, gets a PostRequest from the
 * RequestFactory singleton, adds headers and passes it to NetManager. The upper methods tie the
 * reply to an event class such as LoginEvent. The lower ones hand it to a RequestCallback<String>
 * instead. User id and token are read from SharedPreferencesUtil on every call, so each request
 * carries whatever was stored last.
 */
package com.example.com.meimeng.login.module;

import cn.com.calriro.module.auth.pay.util.ChannelUtil;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.login.event.AuthCodeEvent;
import com.example.com.meimeng.login.event.AutoLoginEvent;
import com.example.com.meimeng.login.event.LoginEvent;
import com.example.com.meimeng.login.event.LoginOutEvent;
import com.example.com.meimeng.login.event.ModifyPswEvent;
import com.example.com.meimeng.login.event.RegisterEvent;
import com.example.com.meimeng.login.event.ResetEvent;
import com.example.com.meimeng.login.event.ValidSMSEvent;
import com.example.com.meimeng.login.event.ValidateEvent;
import com.lzy.okgo.request.PostRequest;

import pushlish.tang.com.commonutils.others.AppUtils;
import pushlish.tang.com.commonutils.others.DeviceUtils;
import pushlish.tang.com.commonutils.others.NetworkUtils;

public class LoginModule {

    /**
     * 功能: 自动登录
     * 链接: :8080/auth/customer/autoLogin/validate
     * 类型: POST
     */
    public static void postAutoLogin() {
        // The body is an empty JSON object; the user is identified only through the uid and token
        // headers.
        WrapJSON json = new WrapJSON();
        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/autoLogin/validate")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        // AutoLoginEvent is shared with postAutoLoginNew, so whatever handles that event has to
        // cope with replies from both endpoints.
        NetManager.post(params, AutoLoginEvent.class);
    }

    /**
     * 功能: 自动登录(刷新 token)
     * 链接: :8080/auth/customer/login/refresh
     * 类型: POST
     */
    public static void postAutoLoginNew() {
        WrapJSON json = new WrapJSON();
        // Login model 4 is sent to the same refresh endpoint that postLogin uses with 1 or 3, so
        // this number is what tells the two body shapes apart.
        json.put("loginModel", 4);
        // Same device headers as postLogin, plus the stored token but no uid. osVersion is the SDK
        // level turned into text by appending an empty string, so 30 becomes "30".
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/auth/customer/login/refresh")
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .headers("appChannel", ChannelUtil.getChannel(MMApplication.getAppContext()))
                        .headers("deviceIdentifier", DeviceUtils.getAndroidID(MMApplication.getAppContext()))
                        .headers("deviceName", DeviceUtils.getManufacturer())
                        .headers("deviceType", DeviceUtils.getModel())
                        .headers("osType", "Android")
                        .headers("osVersion", DeviceUtils.getSDKVersion() + "")
                        .headers("network", NetworkUtils.getNetworkType(MMApplication.getAppContext()).toString())
                        .headers("appVersion", AppUtils.getAppVersionName(MMApplication.getAppContext()))
                        .upJson(json.toString());
        NetManager.post(params, AutoLoginEvent.class);
    }

    /**
     * 功能: 退出账号
     * 链接: :8080/auth/customer/loginOut
     * 类型: POST
     * uid: 用户id
     */
    public static void postLoginOut() {
        WrapJSON json = new WrapJSON();
        // Only the uid header is sent, with no token, and the body is empty.
        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/loginOut")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .upJson(json.toString());
        NetManager.post(params, LoginOutEvent.class);
    }


    /**
     * 功能: 注册
     * 链接: :8080/auth/customer/regist
     * 类型: POST
     * mobile: 手机
     * pwd: 密码
     * authCode: 验证码
     */
    public static void postRegist(RegisterModel registerModle) {
        // Values are taken from the model as they are; no format or emptiness check happens here.
        WrapJSON json = new WrapJSON()
                .put("mobile", registerModle.getMobile())
                .put("pwd", registerModle.getPwd())
                .put("authCode", registerModle.getAuthCode());

        // appChannel, read through ChannelUtil from the application context, is the only header.
        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/regist")
                .headers("appChannel", ChannelUtil.getChannel(MMApplication.getAppContext()))
                .upJson(json.toString());
        NetManager.post(params, RegisterEvent.class);
    }

    /**
     * 功能: 发送验证码
     * 链接: :8080/auth/customer/sendAuthCode
     * 类型: POST
     * mobile: 手机号
     */
    public static void postSendAuthCode(String mobile) {
        // No uid or token header is attached, so this works before the user has logged in.
        WrapJSON json = new WrapJSON().put("mobile", mobile);

        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/sendAuthCode")
                .upJson(json.toString());
        NetManager.post(params, AuthCodeEvent.class);
    }

    /**
     * 功能: 登录
     * 链接: :8080/auth/customer/login/refresh
     * 类型: POST
     * mobile: 手机
     * pwd: 密码
     */
    public static void postLogin(LoginModel loginModel) {

        // json starts null and is filled only by the two branches below. json.toString() further
        // down needs getLoginModel() to return 1 or 3.
        WrapJSON json = null;
        // Mode 1 sends mobile and pwd, and mode 3 sends the third-party fields. Both put the mode
        // itself under loginModel, so the body says which branch built it.
        if (loginModel.getLoginModel() == 1) { //手机号+密码
            json = new WrapJSON()
                    .put("loginModel", loginModel.getLoginModel())
                    .put("mobile", loginModel.getMobile())
                    .put("pwd", loginModel.getPwd());
        } else if (loginModel.getLoginModel() == 3) {//第三方登陆
            // getThirdId() goes out under the key thirdUid, not thirdId.
            json = new WrapJSON()
                    .put("loginModel", loginModel.getLoginModel())
                    .put("thirdUid", loginModel.getThirdId())
                    .put("thirdIcon", loginModel.getThirdIcon())
                    .put("nickname", loginModel.getNickname())
                    .put("gender", loginModel.getGender())
                    .put("thirdType", loginModel.getThirdType());
        }

        // There is no token or uid header here: the body carries the credentials, and the headers
        // describe the device, OS, network and app version.
        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/login/refresh")
                .headers("appChannel", ChannelUtil.getChannel(MMApplication.getAppContext()))
                .headers("deviceIdentifier", DeviceUtils.getAndroidID(MMApplication.getAppContext()))
                .headers("deviceName", DeviceUtils.getManufacturer())
                .headers("deviceType", DeviceUtils.getModel())
                .headers("osType", "Android")
                .headers("osVersion", DeviceUtils.getSDKVersion() + "")
                .headers("network", NetworkUtils.getNetworkType(MMApplication.getAppContext()).toString())
                .headers("appVersion", AppUtils.getAppVersionName(MMApplication.getAppContext()))
                .upJson(json.toString());
        // Unlike the other event-based calls in this class, this one passes an extra true to
        // NetManager.post.
        NetManager.post(params, true, LoginEvent.class);
    }

    /**
     * 功能: 手机验证
     * 链接: :8080/auth/customer/validate
     * 类型: POST
     * mobile: 手机
     */
    public static void postValidate(String mobile) {
        // Only the mobile number is posted, with no headers; the reply is tied to ValidateEvent.
        WrapJSON json = new WrapJSON()
                .put("mobile", mobile);

        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/validate")
                .upJson(json.toString());
        NetManager.post(params, ValidateEvent.class);
    }

    /**
     * 功能: 短信验证
     * 链接: :8080/auth/customer/validSMS
     * 类型: POST
     * mobile: 手机
     * authCode: 验证码
     */
    public static void postValidSMS(String mobile, String authCode) {
        // Mobile and authCode travel together in one body without user headers.
        WrapJSON json = new WrapJSON()
                .put("mobile", mobile).put("authCode", authCode);

        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/validSMS")
                .upJson(json.toString());
        NetManager.post(params, ValidSMSEvent.class);
    }

    /**
     * 功能: 重置密码
     * 链接: :8080/auth/customer/resetPasswd
     * 类型: POST
     * mobile: 手机号码
     * pwd: 密码
     */
    public static void postResetPassword(SetPasswordModel passwordModel) {
        // The new password is sent as pwd. surePasswrold is not sent, so any check that the two
        // entries match has to happen before this call.
        WrapJSON json = new WrapJSON()
                .put("mobile", passwordModel.getMobile())
                .put("pwd", passwordModel.getNewPasswrold());

        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/resetPasswd")
                .upJson(json.toString());
        NetManager.post(params, ResetEvent.class);
    }

    /**
     * 功能: 修改密码
     * 链接: :8080/auth/customer/modifyPsw
     * 类型: POST
     * uid: 用户id
     * pwd: 密码
     * newPwd: 新密码
     */
    public static void postModifyPassword(SetPasswordModel passwordModel) {
        // Key mapping: pwd takes getNewPasswrold() and newPwd takes getSurePasswrold(), so the
        // model must be filled to match these keys.
        WrapJSON json = new WrapJSON()
                .put("pwd", passwordModel.getNewPasswrold())
                .put("newPwd", passwordModel.getSurePasswrold());

        // Only uid identifies the user here; no token header is added.
        PostRequest params = RequestFactory.getInstance().postRequest(":8080/auth/customer/modifyPsw")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .upJson(json.toString());
        NetManager.post(params, ModifyPswEvent.class);
    }

    /**
     * 功能： 是否能进入店铺
     *
     * @param toUid    筛选账号 id
     * @param callback json结果
     */
    public static void postAuthorShop(String toUid, RequestCallback<String> callback) {
        WrapJSON json = new WrapJSON();
        json.put("toUid",toUid);
        // func names the permission checked against toUid: TJGWC here and LJLT in postAuthorChat,
        // both on the same authFunc/validate endpoint.
        json.put("func","TJGWC");
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/authFunc/validate")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());
        // Passes false as the middle argument, whereas postAuthorChat uses the two-argument
        // postWithCallback.
        NetManager.postWithCallback(params,false,callback);
    }

    /**
     * 功能： 手机号码验证
     *
     * @param mobile   手机号
     * @param callback json结果
     */
    public static void postAuthMobile(String mobile, RequestCallback<String> callback){
        WrapJSON json = new WrapJSON();
        json.put("mobile",mobile);
        // The number is checked with the user's uid and token attached, and the result goes only
        // to the callback.
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/auth/mobile/validate")
                        .headers("uid", SharedPreferencesUtil.getUserId())
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .upJson(json.toString());
        NetManager.postWithCallback(params,callback);
    }

    /**
     * 功能： 是否为筛选的联聊
     * @param toUid    筛选账号 id
     * @param callback json结果
     */
    public static void postAuthorChat(String toUid, RequestCallback<String> callback){
        WrapJSON json = new WrapJSON();
        json.put("toUid",toUid);
        json.put("func","LJLT");
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/authFunc/validate")
                        .headers("uid", SharedPreferencesUtil.getUserId())
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .upJson(json.toString());
        NetManager.postWithCallback(params,callback);
    }

    /**
     * 功能: 验证男生是否允许聊天
     */
    public final static void postYGQZAuthor(String toUid,RequestCallback<String> callback){
        // Uses the WrapJSON class from the chat package instead of the one imported above; the
        // body fields match postAuthorChat.
        cn.com.calriro.diz.chat.core.network.WrapJSON json = new cn.com.calriro.diz.chat.core.network.WrapJSON();
        json.put("toUid",toUid);
        json.put("func","LJLT");
        // The path is the bare string YGQZ with no :8080 prefix, and only the token header is
        // sent.
        PostRequest params =
                RequestFactory.getInstance().postRequest("YGQZ")
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .upJson(json.toString());
        NetManager.postWithCallback(params,callback);
    }

    /**
     * 功能: 上传内推渠道
     */
    public final static void postTirhedChannel(){
        // Empty body, no headers.
        WrapJSON json = new WrapJSON();
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/auth/appChannel/put")
                        .upJson(json.toString());
        // The callback is null, so nothing in this class receives the reply.
        NetManager.postWithCallback(params,false,null);
    }

    /**
     * 功能: 获取应用最新版本
     */
    public final static void postAppUpdata(RequestCallback<String> callback){
        WrapJSON json = new WrapJSON();
        // appChannel is the only data sent; no user id or token is attached.
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/version/currentVersion/get")
                        .headers("appChannel", ChannelUtil.getChannel(MMApplication.getAppContext()))
                        .upJson(json.toString());
        NetManager.postWithCallback(params,false,callback);
    }


}
