// Stands in for OkGo's request classes (com.lzy.okgo, not served): real HTTP on OkHttp 3.
package com.lzy.okgo.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stands in for OkGo's request base (com.lzy.okgo, not served): real HTTP on OkHttp.
 * The setting "mm.server" (a system property, e.g. http://127.0.0.1:8080) replaces the scheme,
 * host and port of every URL, so that all requests reach the replacement server on this machine.
 */
public abstract class BaseRequest {

    public static final String SERVER_SETTING = "mm.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Pattern ORIGIN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*");

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> files = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    /** url with its scheme, host and port replaced by the mm.server setting, when it is set. */
    public static String target(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        Matcher m = ORIGIN.matcher(url);
        String rest = m.find() ? url.substring(m.end()) : url;
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        return server.replaceAll("/+$", "") + rest;
    }

    protected abstract Request buildRequest();

    public void execute(Callback callback) {
        CLIENT.newCall(buildRequest()).enqueue(callback);
    }
}
