/*
 * Maps the chat-at-once reply. Data carries a status string and an int flag, which the getters
 * return unchanged.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 即刻聊天 (/chat/chatAtOnce): the invitation status and flag handed on to the paid chat.
 */
public class NewChatAtOnceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String status;
        /**
         * Primitive int, so a missing flag reads as 0.
         */
        private int flag;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
