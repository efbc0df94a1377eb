package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 添加标签返回: the new tag as an option.
 */
public class AddTagSuccess extends BaseBean {
    private OptionValue data;

    public OptionValue getData() {
        return data;
    }

    public void setData(OptionValue data) {
        this.data = data;
    }
}
