/*
 * Holds a bus event type that carries an unread message count. The count is set at construction
 * and can be changed through its setter.
 */
package com.example.com.meimeng.main.module;

import com.example.com.meimeng.core.base.BaseEvent;

public class UnreadMessagerMannager {
    public static class UnreadCountEvent extends BaseEvent {

        private int numberCount;

        public int getNumberCount() {
            return numberCount;
        }

        public void setNumberCount(int numberCount) {
            this.numberCount = numberCount;
        }

        public UnreadCountEvent(int numberCount){
            this.numberCount = numberCount;

        }

    }
}
