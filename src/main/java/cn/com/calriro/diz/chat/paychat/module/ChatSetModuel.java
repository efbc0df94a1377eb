/*
 * Sends a report against another user. It builds a JSON body with the report type, the target uid
 * and the current uid read from SharedPreferences, rather than taken as a parameter. It attaches
 * the stored token as a header and posts through NetManager. The string response goes to the
 * caller's callback via the three-argument overload with false.
 */
package cn.com.calriro.diz.chat.paychat.module;

import android.content.Context;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.core.network.RequestFactory;
import cn.com.calriro.diz.chat.core.network.WrapJSON;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.lzy.okgo.request.PostRequest;

public class ChatSetModuel {
    public static void postChatReport(Context context,String toUid,String accuseType, final RequestCallback<String> callback){
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("accuseType",accuseType);
        wrapJSON.put("toUid",toUid);
        wrapJSON.put("uid", SharedPreferencesUtil.getUserId(context));
        PostRequest postRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/accuseUser",context)
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postRequest,false,callback);
    }

}
