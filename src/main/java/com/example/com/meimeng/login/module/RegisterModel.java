package com.example.com.meimeng.login.module;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 注册参数; also read as the validSMS reply (code, message)
 */
public class RegisterModel extends BaseBean {

    private String mobile;
    private String pwd;
    private String authCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Whether the text is a verification code itself (4 to 6 digits) rather than a message about
     * one; callers show their code hint only for a message.
     */
    public boolean isAuthCode(String text) {
        return text != null && text.matches("\\d{4,6}");
    }
}
