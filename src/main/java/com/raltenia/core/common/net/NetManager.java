/*
 * Sends an OkGo POST request and returns its outcome on the main thread, either as a new BaseEvent
 * subclass posted on the bus or through a RequestCallback. Both public paths go through send,
 * which optionally posts a RequestStartEvent on the calling thread, runs the request and turns the
 * reply into a text-or-error pair. That pair is posted through the shared MAIN handler, where the
 * RequestEndEvent, if asked for, goes out just before the result.
 */
package com.raltenia.core.common.net;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.events.BaseEvent;
import com.raltenia.events.RequestEndEvent;
import com.raltenia.events.RequestStartEvent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 发送请求：结果以事件（总线）或回调的形式回到主线程
 */
public class NetManager {

    /**
     * Every delivery is posted through this handler, so results reach callers on the main thread
     * whichever thread ran the HTTP callback.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(PostRequest request, Class<? extends BaseEvent> eventClass) {
        post(request, false, eventClass);
    }

    /**
     * @param isLoading 是否在请求前后发出 RequestStartEvent / RequestEndEvent
     */
    public static void post(PostRequest request, boolean isLoading, final Class<? extends BaseEvent> eventClass) {
        send(request, isLoading, new Result() {
            @Override
            public void onResult(String data, Exception error) {
                BaseEvent event;
                try {
                    // Needs a public no-argument constructor; a failure surfaces as an
                    // IllegalArgumentException on the main thread, inside the posted runnable.
                    event = eventClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException(eventClass.getName(), e);
                }
                event.setData(data);
                event.setError(error);
                BusHelper.postEvent(event);
            }
        });
    }

    public static void postWithCallback(PostRequest request, RequestCallback<String> callback) {
        postWithCallback(request, false, callback);
    }

    public static void postWithCallback(PostRequest request, boolean isLoading, final RequestCallback<String> callback) {
        send(request, isLoading, new Result() {
            @Override
            public void onResult(String data, Exception error) {
                // A null callback drops the result, though the end event has already gone out.
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.onSuccess(data);
                } else {
                    // Only the message is passed on: a 404 reply arrives as "HTTP 404".
                    callback.onFailed(error.getMessage());
                }
            }
        });
    }

    private interface Result {
        void onResult(String data, Exception error);
    }

    private static void send(PostRequest request, final boolean isLoading, final Result result) {
        if (isLoading) {
            BusHelper.postEvent(new RequestStartEvent());
        }
        request.execute(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // Only 2xx statuses count as success; the body is read on the callback
                        // thread, before the hop to the main thread.
                        deliver(response.body().string(), null);
                    } else {
                        deliver(null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    deliver(null, e);
                } finally {
                    // The response is closed on every path, including a failed body read, which is
                    // reported like a network failure.
                    response.close();
                }
            }

            private void deliver(final String data, final Exception error) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoading) {
                            BusHelper.postEvent(new RequestEndEvent());
                        }
                        result.onResult(data, error);
                    }
                });
            }
        });
    }
}
