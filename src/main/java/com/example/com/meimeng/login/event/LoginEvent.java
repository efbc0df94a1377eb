package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 登录成功
 */

public class LoginEvent extends BaseEvent {
}
