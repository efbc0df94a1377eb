package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 验证成功的
 */

public class ValidateEvent extends BaseEvent {
}
