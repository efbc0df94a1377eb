/*
 * Adds or removes a user on the current user's blacklist. Both overloads send the same body, toUid
 * set to the target account and uid read from SharedPreferences, with only the stored token as a
 * header. The two-argument overload can only add, and routes the result through NetManager.post
 * with BlackListEvent.class. The four-argument overload chooses the add or remove endpoint from
 * isBlack and reports to the supplied callback.
 */
package cn.com.calriro.diz.chat.paychat.module;

import android.content.Context;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.core.network.RequestFactory;
import cn.com.calriro.diz.chat.core.network.WrapJSON;
import cn.com.calriro.diz.chat.paychat.event.BlackListEvent;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.lzy.okgo.request.PostRequest;

public class MMChatSetModule {

    public static void onPostToBlackList(Context context,String accountId) {
        WrapJSON json = new WrapJSON();
        json.put("toUid",accountId);
        json.put("uid",SharedPreferencesUtil.getUserId(context));
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/addUserBlack", context)
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(json.toString());
        NetManager.post(postLoginRequest, BlackListEvent.class);
    }

    public static void onPostToBlackList(Context context,String accountId,RequestCallback<String> callback,boolean isBlack) {
        WrapJSON json = new WrapJSON();
        json.put("toUid",accountId);
        json.put("uid",SharedPreferencesUtil.getUserId(context));
        // true selects addUserBlack and false selects removeUserBlack; the body built above is
        // identical in both branches.
        if(isBlack){
            PostRequest postLoginRequest = RequestFactory.getInstance()
                    .postRequest("http://api.example:8080/chat/addUserBlack", context)
                    .headers("token", SharedPreferencesUtil.getUserToken(context))
                    .upJson(json.toString());
            NetManager.postWithCallback(postLoginRequest,callback);
        }else{
            PostRequest postLoginRequest = RequestFactory.getInstance()
                    .postRequest("http://api.example:8080/chat/removeUserBlack", context)
                    .headers("token", SharedPreferencesUtil.getUserToken(context))
                    .upJson(json.toString());
            NetManager.postWithCallback(postLoginRequest,callback);
        }
    }
}
