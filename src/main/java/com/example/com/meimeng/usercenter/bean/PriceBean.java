/*
 * Extends BaseBean with a price tag number and a sex string; priceTag reads 0 and sex reads null
 * until their setters run.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

public class PriceBean extends BaseBean {

    private int priceTag;
    private String sex;

    public int getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
