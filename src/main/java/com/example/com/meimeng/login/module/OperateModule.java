/*
 * Sends two token-authenticated operations requests: one fetches pop-up window data for a given
 * type, the other records a user action of a given type. Each sends a single string field in a
 * WrapJSON body and passes the raw reply to the caller's RequestCallback.
 */
package com.example.com.meimeng.login.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.lzy.okgo.request.PostRequest;

/**
 * 功能: 用作运营
 */

public class OperateModule {

    /**
     * 功能：获取对应弹窗
     * 链接: :8080/pre_data/popWindow/get
     * 请注意：token
     * 类型: POST
     * <p>
     * popWindowType   String  预处理窗口类型
     */
    public final static void postWindowFunction(String funType, RequestCallback<String> callback) {

        WrapJSON json = new WrapJSON();
        json.put("popWindowType", funType);

        // Only the token header is sent, with no uid, and false is passed as the middle argument
        // of postWithCallback.
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/pre_data/popWindow/get")
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .upJson(json.toString());
        NetManager.postWithCallback(params, false, callback);
    }

    /**
     * 功能：请对应类型的弹窗是否已经显示
     * 链接: :8080/pre_data/putUserAction
     * 请注意：token
     * 类型: POST
     * <p>
     * userActionType   String  预处理行为类型
     */
    public final static void postWindowRecord(String recordType, RequestCallback<String> callback) {
        WrapJSON json = new WrapJSON();
        json.put("userActionType", recordType);

        // Same shape as postWindowFunction; only the endpoint and the key userActionType differ.
        PostRequest params =
                RequestFactory.getInstance().postRequest(":8080/pre_data/putUserAction")
                        .headers("token", SharedPreferencesUtil.getUserToken())
                        .upJson(json.toString());
        NetManager.postWithCallback(params, false, callback);

    }


}
