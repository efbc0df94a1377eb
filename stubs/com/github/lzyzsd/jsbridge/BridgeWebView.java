// Stands in for the JS bridge library (com.github.lzyzsd.jsbridge, not served): the H5 page can't
// be had, so loadUrl only records the URL and callFromPage(name, data) plays the page's call.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the handlers registered for the page. A driver or test acts as the page with
 * callFromPage(handlerName, data), which runs that handler and returns what it hands to its
 * CallBackFunction. Loaded URLs form the history (canGoBack/goBack); "javascript:" URLs are not
 * navigations. Messages to the page (callHandler/send) are kept in getMessagesToPage(); their
 * callbacks are never answered, as no page is there.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final List<String> history = new ArrayList<>();
    private final List<String> messagesToPage = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        messagesToPage.add(handlerName + ":" + data);
        Log.i(TAG, "to page handler " + handlerName + ": " + data);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        messagesToPage.add(data);
        Log.i(TAG, "to page: " + data);
    }

    /** What the native side sent to the page, oldest first ("name:data" for callHandler). */
    public List<String> getMessagesToPage() {
        return messagesToPage;
    }

    /**
     * The page calls handler handlerName with data. Returns what the handler handed to its
     * CallBackFunction before returning (null if nothing); an unknown name throws.
     */
    public String callFromPage(String handlerName, String data) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            throw new IllegalArgumentException("no handler registered as " + handlerName);
        }
        final String[] answer = new String[1];
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                answer[0] = data;
            }
        });
        return answer[0];
    }

    @Override
    public void loadUrl(String url) {
        Log.i(TAG, "loadUrl " + url);
        if (url != null && !url.startsWith("javascript:")) {
            history.add(url);
        }
    }

    @Override
    public String getUrl() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    @Override
    public boolean canGoBack() {
        return history.size() > 1;
    }

    @Override
    public void goBack() {
        if (canGoBack()) {
            history.remove(history.size() - 1);
        }
    }
}
