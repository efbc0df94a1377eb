/*
 * Plain holder with a getter and setter per field and no checks. status is an int whose codes are
 * not named here, and every text field reads null until set.
 */
package com.example.com.meimeng.usercenter.bean;

/**
 * One verification entry of a profile (identity card, house, car, education): its status and the
 * texts shown for it.
 */
public class StatusObj {
    /**
     * An unset status reads 0.
     */
    private int status;
    private String desc1;
    private String desc2;
    private String name;
    /**
     * The accessors keep this field's lower-case first letter, as getiDCardNum and setiDCardNum.
     */
    private String iDCardNum;
    /**
     * Both times are kept as text, so nothing here parses or compares them.
     */
    private String commitTime;
    private String identityTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getiDCardNum() {
        return iDCardNum;
    }

    public void setiDCardNum(String iDCardNum) {
        this.iDCardNum = iDCardNum;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getIdentityTime() {
        return identityTime;
    }

    public void setIdentityTime(String identityTime) {
        this.identityTime = identityTime;
    }
}
