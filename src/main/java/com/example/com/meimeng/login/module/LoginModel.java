/*
 * Carries the inputs of one login request as plain fields with getters and setters. Nothing is
 * checked or derived here, so which fields are filled depends on the mode the caller sets. Mobile
 * and pwd serve the phone login, while id, icon, nickname, gender and type describe a third-party
 * account.
 */
package com.example.com.meimeng.login.module;

/**
 * 登录参数：1 手机号+密码，3 第三方，4 刷新
 */
public class LoginModel {

    /**
     * An int field reads as 0 when never set, and 0 is none of the modes the class comment lists.
     */
    private int loginModel;
    private String mobile;
    private String pwd;
    private String thirdId;
    private String thirdIcon;
    private String nickname;
    private String gender;
    /**
     * Also a primitive int, so an unset third-party type reads as 0.
     */
    private int thirdType;

    public int getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(int loginModel) {
        this.loginModel = loginModel;
    }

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

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdIcon() {
        return thirdIcon;
    }

    public void setThirdIcon(String thirdIcon) {
        this.thirdIcon = thirdIcon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }
}
