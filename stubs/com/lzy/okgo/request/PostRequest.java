// Stands in for OkGo's request classes (com.lzy.okgo, not served): real HTTP on OkHttp 3.
package com.lzy.okgo.request;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stands in for OkGo's PostRequest (com.lzy.okgo, not served): a JSON body from upJson, or a
 * multipart form when files are added.
 */
public class PostRequest<T> extends BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> headers(String key, String value) {
        if (value != null) {
            headers.set(key, value);
        }
        return this;
    }

    /**
     * isReplace is ignored, so a later value always replaces the earlier one, unlike OkGo, where
     * passing false adds a second value under the key.
     */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        // Files take precedence over upJson here, unlike OkGo, where a JSON body wins. Every file
        // part is sent as application/octet-stream instead of a type guessed from its name.
        if (!files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = form.build();
        } else if (json != null) {
            body = RequestBody.create(JSON, json);
        } else {
            okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(target(url)).headers(headers.build()).post(body).build();
    }
}
