/*
 * Singleton request factory for the payment API that prefixes GET, POST, upload and download paths
 * with PAY_BASE_URL. Plain POSTs also carry device and app headers read through the Context last
 * set by postRequest(url, context), so that overload has to run before the one-argument
 * postRequest on a fresh instance. Multi-file upload builds one POST per existing file against a
 * fixed upload address.
 */
package cn.com.calriro.module.auth.pay.paynetwork;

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

public class PayRequestFactory extends AbsRequestFactory {
    /**
     * Created on the first getInstance call; the second null check inside the class lock stops a
     * thread that waited on the lock from building another instance.
     */
    static PayRequestFactory requestFactory;
    /**
     * Last Context passed to postRequest(url, context); shared by every caller of the singleton
     * and read for the channel, device id, network and app version headers.
     */
    private Context mContext;

    public static PayRequestFactory getInstance() {
        if (requestFactory == null) {
            synchronized (PayRequestFactory.class) {
                if (requestFactory == null) {
                    requestFactory = new PayRequestFactory();
                }
            }
        }
        return requestFactory;
    }

    @Override
    public GetRequest getRequest(String url) {
        return OkGo.get(PayNetConstant.PAY_BASE_URL + url);
    }

    public PostRequest postRequest(String url, Context context) {
        // Stored before delegating because the header builder reads mContext instead of taking the
        // context as a parameter.
        this.mContext = context;
        return postRequest(url);
    }

    @Override
    public PostRequest postRequest(String url) {

        // For PAY_ORDER_SIGN this posts to the production host's /order/sign/get with these
        // headers; appId is fixed at 1, osType at Android, and osVersion is the SDK level as text.
        return OkGo.<String>post(PayNetConstant.PAY_BASE_URL + url)
                .headers("Accept-Language", "zh_CN")
                .headers("appChannel", ChannelUtil.getChannel(mContext))
                .headers("deviceIdentifier", DeviceUtils.getAndroidID(mContext))
                .headers("deviceName", DeviceUtils.getManufacturer())
                .headers("deviceType", DeviceUtils.getModel())
                .headers("osType", "Android")
                .headers("osVersion", String.valueOf(DeviceUtils.getSDKVersion()))
                .headers("network", NetworkUtils.getNetworkType(mContext).toString())
                .headers("appVersion", AppUtils.getAppVersionName(mContext))
                .headers("appId", "1");
    }

    @Override
    public PostRequest uploadRequest(String url) {
        return OkGo.<String>post(PayNetConstant.PAY_BASE_URL + url);
    }

    @Override
    public GetRequest downloadRequest(String url) {
        return OkGo.<String>get(PayNetConstant.PAY_BASE_URL + url);
    }

    @Override
    public Map<String, PostRequest> mutipleFileReuqst(List<Object> files) {
        List<File> fileList = new ArrayList<File>();
        HashMap<String, PostRequest> postRequestList = new HashMap<String, PostRequest>();
        //多文件上传,返回多个PostRequest的对象
        for (Object object : files) {
            // Each file gets its own request to a fixed upload address rather than PAY_BASE_URL,
            // with a name param of file.
            PostRequest postRequest = OkGo.<String>post("http://203.0.113.10:8080/service/api/file/upload")
                    .params("name", "file");
            File picFile = null;
            // Strings are treated as paths and Files are used directly; anything missing on disk
            // or of another type hits continue, so the map can be smaller than the input or empty.
            if (object instanceof String && FileUtils.isFileExists((String) object)) {
                //如果是路径获取文件
                picFile = FileUtils.getFileByPath((String) object);
                postRequest.params("filename", picFile);
            } else if (object instanceof File && FileUtils.isFileExists((File) object)) {
                picFile = (File) object;
                postRequest.params("filename", picFile);
            } else continue;
            // Keyed by absolute path, so a file listed twice keeps only the later request.
            postRequestList.put(picFile.getAbsolutePath(), postRequest);
        }
        return postRequestList;
    }
}
