package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 功能权限校验 (/authFunc/validate) and cart replies: data is the refusal's sub-code (1, 21, 22, 23).
 */
public class CardShopUserBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
