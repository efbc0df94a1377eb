package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

//设置设备
public class UserSetDeviceEvent extends BaseEvent {
}
