/*
 * Chat and UI helpers built on the NIM SDK. They open a one-to-one chat screen, and for a
 * non-friend they may first seed a paid-location message into the local history. startToPayUser
 * reads and sets a per-user flag through RealmManager so that the clearing and seeding are skipped
 * once the flag is set, and it then always opens MMP2PMessageActivity. Friendship is checked
 * through FriendService, and the class also sends tip messages and builds height and weight option
 * lists.
 */
package com.example.com.meimeng.core.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.PopupWindow;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;
import cn.com.calriro.diz.chat.session.extension.MMTipChatAttachment;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;

import com.example.com.meimeng.main.realm.RealmManager;
import com.netease.nim.uikit.custom.DefalutP2PSessionCustomization;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static void setCommonPopupWindowStyle(PopupWindow mPopupWindow) {
        // Focusable plus outside-touchable lets the window take input and close on a tap outside
        // it. A non-null background drawable is what lets outside touches dismiss a PopupWindow on
        // older Android versions, and update() applies the changes to a window already showing.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // The content view must be focusable in touch mode to receive key events such as Back
        // while the window is shown.
        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.update();
    }


    //先判断是否为好友，如果是好友直接跳转，并且不进行初始化颜值位置消息
    // 如果不是好友，则跳转到相应页面，isFristPayLocation判断是否已经发送过，
    // 如果没有发送，先发送消息，同时记录标志位，然后跳转页面
    // 如果发送过，直接跳转页面
    //是否是第一次付费
    public static void startToPayUser(Context context, String toUid, String skuId, float smallPrice, String smallCapPic, RealmManager mRealmManager,String title) {
        // The flag turns true once updateOtherPay has marked this user, and it is read before the
        // friend check.
        boolean isFristPayLocation = mRealmManager.queryOtherPayChat(toUid);
        //不是好友并且没有进入的时候 进入更新本地共享
        if(!isMyNimFriend(toUid)&&!isFristPayLocation){
            // The flag is set before the history is cleared and the message saved, so later calls
            // for this user skip this block.
            mRealmManager.updateOtherPay(toUid,true);
            //需要清除当前聊天的所有消息记录
            NIMClient.getService(MsgService.class).clearChattingHistory(toUid, SessionTypeEnum.P2P);
            // Tells the open message list to drop the messages it is showing, in step with the
            // cleared history.
            MessageListPanelHelper.getInstance().notifyClearMessages(toUid);
            //先在本地保存一条付费位置消息
            initPayMessageToUser(smallPrice, toUid, skuId,smallCapPic);
        }
        // Runs for friends and non-friends alike, opening the chat with the standard customization
        // and the flag false.
        MMP2PMessageActivity.start(context, toUid, new DefalutP2PSessionCustomization(), null,false,title);

    }

    public static void startToPayUser(Context context, String toUid,String title,List<ChatPayBean> chatPayBeanList) {
        boolean isMyFriend = isMyNimFriend(toUid);

        // Friends get the standard chat, while non-friends get the variant that carries the pay
        // options list and the flag true.
        if(isMyFriend){
            //是好友
            MMP2PMessageActivity.start(context, toUid, new DefalutP2PSessionCustomization(), null,false,title);

        }else{
            //不是好友
            MMP2PMessageActivity.start(context, toUid,title,chatPayBeanList,true);
        }
    }

    public static void openP2PRoom(Context mContext,String toUid,String title) {
        // Matches the friend path of startToPayUser except that the flag is passed as true.
        MMP2PMessageActivity.start(mContext, toUid, new DefalutP2PSessionCustomization(), null,true,title);
    }


    /**
     * 创建一个付费位置消息并保存到本地
     */
    private static void initPayMessageToUser(float smallCapPrice, String toUid, String skuId,String smallCapPic) {
        PayChatLocationAttachment mPayChatLocationAttachment = new PayChatLocationAttachment();
        // The message is addressed to toUid in a P2P session with "PayLoaction" as its content,
        // and the attachment's fields are set afterwards on the same attachment object.
        IMMessage message = MessageBuilder.createCustomMessage(toUid, SessionTypeEnum.P2P, "PayLoaction", mPayChatLocationAttachment);
        mPayChatLocationAttachment.setSkuid(skuId);
        mPayChatLocationAttachment.setRoomAccount(toUid);
        mPayChatLocationAttachment.setMoney(smallCapPrice);
        mPayChatLocationAttachment.setPic(smallCapPic);
        // Marking it outgoing and successful makes it show as a sent message, though it is only
        // saved locally and never sent.
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
    }

    //创建身高数据
    public static List<String> createHeightData() {
        List<String> numberList = new ArrayList<String>();
        // Produces "148" through "198", which is 51 entries because the bound 199 is excluded.
        int number = 148;
        for (int i = number; i < 199; i++) {
            numberList.add("" + i);
        }
        return numberList;
    }


    //创建体重数据
    public static List<String> createWeightData() {
        List<String> numberList = new ArrayList<String>();
        // Produces "30" through "119", which is 90 entries.
        int number = 30;
        for (int i = number; i < 120; i++) {
            numberList.add("" + i);
        }
        return numberList;
    }

    /**
     * 两个用户之间是否存在好友关系
     */
    public static boolean isMyNimFriend(String account) {
        // Asks the NIM FriendService whether account is a friend of the logged-in user.
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }




    //发送一条提示消息给对方
    public static void sendMesageTipTestAttachMent(String otherAccountId) {
        // Sends a P2P tip message whose fixed text says the two users are now friends.
        IMMessage msg = MessageBuilder.createTipMessage(otherAccountId, SessionTypeEnum.P2P);
        msg.setContent("我们已经是好友了");
        NIMClient.getService(MsgService.class).sendMessage(msg, true);
    }

    public static void sendMessageTipAttachmentTest(String accountId) {
        // Works like the method above but sends a custom message carrying a freshly built
        // MMTipChatAttachment with no fields set here.
        MMTipChatAttachment mmTipChatAttachment = new MMTipChatAttachment();
        IMMessage customMessage = MessageBuilder.createCustomMessage(accountId,SessionTypeEnum.P2P,mmTipChatAttachment);
        NIMClient.getService(MsgService.class).sendMessage(customMessage, true);

    }
}
