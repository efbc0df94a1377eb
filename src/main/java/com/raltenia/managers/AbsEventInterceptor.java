/*
 * Holds one event and posts it through BusHelper only when the subclass's isIntercept returns
 * false.
 */
package com.raltenia.managers;

import com.raltenia.core.common.eventbus.BusHelper;

public abstract class AbsEventInterceptor<T> {

    T event;

    public AbsEventInterceptor(T event) {
        this.event = event;
    }


    abstract public boolean isIntercept();

    public void post() {
        if (!isIntercept()) {
            BusHelper.postEvent(event);
        }
    }
}
