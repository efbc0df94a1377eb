/*
 * Sets up the chat module at startup. It initializes the UI kit and registers the parser that
 * turns custom attachment JSON into attachment objects. It then maps four attachment classes to
 * the view holders that draw their messages, and starts the card-lookup bus subscriber.
 */
package cn.com.calriro.diz.chat.session;

import android.content.Context;

import cn.com.calriro.diz.chat.paychat.module.CardUserInfoManager;
import cn.com.calriro.diz.chat.session.extension.CollectionMsgAttachment;
import cn.com.calriro.diz.chat.session.extension.CustomAttachParser;
import cn.com.calriro.diz.chat.session.extension.PayChatAttachment;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;
import cn.com.calriro.diz.chat.session.viewholder.MsgViewHolderAVChat;
import cn.com.calriro.diz.chat.session.viewholder.MsgViewHolderLocationPayChat;
import cn.com.calriro.diz.chat.session.viewholder.MsgViewHolderMsgCollection;
import cn.com.calriro.diz.chat.session.viewholder.MsgViewHolderPayChat;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 聊天模块初始化 (应用启动时): 自定义消息的解析和显示, 查看资料
 */
public class SessionHelper {

    public static void init(Context context) {
        NimUIKit.init(context);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Each attachment class maps to the holder that draws messages carrying it;
        // PayChatAttachment and PayChatLocationAttachment are produced by CustomAttachParser.
        NimUIKit.registerMsgItemViewHolder(PayChatAttachment.class, MsgViewHolderPayChat.class);
        NimUIKit.registerMsgItemViewHolder(PayChatLocationAttachment.class, MsgViewHolderLocationPayChat.class);
        NimUIKit.registerMsgItemViewHolder(CollectionMsgAttachment.class, MsgViewHolderMsgCollection.class);
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAVChat.class);
        // init registers its subscriber only on the first call.
        CardUserInfoManager.init();
    }
}
