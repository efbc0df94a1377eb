/*
 * Response bean that wraps a nested data object holding three unread counters, each with a getter
 * and setter.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

public class UnreadNumBean extends BaseBean{

    /**
     * data : {"unReadSysMessageNum":0,"unReadVisitNum":0,"unReadInviteNum":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each counter is a plain int, so an instance whose counters were never set reads 0 for each.
     */
    public static class DataBean {
        /**
         * unReadSysMessageNum : 0
         * unReadVisitNum : 0
         * unReadInviteNum : 0
         */

        private int unReadSysMessageNum;
        /**
         * The three counters are independent values, and none is derived from the others.
         */
        private int unReadVisitNum;
        private int unReadInviteNum;

        public int getUnReadSysMessageNum() {
            return unReadSysMessageNum;
        }

        public void setUnReadSysMessageNum(int unReadSysMessageNum) {
            this.unReadSysMessageNum = unReadSysMessageNum;
        }

        public int getUnReadVisitNum() {
            return unReadVisitNum;
        }

        public void setUnReadVisitNum(int unReadVisitNum) {
            this.unReadVisitNum = unReadVisitNum;
        }

        public int getUnReadInviteNum() {
            return unReadInviteNum;
        }

        public void setUnReadInviteNum(int unReadInviteNum) {
            this.unReadInviteNum = unReadInviteNum;
        }
    }
}
