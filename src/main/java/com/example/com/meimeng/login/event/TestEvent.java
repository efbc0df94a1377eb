package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 测试的
 */

public class TestEvent extends BaseEvent {
}
