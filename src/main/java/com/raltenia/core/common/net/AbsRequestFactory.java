/*
 * Abstract source of OkGo requests: a subclass builds the GET, POST, upload and download request
 * for a URL, and a map of POST requests for a list of files.
 */
package com.raltenia.core.common.net;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

/**
 * 请求工厂：由各模块给出地址和公共头
 */
public abstract class AbsRequestFactory {

    public abstract GetRequest getRequest(String url);

    public abstract PostRequest postRequest(String url);

    public abstract PostRequest uploadRequest(String url);

    public abstract GetRequest downloadRequest(String url);

    public abstract Map<String, PostRequest> mutipleFileReuqst(List<Object> filePaths);
}
