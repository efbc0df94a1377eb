/*
 * Response model of the blacklist: data wraps a list of entries, each summarising one listed user
 * by uid, icon, nickname, sex, age, height, city and time. Every level is a plain holder with no
 * defaults, so an unset list or field reads null and an unset age reads 0.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 黑名单列表
 */
public class UserBlackLstBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String uid;
            private String icon;
            private String nickname;
            /**
             * Held as text here, while the search filter SearUserInfoModel keeps sex as an int, so
             * moving a value between the two needs a conversion.
             */
            private String sex;//0 男 1女
            /**
             * The only numeric field of an entry; height beside it is text.
             */
            private int age;
            private String height;
            private String city;
            /**
             * Kept as text, with no parsing here.
             */
            private String time;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
