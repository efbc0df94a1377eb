/*
 * Three levels of plain holders: the response's data carries ext and the photo list, and each
 * entry pairs an int id with a pid string. No field has a default, so any unset level reads null
 * and an unset id reads 0.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 我的相册返回: one page of photos, and ext, a hint shown instead of the grid when not empty.
 */
public class MeAlbumBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ext;
        private List<ListBean> list;

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same shape as UserInfoDetailBean's AlbumObj but is a separate type, so moving
         * entries between them means copying both fields.
         */
        public static class ListBean {
            private int id;
            private String pid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }
}
