/*
 * Groups event types under one outer class. Its single nested event carries one boolean flag, set
 * at construction and changeable later.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.core.base.BaseEvent;

public class HomeClickEventMannager {
    public static class HomeHotEvent extends BaseEvent{
        /**
         * This flag is the event's only payload, read by whoever receives the event.
         */
        private boolean isHomeTagRefresh;

        public HomeHotEvent(boolean isHomeTagRefresh) {
            this.isHomeTagRefresh = isHomeTagRefresh;
        }

        public boolean isHomeTagRefresh() {
            return isHomeTagRefresh;
        }

        public void setHomeTagRefresh(boolean homeTagRefresh) {
            isHomeTagRefresh = homeTagRefresh;
        }
    }
}
