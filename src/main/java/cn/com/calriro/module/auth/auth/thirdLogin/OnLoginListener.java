package cn.com.calriro.module.auth.auth.thirdLogin;

import cn.com.calriro.module.auth.auth.model.UserInfo;

/**
 * 第三方登录成功的回调
 */
public interface OnLoginListener {
    /**
     * @param platForm 平台名, 如 Wechat.NAME
     */
    void onSignin(String platForm, UserInfo userInfo);
}
