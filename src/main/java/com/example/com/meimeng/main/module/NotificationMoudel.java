/*
 * Requests one page of system messages (messageType 1) from the message list endpoint, using the
 * user token header.
 */
package com.example.com.meimeng.main.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.lzy.okgo.request.PostRequest;

public class NotificationMoudel {

    /**
     * 查询消息内容,messageType1=系统消息
     *
     * @param currentPage 当前页数
     * @param pageSize    每页数据条数
     */
    public static final void postNotificationMessage(RequestCallback<String> callback,int currentPage, int pageSize) {
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("messageType", 1);//messageType1=系统消息
        jsonObj.put("currentPage", currentPage);//当前页数
        jsonObj.put("pageSize", pageSize);//每页数据条数
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/message/list")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        // The raw reply is handed to the caller's callback rather than published as an event
        // class, so the caller must parse it.
        NetManager.postWithCallback(postRequest,false,callback);
    }


}
