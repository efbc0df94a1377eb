package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 注册返回，包括验证码
 */

public class RegisterEvent extends BaseEvent {
}
