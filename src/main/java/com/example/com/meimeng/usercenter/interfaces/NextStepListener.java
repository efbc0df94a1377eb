/*
 * Callback that passes the chosen template info bean on to the next step.
 */
package com.example.com.meimeng.usercenter.interfaces;

import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;

public interface NextStepListener {
    void next(TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean);
}
