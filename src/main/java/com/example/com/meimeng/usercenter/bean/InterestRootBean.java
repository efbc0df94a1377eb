/*
 * Parsed response that holds a list of TemplateBaseBean's nested template info type on top of
 * BaseBean's fields. Nothing here gives the list a default, so an unset list is null.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 兴趣爱好返回: one template entry per hobby group.
 */
public class InterestRootBean extends BaseBean {
    private List<TemplateBaseBean.DataBean.TemplateInfoBean> data;

    public List<TemplateBaseBean.DataBean.TemplateInfoBean> getData() {
        return data;
    }

    public void setData(List<TemplateBaseBean.DataBean.TemplateInfoBean> data) {
        this.data = data;
    }
}
