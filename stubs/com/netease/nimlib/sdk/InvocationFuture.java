// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk;

/**
 * The pending result of a service call; the result is handed to the callback on the main looper.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
