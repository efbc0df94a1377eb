/*
 * Static helpers for friend-invitation requests, each building a one-field JSON body, adding uid
 * and token headers and posting through NetManager so the string response reaches the caller's
 * callback. Sending, accepting, rejecting and an item lookup use separate endpoints. Accept can be
 * requested either by invite record id or by target uid. postNewInvationAccpet and
 * postNewInvationPay call the postWithCallback overload with false; the other three use the
 * two-argument overload.
 */
package cn.com.calriro.diz.chat.paychat.module;

import android.content.Context;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.core.network.RequestFactory;
import cn.com.calriro.diz.chat.core.network.WrapJSON;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.lzy.okgo.request.PostRequest;

public class ChatUserInvitationModuel {

    /**
     * Unlike the other methods here, the uid header comes from the uid argument instead of
     * SharedPreferences, and the order id is sent under the key orderCode.
     */
    public final static void postInvationToPerson(Context context, String orderId,String uid, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("orderCode", orderId);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/sendFriendInvite", context)
                .headers("uid",uid)
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest,callback);
    }

    /**
     * Shares the accept endpoint with postNewInvationAccpet; the two differ only in the body key,
     * inviteRecordId here versus toUid there, and in the NetManager overload used.
     */
    public final static void postInvationAccept(Context context, String inviteRecordId, RequestCallback<String> callback){
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("inviteRecordId",inviteRecordId);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/accept", context)
                .headers("uid", SharedPreferencesUtil.getUserId(context))
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest,callback);

    }

    /**
     * Accepts by target user id, sending toUid to the same accept URL as postInvationAccept.
     */
    public final static void postNewInvationAccpet(Context context, String toUid, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("toUid",toUid);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/accept", context)
                .headers("uid", SharedPreferencesUtil.getUserId(context))
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest,false,callback);
    }

    /**
     * Mirrors postInvationAccept, with the same inviteRecordId body and headers, but posts to the
     * reject endpoint.
     */
    public final static void postInvationReject(Context context, String inviteRecordId, RequestCallback<String> callback){
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("inviteRecordId",inviteRecordId);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/reject", context)
                .headers("uid", SharedPreferencesUtil.getUserId(context))
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());

        NetManager.postWithCallback(postLoginRequest,callback);
    }


    /**
     * Posts toUid to the getUserItem endpoint with the stored uid and token, using the false-flag
     * overload like postNewInvationAccpet.
     */
    public final static void postNewInvationPay(Context context, String toUid, RequestCallback<String> callback) {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("toUid",toUid);
        PostRequest postLoginRequest = RequestFactory.getInstance()
                .postRequest("http://api.example:8080/chat/getUserItem", context)
                .headers("uid", SharedPreferencesUtil.getUserId(context))
                .headers("token", SharedPreferencesUtil.getUserToken(context))
                .upJson(wrapJSON.toString());
        NetManager.postWithCallback(postLoginRequest,false,callback);
    }
}
