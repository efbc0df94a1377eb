/*
 * Exposes methods that page script in a WebView can call. otherDetail opens the user card screen
 * through ARouter, passing the script's string as toUid. meimengPay hands its string to the
 * listener set through setOnJavaScrpitImp, and does nothing when no listener is set.
 */
package com.example.com.meimeng.main.manager;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public class EnterDetailJavaScriptIml extends JavaScriptInterface {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private onJavaScrpitImp onJavaScrpitImp;

    public EnterDetailJavaScriptIml.onJavaScrpitImp getOnJavaScrpitImp() {
        return onJavaScrpitImp;
    }

    public void setOnJavaScrpitImp(EnterDetailJavaScriptIml.onJavaScrpitImp onJavaScrpitImp) {
        this.onJavaScrpitImp = onJavaScrpitImp;
    }




    public interface onJavaScrpitImp {
        void onBackJavaScript(String callback);
    }

    @JavascriptInterface


    public void otherDetail(final String jsonStringer) {

        // Bridge methods run on a WebView background thread, so navigation is posted to the main
        // looper.
        mHandler.post(new Runnable() {
            public void run() {

                ARouter.getInstance().build("/user/card/info/")
                        .withString("toUid",jsonStringer.toString()).navigation();

            }} );
    }
    @JavascriptInterface
    public void meimengPay(String jsonStringer) {
        if (onJavaScrpitImp!=null) {
            onJavaScrpitImp.onBackJavaScript(jsonStringer);
        }
    }

}
