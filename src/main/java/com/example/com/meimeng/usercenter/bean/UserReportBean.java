/*
 * Parsed reply that lists the report categories: data wraps a list of OptionValue entries, so a
 * reader goes getData().getAccuseDicts().
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 举报类型列表 (/chat/getAccuseList)
 */
public class UserReportBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply carries no list, so both data and this list need a null check before
         * use.
         */
        private List<OptionValue> accuseDicts;

        public List<OptionValue> getAccuseDicts() {
            return accuseDicts;
        }

        public void setAccuseDicts(List<OptionValue> accuseDicts) {
            this.accuseDicts = accuseDicts;
        }
    }
}
