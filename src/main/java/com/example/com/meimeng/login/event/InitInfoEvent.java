package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 获取基本信息，门店等信息
 */

public class InitInfoEvent extends BaseEvent {
}
