package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 自动登录成功
 */

public class AutoLoginEvent extends BaseEvent {
}
