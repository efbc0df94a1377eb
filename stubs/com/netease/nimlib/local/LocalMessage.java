// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/** A message as one account keeps it: the sender and the receiver each hold their own copy. */
public class LocalMessage implements IMMessage {

    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final MsgTypeEnum msgType;
    private final long time;
    private String content;
    MsgAttachment attachment;
    private MsgDirectionEnum direct;
    private MsgStatusEnum status;

    LocalMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum msgType,
                 String content, MsgAttachment attachment, MsgDirectionEnum direct, MsgStatusEnum status, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.direct = direct;
        this.status = status;
        this.time = time;
    }

    public static LocalMessage outgoing(String from, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                                        String content, MsgAttachment attachment) {
        return new LocalMessage(UUID.randomUUID().toString(), sessionId, sessionType, from, msgType, content, attachment,
                MsgDirectionEnum.Out, MsgStatusEnum.sending, LocalStore.get().now());
    }

    /** The receiver's copy: its session is the sender, the attachment comes from the text that travelled. */
    LocalMessage received(MsgAttachment travelled) {
        return new LocalMessage(uuid, fromAccount, sessionType, fromAccount, msgType, content, travelled,
                MsgDirectionEnum.In, MsgStatusEnum.unread, time);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }
}
