/*
 * Static wrappers over the RxBus.get() instance: objects are registered or unregistered as
 * subscribers, and events are posted through it.
 */
package com.raltenia.core.common.eventbus;

import com.hwangjr.rxbus.RxBus;

/**
 * 事件总线
 */
public class BusHelper {

    public static void registe(Object object) {
        RxBus.get().register(object);
    }

    public static void unRegiste(Object object) {
        RxBus.get().unregister(object);
    }

    public static void postEvent(Object event) {
        RxBus.get().post(event);
    }
}
