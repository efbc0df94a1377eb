package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 修改密码信息返回
 */

public class ModifyPswEvent extends BaseEvent {
}
