/*
 * Maps the collected-users reply. Data wraps a list of entries with id, name, icon, sex, age, city
 * and height. Getters return the stored values unchanged, and no field has a default besides the
 * Java one.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;
import java.util.List;

/**
 * 精选好友 (/chat/userCollectionList): the users this user collected.
 */
public class ChatSelectFriendBean extends BaseBean {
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
         * May be null, so check it before iterating.
         */
        private List<ListBean> list;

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
             * Boxed, so a missing age is null.
             */
            private Integer age;
            private String city;
            /**
             * height is a primitive int here, so a missing height reads as 0. The visitor and card
             * beans keep height as a String instead.
             */
            private int height;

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

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
