// Stands in for the JS bridge library (com.github.lzyzsd.jsbridge, not served).
package com.github.lzyzsd.jsbridge;

/**
 * Native side of a handler the page calls by name; answers through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
