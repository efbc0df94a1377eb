package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 退出登录成功的
 */

public class LoginOutEvent extends BaseEvent {
}
