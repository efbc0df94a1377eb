package com.example.com.meimeng.login.bean;

/**
 * 登录 / 自动登录 返回
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String qiniuUrlPrefix;
        private int integrityStatus;
        private UserBean user;

        public String getQiniuUrlPrefix() {
            return qiniuUrlPrefix;
        }

        public void setQiniuUrlPrefix(String qiniuUrlPrefix) {
            this.qiniuUrlPrefix = qiniuUrlPrefix;
        }

        public int getIntegrityStatus() {
            return integrityStatus;
        }

        public void setIntegrityStatus(int integrityStatus) {
            this.integrityStatus = integrityStatus;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String uid;
            private String token;
            private String icon;
            private String nickname;
            private String mobile;
            private int havaBindMobile;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getHavaBindMobile() {
                return havaBindMobile;
            }

            public void setHavaBindMobile(int havaBindMobile) {
                this.havaBindMobile = havaBindMobile;
            }
        }
    }
}
