/*
 * Carries the home-page search filter as plain mutable fields: a user id, a sex code, lower and
 * upper bounds for age, height and price, and a search flag. Each field has its own getter and
 * setter, with no checks or defaults.
 */
package com.example.com.meimeng.main.module;

/**
 * 首页搜索条件
 */
public class SearUserInfoModel {

    private String uid;
    /**
     * The one numeric field here: left unset it reads 0, so an unchosen sex looks the same as a
     * code of 0.
     */
    private int sex;
    /**
     * Bounds are kept as text, so nothing here parses them or checks that a minimum is not above
     * its maximum.
     */
    private String minAge;
    private String maxAge;
    private String minHeight;
    private String maxHeight;
    private String minPrice;
    private String maxPrice;
    private String isSearch;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public String getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(String minHeight) {
        this.minHeight = minHeight;
    }

    public String getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }
}
