/*
 * Maps the invitation notification reply. Data holds a list of entries, each with a user's id,
 * name and icon, a tip text, two time strings, a status and two int markers. Fields are only
 * stored and returned. Status and the times are kept as text, while flag and readStatus are ints
 * that read 0 when absent.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;
import java.util.List;

/**
 * 邀请通知列表 (/chat/getNotifiEachOther): invitations sent and received.
 */
public class ChatNotifiMessageBean extends BaseBean {
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null unless set, since nothing here supplies an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Entry id, separate from uid. Both are strings.
             */
            private String id;
            private String uid;
            private String nickname;
            private String icon;
            private String tip;
            /**
             * time and insertTime are both plain strings with no parsing here, so any ordering or
             * display format is up to the reader.
             */
            private String time;
            private String insertTime;
            /**
             * Status is a String, whereas readStatus below is an int, so compare status with
             * equals rather than ==.
             */
            private String status;
            /**
             * Primitive int, so an absent flag reads as 0.
             */
            private int flag;
            /**
             * Also an int that reads as 0 when missing.
             */
            private int readStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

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

            public int getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }
        }
    }
}
