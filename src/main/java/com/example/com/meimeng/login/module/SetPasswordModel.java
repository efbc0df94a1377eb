/*
 * Holds a mobile number and two password strings for LoginModule's password calls. Reset sends
 * newPasswrold as pwd, and modify sends newPasswrold as pwd and surePasswrold as newPwd.
 */
package com.example.com.meimeng.login.module;

/**
 * 功能:  设置密码 Model 修改密码
 */

public class SetPasswordModel {

    public static final int DEFALUT_CODE = 2;

    private String mobile;
    private String newPasswrold;
    private String surePasswrold;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewPasswrold() {
        return newPasswrold;
    }

    public void setNewPasswrold(String newPasswrold) {
        this.newPasswrold = newPasswrold;
    }

    public String getSurePasswrold() {
        return surePasswrold;
    }

    public void setSurePasswrold(String surePasswrold) {
        this.surePasswrold = surePasswrold;
    }
}
