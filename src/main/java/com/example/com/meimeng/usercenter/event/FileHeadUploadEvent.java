/*
 * Empty BaseEvent subclass with no members of its own; its type alone identifies it.
 */
package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class FileHeadUploadEvent extends BaseEvent {
}
