/*
 * Holds a nested event class with no fields, whose only content is its type.
 */
package com.example.com.meimeng.usercenter.module;

public class IdentityMannager {




    /**
     * 说明
     *
     *   实名认证事件
     *
     */
    public static class IdentityUpdateEvent{
        public IdentityUpdateEvent(){

        }
    }
    
    
}
