/*
 * Base class for WebView bridges, with one annotated no-op method.
 */
package com.example.com.meimeng.main.manager;

import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    @JavascriptInterface
    public void empty() {
    }
}
