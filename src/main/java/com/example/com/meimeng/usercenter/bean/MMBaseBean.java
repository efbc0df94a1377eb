package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

/**
 * 通用返回 (code, message) as the user-center steps read it.
 */
public class MMBaseBean extends BaseBean {
}
