/*
 * Static helpers for the chat screens: styling a popup window, opening a paid one-to-one chat with
 * a locally saved payment card, and building string lists for height and weight pickers.
 * startToPayUser opens the chat activity first and then stores an outgoing custom message in the
 * local history of that same account's session.
 */
package cn.com.calriro.diz.chat.session.chatutil;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.PopupWindow;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;

import com.netease.nim.uikit.custom.DefalutP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Makes the popup focusable and dismissable by touches outside it; update() applies these
     * settings to a popup that is already showing.
     */
    public static void setCommonPopupWindowStyle(final PopupWindow mPopupWindow) {
        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setTouchable(true); // 设置PopupWindow可触摸
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.update();
    }

    public static void startToPayUser( Context context,
                                            String account,String skuid,float price,String userNickName) {

        MMP2PMessageActivity.start(context,account, new DefalutP2PSessionCustomization(),null,
                false, userNickName);


        initPayMessageToUser(price,account,skuid);
    }

    /**
     * Builds a P2P custom message addressed to account whose attachment carries the sku id, the
     * account as room account and the price as money. Marking it outgoing and successful, then
     * saving it locally, makes it appear in the history as a sent message without any network
     * send.
     */
    private static void initPayMessageToUser(float price,String account,String skuid) {
        PayChatLocationAttachment payChatLocationAttachment = new PayChatLocationAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(account,
                SessionTypeEnum.P2P, "PayLoaction", payChatLocationAttachment);

        payChatLocationAttachment.setSkuid(skuid);
        payChatLocationAttachment.setRoomAccount(account);
        payChatLocationAttachment.setMoney(price);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }
    public static List<String> createHeightData() {
        List<String> numberList = new ArrayList<>();
        // Yields "150" through "199": 50 entries, with the upper bound excluded.
        for (int i = 150; i < 200; i++) {
            numberList.add(i + "");
        }
        return numberList;
    }

    public static List<String> createWeightData() {
        List<String> numberList = new ArrayList<>();
        // Yields "50" through "75": 26 entries.
        for (int i = 50; i < 76; i++) {
            numberList.add(i + "");
        }
        return numberList;
    }
}
