// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.List;

public class LocalMsgService implements MsgService {

    private final LocalStore store;

    public LocalMsgService(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        int code = store.send((LocalMessage) message);
        return code == 200 ? LocalFuture.<Void>success(null) : LocalFuture.<Void>failed(code);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store.store(store.account(), (LocalMessage) message);
        if (notify) {
            store.notifyReceived(message);
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType) {
        return LocalFuture.success(store.history(account));
    }

    /**
     * The session type is ignored here, as it is in clearUnreadCount and setChattingAccount, so
     * the account's history is cleared whatever type is given; the SDK's MsgService keys a session
     * by both account and type.
     */
    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        store.clearHistory(account);
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        store.delete(message);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        store.update(message);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        store.update(message);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        store.notify(notification);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(store.recentContacts());
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        store.clearUnread(account);
    }

    @Override
    public int getTotalUnreadCount() {
        return store.totalUnread();
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        store.setChattingAccount(account);
    }

    @Override
    public void updateRecent(RecentContact recent) {
        store.tag(recent);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        store.setParser(parser);
    }
}
