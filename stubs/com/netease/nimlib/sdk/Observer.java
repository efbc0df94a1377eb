// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives what an observed IM event brings; called on the main looper. */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
