/*
 * Holds the registration reply, which is the BaseBean fields plus a data object. The setters fill
 * in the uid, token and url prefix of that object when the reply is read.
 */
package com.example.com.meimeng.login.bean;

/**
 * 注册返回: the new account's uid and token, and the file url prefix.
 */
public class RegistBean extends BaseBean {

    /**
     * Stays null until setData is called, and getData returns it as it is, so callers check for
     * null before reading uid or token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String token;
        private String qiniuUrlPrefix;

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

        public String getQiniuUrlPrefix() {
            return qiniuUrlPrefix;
        }

        public void setQiniuUrlPrefix(String qiniuUrlPrefix) {
            this.qiniuUrlPrefix = qiniuUrlPrefix;
        }
    }
}
