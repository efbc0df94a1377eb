// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** New outgoing messages from the logged-in account. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return LocalMessage.outgoing(LocalStore.get().account(), sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return LocalMessage.outgoing(LocalStore.get().account(), sessionId, sessionType, MsgTypeEnum.tip, null, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return LocalMessage.outgoing(LocalStore.get().account(), sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }
}
