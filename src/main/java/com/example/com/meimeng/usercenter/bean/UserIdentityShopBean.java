/*
 * Response model for one verification item on sale: data carries an int id, two prices as doubles
 * and an int favourCount. Each has a plain getter and setter with no checks.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 身份认证项目: the item on sale, its prices and the discount.
 */
public class UserIdentityShopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** The sku ordered for this item. */
        private int id;
        /**
         * Nothing here relates the two prices or checks that either is positive; both read 0 when
         * unset.
         */
        private double originalPrice;
        private double marketPrice;
        private int favourCount;

        /**
         * The id is an int here, while UserInfoDetailBean's InfoBean keeps itemSkuId as a string.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getFavourCount() {
            return favourCount;
        }

        public void setFavourCount(int favourCount) {
            this.favourCount = favourCount;
        }
    }
}
