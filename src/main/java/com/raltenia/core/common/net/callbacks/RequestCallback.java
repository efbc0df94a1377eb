/*
 * Receives a request's result: the value on success, a message on failure.
 */
package com.raltenia.core.common.net.callbacks;

public interface RequestCallback<T> {

    void onSuccess(T t);

    void onFailed(String message);
}
