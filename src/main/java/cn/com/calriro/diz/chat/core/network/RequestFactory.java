/*
 * Produces OkGo request builders from a lazily created singleton: plain GET, upload and download
 * requests, POST requests stamped with device, app and network headers, and one upload request per
 * existing file. POST headers read a context stored by the two-argument postRequest, so that
 * overload must run before the one-argument one is relied on. The builders are returned
 * unexecuted.
 */
package cn.com.calriro.diz.chat.core.network;

import android.content.Context;

import cn.com.calriro.module.auth.pay.util.ChannelUtil;

import com.raltenia.core.common.net.AbsRequestFactory;
import com.raltenia.core.common.net.requestnettypes.okgorequest.OkGo;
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
 * 作用：请求工厂类
 * <p/>
 * 说明：
 */

public final class RequestFactory extends AbsRequestFactory {

    /**
     * Created on the first getInstance call and shared by all callers.
     */
    static RequestFactory requestFactory;

    /**
     * Shared by all callers; the last context passed to postRequest(url, context) is the one every
     * later POST reads.
     */
    private Context mContext;

    public static RequestFactory getInstance(){
        if(requestFactory == null){
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized((RequestFactory.class)){
                if(requestFactory == null){
                    requestFactory = new RequestFactory();
                }
            }
        }
        return requestFactory;
    }

    @Override
    public GetRequest getRequest(String url) {
        return OkGo.get("" + url);
    }

    public synchronized PostRequest postRequest(String url, Context context) {
        // Storing the application context avoids holding an Activity; since both overloads are
        // synchronized, this assignment and the header reads happen in one locked call.
        mContext = context.getApplicationContext();
        return postRequest(url);
    }
    @Override
    public synchronized PostRequest postRequest(String url) {
        return  OkGo.post("" + url)
                .headers("Accept-Language", "zh_CN")//语言
                .headers("appChannel" ,ChannelUtil.getChannel(mContext))//渠道
                .headers("deviceIdentifier" , DeviceUtils.getAndroidID(mContext))//设备号
                .headers("deviceName" ,DeviceUtils.getManufacturer())//设备制造商
                .headers("deviceType" , DeviceUtils.getModel())//设备型号
                .headers("osType" , "Android")//系统类型
                .headers("osVersion" , String.valueOf(DeviceUtils.getSDKVersion()))//系统版本
                .headers("network" , NetworkUtils.getNetworkType(mContext).toString())//网络类型
                .headers("appVersion" ,AppUtils.getAppVersionName(mContext))//App版本
                .headers("appId" , "1");//App ID
    }


    @Override
    public PostRequest uploadRequest(String url) {
        return OkGo.post("" + url);
    }

    @Override
    public GetRequest downloadRequest(String url) {
        return OkGo.get("" + url);
    }

    @Override
    public Map<String, PostRequest> mutipleFileReuqst(List<Object> objs) {
        List<File> files = new ArrayList<>();
        HashMap<String, PostRequest> fileRequest = new HashMap<>();
        // Each item gets its own request to the fixed upload address; items that are neither an
        // existing path string nor an existing File are skipped.
        for (Object obj : objs) {
            PostRequest postRequest = OkGo.post("http://203.0.113.10:8080/service/api/file/upload")
                    .params("name", "file", new boolean[0]);
            File file;
            if(obj instanceof String && FileUtils.isFileExists( (String) obj) ) {
                file = FileUtils.getFileByPath( (String) obj );
                postRequest.params("filename", file);
            }else if(obj instanceof File && FileUtils.isFileExists( (File) obj) ){
                file = (File) obj;
                postRequest.params("filename", file);
            }else{
                continue ;
            }
            // Keyed by absolute path, so one file given twice, e.g. as a path and as a File,
            // leaves one entry, with the later request replacing the earlier.
            fileRequest.put(file.getAbsolutePath() , postRequest);
        }
        return fileRequest;
    }
}
