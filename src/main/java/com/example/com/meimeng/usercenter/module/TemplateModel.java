/*
 * Keeps int codes for default template sections on a BaseBean subclass that adds no fields.
 */
package com.example.com.meimeng.usercenter.module;

import com.example.com.meimeng.login.bean.BaseBean;

public class TemplateModel extends BaseBean {

    public static final int DEFAULT_INTEREST = 4;//个人兴趣
    public static final int DEFAULT_HEAD = 11;//个人头像
    public static final int DEFAULT_BASE = 12;//基本信息
    public static final int DEFAULT_PRO = 13;//我的工作


}
