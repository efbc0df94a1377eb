/*
 * Maps the latest version reply. Data holds one version string, returned as given, and nothing
 * here parses or compares it. Data is null until set.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 最新版本 (/version/currentVersion/get).
 */
public class VersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
