/*
 * Runs the steps that follow a login. These start the NIM chat session, turn a WeChat third-party
 * sign-in into the app's login request, and store user id, token, phone, icon and name through
 * SharedPreferencesUtil. initBaseLogin chains two of these steps: it starts the chat login and
 * then writes the uid and token. A further helper shows a dialog naming the kind of client that
 * kicked this account offline.
 */
package com.example.com.meimeng.core.utils;

import android.content.Context;

import cn.com.calriro.diz.chat.NimManager;
import cn.com.calriro.module.auth.auth.model.UserInfo;
import cn.com.calriro.module.auth.auth.thirdLogin.OnLoginListener;
import cn.com.calriro.module.auth.auth.thirdLogin.ThirdPartyLogin;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.bean.LoginBean;
import com.example.com.meimeng.login.module.LoginModel;
import com.example.com.meimeng.login.module.LoginModule;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class LoginUtil {



    // 初始化云信登录 需要注册 不然不能进行云信聊天
    public static void initNimLoginMin(Context mContext,String userId,String userToken) {

        // A new NimManager is created on each call and held only locally, and the chat login runs
        // with the given id and token.
        final NimManager mNimManager=new NimManager(mContext);

        mNimManager.setOnNimLoginListener( userId,userToken,new NimManager.OnNimLoginListener() {
            // Both callbacks are empty, so the caller never learns whether the chat login
            // succeeded.
            @Override
            public void onNimLoginSuccess() {
            }

            @Override
            public void onNimLoginFailed() {
            }
        });

    }

    // 初始化微信登录
    public static void initWeiXinLogin(Context mContext) {
        // Sets WeChat as the platform, and the listener turns the returned profile into the app's
        // login request.
        final ThirdPartyLogin mThirdPartyLogin = new ThirdPartyLogin(mContext);
        //微信登录
        mThirdPartyLogin.setLoginName(Wechat.NAME);
        mThirdPartyLogin.setOnLoginListener(new OnLoginListener() {
            @Override
            public void onSignin(String platForm, UserInfo userInfo) {

                LoginModel mLoginModel=new LoginModel();
                // Login mode 3 and third type 1 are passed as they stand, and the id, nickname,
                // gender and icon are copied from userInfo.
                mLoginModel.setLoginModel(3);
                mLoginModel.setThirdId(userInfo.getUserID());
                mLoginModel.setNickname(userInfo.getNickname());
                mLoginModel.setGender(userInfo.getGender());
                mLoginModel.setThirdIcon(userInfo.getIcon());
                mLoginModel.setThirdType(1);

                // The request goes out through LoginModule.postLogin, and no result is handled
                // here.
                LoginModule.postLogin(mLoginModel);
            }
        });
    }

    /***
     * 这里是所有登录的共同基本信息保存  ， 本地保存当作基本信息
     */
    public static void initBaseLogin(Context mContext, LoginBean.DataBean.UserBean mUserBean) {
        // The chat login starts first and the uid and token are written afterwards, so a null
        // mUserBean throws before anything is saved.
        initNimLoginMin(mContext,mUserBean.getUid(),mUserBean.getToken()); //初始化云信登录
        SharedPreferencesUtil.saveUserId(mUserBean.getUid());
        SharedPreferencesUtil.saveUserToken(mUserBean.getToken());
    }


    /**
     * 被踢下线时，提示账号在哪一端登录
     */
    public void isOtherPersonLoginNim(Context context) {
        // This is an instance method, so callers need a LoginUtil object, and it reads the client
        // type that kicked this account out.
        final int clientTtpe = NIMClient.getService(AuthService.class).getKickedClientType();
        String client;
        // Codes 4, 16 and 32 map to the desktop, web and server labels, and any other code falls
        // through to the mobile label.
        switch (clientTtpe) {
            case 4:
                client = "电脑端";
                break;
            case 16: {
                client = "网页端";
                break;
            }
            case 32: {
                client = "服务端";
                break;
            }
            default:
                client = "移动端";
                break;
        }

        EasyAlertDialogHelper.OnDialogActionListener listener = null;
        // The chosen label fills the format placeholder in kickout_content, and the one-button
        // dialog is shown with the flag true and a null listener.
        EasyAlertDialogHelper.showOneButtonDiolag(context,context.getString(R.string.kickout_notify), String.format(context.getString(R
                .string.kickout_content), client), context.getString(R.string.ok), true, listener);
    }

    /**
     * Stores phone, head icon and name, but unlike initBaseLogin it leaves the chat login alone.
     */
    public static void saveUserLoginBaseInfo(String mPhoneValue ,String userIcon,String userName) {
        SharedPreferencesUtil.saveUserPhone(mPhoneValue);
        SharedPreferencesUtil.saveUserHeadIcon(userIcon);
        SharedPreferencesUtil.saveUserName(userName);
    }
}
