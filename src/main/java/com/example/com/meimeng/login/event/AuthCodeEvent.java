/*
 * Bus event carrying the send-code reply, which sendCodeResult reads as a BaseBean.
 */
package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class AuthCodeEvent extends BaseEvent {
}
