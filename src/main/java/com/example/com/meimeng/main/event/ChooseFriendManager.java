/*
 * Namespace class holding one nested empty BaseEvent subclass that carries no data.
 */
package com.example.com.meimeng.main.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class ChooseFriendManager{

    public static class updateUserInfoChoose extends BaseEvent{
    }
}
