/*
 * Posts any event object to the shared bus through BusHelper.postEvent.
 */
package cn.com.calriro.diz.chat.paychat.event;

import com.raltenia.core.common.eventbus.BusHelper;

/**
 * 聊天模块内的事件发送
 */
public class EventUtil {

    public static void sendEvent(Object event) {
        BusHelper.postEvent(event);
    }
}
