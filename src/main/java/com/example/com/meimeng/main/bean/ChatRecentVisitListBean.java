/*
 * Maps the recent visitors reply. Data carries three boxed counters and a list of visitor entries,
 * each with id, name, icon, sex, age, city, height, time and a read marker. Every field is stored
 * and returned as given. Boxed Integers stay null when absent, so readers check them before
 * unboxing.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;
import java.util.List;

/**
 * 最近来访 (/chat/recentVist): visitors, with the total, the count of the other sex and that sex.
 */
public class ChatRecentVisitListBean extends BaseBean {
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
         * Integer, so a missing count is null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer count;
        /**
         * num is boxed in the same way and needs the same null check.
         */
        private Integer num;
        /**
         * sex is an Integer at this level but a String on each ListBean below, so comparing the
         * two needs a conversion.
         */
        private Integer sex;
        /**
         * Null unless set, since nothing here creates a default list.
         */
        private List<ListBean> list;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String uid;
            private String nickname;
            private String icon;
            private String sex;
            /**
             * Boxed age, so it is null when absent.
             */
            private Integer age;
            private String city;
            /**
             * height is a String here, unlike the int height in ChatSelectFriendBean.
             */
            private String height;
            private String time;
            /**
             * haveRead is a boxed Integer, so an unset value is null rather than 0. A check such
             * as haveRead == 1 unboxes it and throws on null.
             */
            private Integer haveRead;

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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public Integer getAge() {
                return age;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public Integer getHaveRead() {
                return haveRead;
            }

            public void setHaveRead(Integer haveRead) {
                this.haveRead = haveRead;
            }
        }
    }
}
