/*
 * Bus event carrying the SMS code check reply, which sendSubmitCode reads as a RegisterModel.
 */
package com.example.com.meimeng.login.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class ValidSMSEvent extends BaseEvent {
}
