/*
 * Empty BaseEvent subclass whose only meaning is its type.
 */
package com.example.com.meimeng.main.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class CardHotEvent extends BaseEvent {
}
