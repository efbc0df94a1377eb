/*
 * Maps the single-invitation reply. Data holds insertTime, time and status, all strings that are
 * stored and returned unchanged.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 一条邀请 (/chat/getInvite): its current status and times.
 */
public class ChatNotificationDateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three fields are null until set. Status here is a String, as in the list entries of
     * ChatNotifiMessageBean, so the same equals comparisons apply.
     */
    public static class DataBean {
        private String insertTime;
        private String time;
        private String status;

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
