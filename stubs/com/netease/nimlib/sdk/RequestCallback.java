// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk;

/**
 * Result of a call to an IM service. Called on the main looper.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    /** code is an HTTP-like status, e.g. 408 for a time-out. */
    void onFailed(int code);

    void onException(Throwable exception);
}
