/*
 * Static helpers that send profile edits and related checks as JSON POST calls, each with the
 * stored token header. The update methods all use the same update path with source "user" and the
 * current uid. They then add one field, a map of fields, or a list of key-value pairs, and report
 * results as events. Nickname validation and mobile binding reply through a callback, with the
 * loading flag set to false.
 */
package com.example.com.meimeng.usercenter.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.usercenter.bean.KeyValue;
import com.example.com.meimeng.usercenter.event.CommentUploadUserInfoEvent;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

/**
 *  @Desc:  修改资料的 model 类
 *
 */
public class CommentInfoUpLoadModule {


    /**
     * Key of the most recent single-field upload. It is static, so all callers share it, and
     * uploadUserInfo(key, ...) or setKeyValue overwrite it. The map and list variants leave it
     * unchanged.
     */
    private static String keyValue;
    public static final void uploadUserInfo(String key, String vaule,boolean isLoading,Class<? extends BaseEvent> cls){
        keyValue = key;
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("source","user");
        jsonObject.put("uid", SharedPreferencesUtil.getUserId());
        // Example: key "nickname" with value "x" gives a body holding source, uid and nickname.
        jsonObject.put(key,vaule);
        // Unlike the album calls, only the token header is sent, and the uid travels in the body.
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/pre_data/update")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        // isLoading is forwarded to NetManager, and the response is delivered as an event of class
        // cls.
        NetManager.post(request,isLoading,cls);
    }

    public static final void searchNickNameOver(String nickName, RequestCallback<String> callback) {
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("nickname", nickName);
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/pre_data/nickname/validate")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        NetManager.postWithCallback(request,false, callback);
    }

    public static final void postBindMobile(String phone, RequestCallback<String> callback) {
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("mobile", phone);
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/pre_data/mobile/bind")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        NetManager.postWithCallback(request,false, callback);
    }
    /**
     * Convenience overload that reports through CommentUploadUserInfoEvent and, by delegating,
     * also records key in keyValue.
     */
    public static final void uploadUserInfo(String key, String vaule,boolean isLoading){
        uploadUserInfo(key,vaule,isLoading, CommentUploadUserInfoEvent.class);
    }
    public static final void uploadUserInfoMap(Map<String, String> params,boolean isLoading,Class<? extends BaseEvent> cls){

        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("source","user");
        jsonObject.put("uid", SharedPreferencesUtil.getUserId());

        // Each entry becomes a top-level field; params must not be null, since the loop reads it
        // directly.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/pre_data/update")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        NetManager.post(request,isLoading,cls);
    }

    public static final void uploadUserInfo(List<KeyValue> params,boolean isLoading,Class<? extends BaseEvent> cls){
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("source","user");
        jsonObject.put("uid", SharedPreferencesUtil.getUserId());

        // Unlike the map variant, a null list is accepted and the body then holds only source and
        // uid.
        if (params != null) {
            for (KeyValue keyValue : params) {
                // Each entry needs a non-null key, because toString() is called on it.
                jsonObject.put(keyValue.getKey().toString(), keyValue.getValue());
            }
        }
        PostRequest<String> request = RequestFactory.getInstance().postRequest(":8080/pre_data/update")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObject.toString());
        NetManager.post(request,isLoading,cls);
    }
    /**
     * @param keyValue the keyValue to set
     */
    public static void setKeyValue(String keyValue) {
        CommentInfoUpLoadModule.keyValue = keyValue;
    }
    /**
     * @return the keyValue
     */
    public static String getKeyValue() {
        return keyValue;
    }

}
