/*
 * Issues the chat-area requests: paged lists of mutual notifications and recent visitors, the
 * collected users, adding or removing one of them, reading an invite, marking it read, and the
 * unread count. List calls publish their replies as event classes for bus subscribers. Single-item
 * calls pass the raw reply to a caller's callback. Every request carries the token header, but
 * some send the current user id in the body and others as a uid header, so a new call should copy
 * the pattern of its endpoint.
 */
package com.example.com.meimeng.main.module;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.main.event.ChatAddSelectionListEvent;
import com.example.com.meimeng.main.event.ChatNotifiMessageListEvent;
import com.example.com.meimeng.main.event.ChatRemoveSelectionListEvent;
import com.example.com.meimeng.main.event.ChatSelectionListEvent;
import com.example.com.meimeng.main.event.ChatVisitListEvent;
import com.lzy.okgo.request.PostRequest;

public class ChatPeopleModule {
    /**
     * 相互之间的数据
     *
     * @param currentPage
     * @param pageSize
     */
    public static final void postNotificationMessageList(int currentPage, int pageSize) {
        WrapJSON jsonObj = new WrapJSON();
        // Here the user id goes in the JSON body, not in a header.
        jsonObj.put("uid", SharedPreferencesUtil.getUserId());
        jsonObj.put("currentPage", currentPage);
        jsonObj.put("pageSize", pageSize);
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/getNotifiEachOther")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(postRequest, ChatNotifiMessageListEvent.class);
    }


    /**
     * 查询邀请数据
     * inviteId  邀请ID
     */
    public static final void postNotificationChangeItem(String inviteId, RequestCallback<String> callback) {
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("inviteId", inviteId);
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/getInvite")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        // The raw reply goes to the callback rather than onto the bus.
        NetManager.postWithCallback(postRequest, false, callback);
    }

    /**
     * 到访列表集合
     *
     * @param currentPage
     * @param pageSize
     */
    public static final void postVisitList(int currentPage, int pageSize) {
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("uid", SharedPreferencesUtil.getUserId());
        jsonObj.put("currentPage", currentPage);
        jsonObj.put("pageSize", pageSize);
        // The body has the same shape as the notification list (uid, currentPage, pageSize); the
        // reply is published as ChatVisitListEvent.
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/recentVist")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(postRequest, ChatVisitListEvent.class);
    }

    /**
     * 查询已选择的人员
     */
    public static final void postChoosFriendList() {
        WrapJSON jsonObj = new WrapJSON();
        // There is no paging: the whole collection list for the current user is requested at once.
        jsonObj.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/userCollectionList")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.post(postRequest, ChatSelectionListEvent.class);
    }

    /**
     * 增加选中的人员/  清除已选中人员  isAdd true: 增加选中  isAdd false: 删除已选人员
     *
     * @param toUid
     * @param isAdd
     */
    public static final void postAddChooseFriendList(String toUid, boolean isAdd) {
        WrapJSON jsonObj = new WrapJSON();
        jsonObj.put("toUid", toUid);
        // isAdd chooses both the endpoint and the event class. Both branches send the same toUid
        // body and headers, so subscribers tell adds from removes only by event type.
        if (isAdd) {
            PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/addUserCollection")
                    .headers("uid", SharedPreferencesUtil.getUserId())
                    .headers("token", SharedPreferencesUtil.getUserToken())
                    .upJson(jsonObj.toString());
            NetManager.post(postRequest, ChatAddSelectionListEvent.class);
        } else {
            PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/removeUserCollection")
                    .headers("uid", SharedPreferencesUtil.getUserId())
                    .headers("token", SharedPreferencesUtil.getUserToken())
                    .upJson(jsonObj.toString());
            NetManager.post(postRequest, ChatRemoveSelectionListEvent.class);
        }
    }

    /**
     * 修改邀请的阅读状态变成已被查看
     *
     * @param inviteRecordId
     */
    public static final void postUpdateInviteReadStatus(String inviteRecordId, RequestCallback<String> callback) {
        WrapJSON jsonObj = new WrapJSON();
        // Marks one invite record as read. Unlike getInvite, this call adds a uid header and uses
        // the two-argument postWithCallback.
        jsonObj.put("inviteRecordId", inviteRecordId);
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/updateInviteReadStatus")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.postWithCallback(postRequest, callback);
    }

    /**
     * 获取未读消息数量
     *
     * @param callback
     */
    public static final void postChatUnreadNum(RequestCallback<String> callback) {
        // The body is empty; the user is identified only through the uid and token headers.
        WrapJSON jsonObj = new WrapJSON();
        PostRequest postRequest = RequestFactory.getInstance().postRequest(":8080/chat/getUnreadNum")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsonObj.toString());
        NetManager.postWithCallback(postRequest, false, callback);
    }


}
