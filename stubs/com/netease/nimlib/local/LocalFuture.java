// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * A call that is already done in-process; its outcome is posted to the callback on the main looper.
 */
public class LocalFuture<T> implements InvocationFuture<T> {

    public static final int CODE_SUCCESS = 200;

    private final int code;
    private final T result;
    private final Throwable exception;

    private LocalFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(CODE_SUCCESS, result, null);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null, null);
    }

    public static <T> LocalFuture<T> exception(Throwable exception) {
        return new LocalFuture<>(0, null, exception);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    callback.onException(exception);
                } else if (code == CODE_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
