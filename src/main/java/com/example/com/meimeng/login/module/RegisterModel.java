package com.example.com.meimeng.login.module;

/**
 * 注册参数; also read as the validSMS reply (code, message)
 */
public class RegisterModel {

    private String mobile;
    private String pwd;
    private String authCode;
    private int code;
    private String message;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Whether the text is a verification code itself (4 to 6 digits) rather than a message about
     * one; callers show their code hint only for a message.
     */
    public boolean isAuthCode(String text) {
        return text != null && text.matches("\\d{4,6}");
    }
}
