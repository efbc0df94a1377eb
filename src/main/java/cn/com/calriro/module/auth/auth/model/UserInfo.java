/*
 * Holds a third-party user's id, nickname, avatar address and gender as plain strings, each with a
 * getter and setter.
 */
package cn.com.calriro.module.auth.auth.model;

/**
 * 第三方登录拿到的用户信息
 */
public class UserInfo {
    /** 第三方平台的用户 id */
    private String userID;
    /**
     * The nickname stays null until setNickname is called, since no default is supplied.
     */
    private String nickname;
    /** 头像地址 */
    private String icon;
    /** 性别: "0" 男, "1" 女, null 未知 */
    private String gender;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
