package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * Description: 重置成功
 */

public class ResetEvent extends BaseEvent {
}
