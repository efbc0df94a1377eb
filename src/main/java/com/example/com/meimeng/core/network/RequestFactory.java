/*
 * Builds the OkGo requests the networking layer sends. GET and upload requests get only the API
 * host before the path, while POST requests also carry a fixed set of device and app headers. A
 * multi-file upload creates one POST per existing file. One shared instance is handed out by
 * getInstance.
 */
package com.example.com.meimeng.core.network;

import cn.com.calriro.module.auth.pay.util.ChannelUtil;

import com.raltenia.core.common.net.AbsRequestFactory;
import com.raltenia.core.common.net.requestnettypes.okgorequest.OkGo;
import com.example.com.meimeng.MMApplication;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pushlish.tang.com.commonutils.others.AppUtils;
import pushlish.tang.com.commonutils.others.DeviceUtils;
import pushlish.tang.com.commonutils.others.FileUtils;
import pushlish.tang.com.commonutils.others.NetworkUtils;

/**
 * 具体的实现类
 */
public final class RequestFactory extends AbsRequestFactory {
    static RequestFactory requestFactory;

    /**
     * Lazily creates the shared factory; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static RequestFactory getInstance() {
        if (requestFactory == null) {
            synchronized (RequestFactory.class) {
                if (requestFactory == null) {
                    requestFactory = new RequestFactory();
                }
            }
        }

        return requestFactory;
    }

    @Override
    public GetRequest getRequest(String url) {

        // url is expected to start with the port, as NetConstant paths do; for example,
        // LOGIN_LOGIN gives the host followed by :8080/auth/customer/login/refresh.
        return OkGo.<String>get(NetConstant.ORL_URL + url);
    }

    @Override
    public PostRequest postRequest(String url) {
        // Header values are read again on every call, so the network type reflects the moment the
        // request is built; osVersion is the SDK level as text, so 28 becomes "28".
        PostRequest postRequest = OkGo.<String>post(NetConstant.ORL_URL + url)
                .headers("Accept-Language", "zh_CN")
                .headers("appChannel", ChannelUtil.getChannel(MMApplication.getAppContext()))
                .headers("deviceIdentifier",
                        DeviceUtils.getAndroidID(MMApplication.getAppContext()))
                .headers("deviceName", DeviceUtils.getManufacturer())
                .headers("deviceType", DeviceUtils.getModel())
                .headers("osType", "Android")
                .headers("osVersion", String.valueOf(DeviceUtils.getSDKVersion()))
                .headers("network", NetworkUtils.getNetworkType(MMApplication.getAppContext())
                        .toString())
                .headers("appVersion", AppUtils.getAppVersionName(MMApplication.getAppContext()))
                .headers("appId", MMApplication.APP_ID)

        ;
        return postRequest;
    }

    @Override
    public PostRequest uploadRequest(String url) {
        PostRequest uploadRequest = OkGo.<String>post(NetConstant.ORL_URL + url);

        return uploadRequest;
    }

    @Override
    public GetRequest downloadRequest(String url) {

        return OkGo.<String>get(NetConstant.ORL_URL + url);
    }

    @Override
    public Map<String, PostRequest> mutipleFileReuqst(List<Object> filePaths) {
        List<PostRequest> requestList = new ArrayList<>();

        HashMap<String, PostRequest> map = new HashMap<>();

        for (Object obj : filePaths) {

            // A new request is made for every entry, even ones later skipped, and each carries the
            // form field name=file before the file itself is attached.
            PostRequest postRequest =
                    OkGo.<String>post("http://203.0.113.10:8080/service/api/file/upload")
                            .params("name", "file");

            // Only String paths and File objects that exist on disk are used; other types and
            // missing files are dropped without notice.
            if (obj instanceof String) {
                if (FileUtils.isFileExists((String) obj)) {
                    File file = FileUtils.getFileByPath((String) obj);
                    postRequest.params("filename", file);
                    // Keyed by absolute path, so a file listed twice ends as one entry holding the
                    // later request; for example, [missing path, File b, File b] yields a map of
                    // size 1.
                    map.put(file.getAbsolutePath(), postRequest);
                }
            } else if (obj instanceof File) {
                if (FileUtils.isFileExists((File) obj)) {
                    File file = (File) obj;
                    postRequest.params("filename", file);
                    map.put(file.getAbsolutePath(), postRequest);
                }
            }

        }
        return map;
    }

}
