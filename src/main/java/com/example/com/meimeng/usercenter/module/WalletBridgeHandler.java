/*
 * Extends the card-shop JS bridge with a "destroy" handler that lets page script close the hosting
 * screen. super.init() runs first so that the inherited handlers are still registered. The added
 * handler finishes the context only when it is an Activity that is not already finishing, and it
 * ignores both the data and the callback.
 */
package com.example.com.meimeng.usercenter.module;

import android.app.Activity;
import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class WalletBridgeHandler extends CardShopBridgeHandler{
    @Override
    protected void init() {
        super.init();
        mBridgeWebView.registerHandler("destroy", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(mContext instanceof Activity){
                    Activity activity= (Activity) mContext;
                    if(activity!=null&&!activity.isFinishing()){
                        activity.finish();
                    }
                }
            }
        });
    }
    public WalletBridgeHandler(Context mContext, BridgeWebView mBridgeWebView) {
        super(mContext, mBridgeWebView);
    }
}
