package com.example.com.meimeng.usercenter.module;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Base of the handlers a web page calls through the bridge. MMBaseWebviewFragment creates one for
 * its web view; the subclass registers its handlers in init(), which its own constructor calls.
 */
public abstract class MMBaseWebviewHanlder {
    protected Context mContext;
    protected BridgeWebView mBridgeWebView;

    public MMBaseWebviewHanlder(Context mContext, BridgeWebView mBridgeWebView) {
        this.mContext = mContext;
        this.mBridgeWebView = mBridgeWebView;
    }

    protected abstract void init();
}
