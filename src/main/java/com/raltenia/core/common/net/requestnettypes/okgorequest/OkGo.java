/*
 * Static factories that create OkGo GET or POST requests for a URL, with the response type
 * inferred from the caller.
 */
package com.raltenia.core.common.net.requestnettypes.okgorequest;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
