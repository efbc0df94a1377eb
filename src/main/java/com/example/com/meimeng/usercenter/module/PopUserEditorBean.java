/*
 * Parsed reply for the new-user popup: data holds the coin amount and the profile-completion
 * percentage, both kept as strings exactly as received.
 */
package com.example.com.meimeng.usercenter.module;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 弹窗记录返回: the coins and the profile percentage the new-user window offers.
 */
public class PopUserEditorBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These are strings, not numbers, so any arithmetic or formatting must parse them first
         * and must handle null or non-numeric text.
         */
        private String coin;
        private String infoPercent;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getInfoPercent() {
            return infoPercent;
        }

        public void setInfoPercent(String infoPercent) {
            this.infoPercent = infoPercent;
        }
    }
}
