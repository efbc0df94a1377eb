// Stands in for OkGo's request classes (com.lzy.okgo, not served): real HTTP on OkHttp 3.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stands in for OkGo's GetRequest (com.lzy.okgo, not served): params become the query string.
 */
public class GetRequest<T> extends BaseRequest {

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest<T> headers(String key, String value) {
        if (value != null) {
            headers.set(key, value);
        }
        return this;
    }

    public GetRequest<T> params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder b = HttpUrl.get(target(url)).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(b.build()).headers(headers.build()).get().build();
    }
}
