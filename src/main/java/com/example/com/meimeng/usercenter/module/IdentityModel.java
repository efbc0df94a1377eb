package com.example.com.meimeng.usercenter.module;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 用户身份信息返回: data is the identity's payment state, DEFAULT_PAY or DEFAULT_NO_PAY.
 */
public class IdentityModel extends BaseBean {

    /** Paid: the card screen opens. */
    public static final int DEFAULT_PAY = 1;
    /** Not paid: the pay screen opens. */
    public static final int DEFAULT_NO_PAY = 2;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
