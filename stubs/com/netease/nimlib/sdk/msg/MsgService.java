// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Messages, sessions and notifications of the logged-in account. */
public interface MsgService {

    /** Sends to the session's account; resend is ignored (every send is a first send here). */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Keeps the message in the logged-in account's history only; notify tells the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** The session's messages, oldest first. */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void deleteChattingHistory(IMMessage message);

    void updateIMMessageStatus(IMMessage message);

    void updateIMMessage(IMMessage message);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    /** The account whose chat is on screen (null: none): its incoming messages count as read. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** Stores the recent contact's tag. */
    void updateRecent(RecentContact recent);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
