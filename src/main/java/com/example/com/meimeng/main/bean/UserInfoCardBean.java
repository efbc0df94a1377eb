/*
 * Response bean that adds one string field, toUid, to BaseBean.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

public class UserInfoCardBean extends BaseBean {

    private String toUid;


    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
