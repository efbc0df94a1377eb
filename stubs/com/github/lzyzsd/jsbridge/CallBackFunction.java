// Stands in for the JS bridge library (com.github.lzyzsd.jsbridge, not served).
package com.github.lzyzsd.jsbridge;

/**
 * Carries an answer across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
