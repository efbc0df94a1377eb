/*
 * Tests paid chat and the wallet: paying for a chat from the location bubble, accepting or
 * refusing an invitation, paying a shop order and the balances the wallet dialogs show. The app
 * cannot credit a wallet or mark an identity paid. The helpers therefore reach into the
 * replacement server's store by reflection and change an account directly. The other side of an
 * invitation is played over the server's API through accounts, while the logged-in user acts
 * through device. The IM SDK's MsgService reads a session's messages and sends the refusal
 * notification the other phone would send.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMWalletDialog;
import cn.com.calriro.diz.chat.session.extension.PayChatAttachment;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;
import cn.com.calriro.diz.chat.session.viewholder.MsgViewHolderPayChat;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.main.activity.ChatNotificationMessageActivity;
import com.example.com.meimeng.main.activity.ShopResultActivity;
import com.example.com.meimeng.main.bean.ChatNotifiMessageBean;
import com.example.com.meimeng.usercenter.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.raltenia.core.views.BindingListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayChatJobsTest extends AppTest {

    /**
     * Looks only at the object's own runtime class, not its superclasses; getDeclaredField throws
     * NoSuchFieldException when no field has that name.
     */
    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A replacement server's account, for what only test code may change. */
    private Object account(String uid) throws Exception {
        // Reads the server's store, then the entry keyed by uid in its accounts map; the result is
        // null when no account has that uid.
        Object store = field(device.server, "store").get(device.server);
        return ((Map<?, ?>) field(store, "accounts").get(store)).get(uid);
    }

    /** Nothing in the app can credit a wallet. */
    private void credit(String uid, double amount) throws Exception {
        Object a = account(uid);
        // Adds to the stored balance in place; getDouble and setDouble need a double-typed field.
        field(a, "balance").setDouble(a, field(a, "balance").getDouble(a) + amount);
    }

    /** The ID identity verified and paid: the purchase check passes. */
    @SuppressWarnings("unchecked")
    private void paidIdentity(String uid) throws Exception {
        // Builds a Store$Identity through its no-argument constructor, with an empty context and
        // paid set to true. It is filed under key "1", the same type the tests send as
        // identityType 1.
        Constructor<?> c = Class.forName("mmserver.Store$Identity").getDeclaredConstructor();
        c.setAccessible(true);
        Object id = c.newInstance();
        field(id, "context").set(id, new JsonObject());
        field(id, "paid").setBoolean(id, true);
        Object a = account(uid);
        ((Map<String, Object>) field(a, "identities").get(a)).put("1", id);
    }

    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Logs in from the login screen (server and IM) to the home screen. */
    private String login(String phone, String nickname) throws Exception {
        // Every account made here has the password secret1; the uid is returned for later server
        // calls.
        String uid = accounts.registerComplete(phone, "secret1", nickname).get("uid").getAsString();
        toLogin();
        device.type("login_phone", phone);
        device.type("login_pwd", "secret1");
        device.click("login_pass");
        assertTrue(device.waitFor(HomeActivity.class, 5));
        return uid;
    }

    /** "Chat now" on the first card of the feed. */
    private void chatNow(String me) throws Exception {
        // The purchase check needs a paid identity, so one is set first; the first feed card's
        // chat button must then open the chat screen.
        paidIdentity(me);
        device.item("home_card_news_list", 0, "home_card_chat");
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
    }

    /** Messages tab → invite notifications: the first row's text. */
    private String notifications() {
        device.click("home_bottom_tab_message");
        device.click("home_message_notification");
        assertTrue(device.waitFor(ChatNotificationMessageActivity.class, 3));
        // Reads the first entry of the list's backing data rather than its drawn rows; callers
        // check how its tip ends.
        return ((ChatNotifiMessageBean.DataBean.ListBean) ((BindingListView) device.view("act_notification_message_list"))
                .getmList().get(0)).getTip();
    }

    /** The latest message with account. */
    private IMMessage last(String account) {
        // The callback fills the list and settle runs pending work before the last element is
        // read. An empty session makes list.get(-1) throw IndexOutOfBoundsException.
        List<IMMessage> list = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        list.addAll(result);
                    }
                });
        device.settle();
        return list.get(list.size() - 1);
    }

    @Test
    public void paidChatFromTheLocationBubble() throws Exception {
        String bob = accounts.registerComplete("13800000032", "secret1", "bob").get("uid").getAsString();
        String amy = login("13800000031", "amy");
        chatNow(amy);
        // Opening the chat leaves a location pay-chat attachment as the latest message with the
        // other user.
        assertTrue(last(bob).getAttachment() instanceof PayChatLocationAttachment);
        // With an empty wallet, paying opens the new recharge dialog showing 0, and its recharge
        // button opens a web page. After coming back, the wallet is credited 10.
        device.click("dialog_pay_go");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MMNewReChargeDialog);
        assertTrue(text("mm_new_search_moeny").contains("0"));
        device.click("mm_new_search_chongzhi");
        assertTrue(device.waitFor(WebViewActivity.class, 3));
        device.back();
        credit(amy, 10);
        // Sleeps 600 ms of wall-clock time before paying again.
        Thread.sleep(600);
        device.click("dialog_pay_go");
        assertTrue(Device.toast().contains("支付成功"));
        // A successful payment shows the tip view, and the pay-chat attachment it sent reads
        // isAccept 0.
        assertEquals(View.VISIBLE, device.view("mm_pay_tip").getVisibility());
        assertEquals(0, ((PayChatAttachment) last(bob).getAttachment()).getIsAccept());
    }

    /** The payer, over the server's API: buys toUid's chat item from a credited wallet and invites. */
    private int invite(String uid, String token, String toUid) throws Exception {
        // Credits 10, creates an order for one item whose skuId is the invitee's uid, and marks
        // the order paid. It then invites with that order code and returns the inviteId from the
        // reply.
        credit(uid, 10);
        String order = accounts.post("/order/create", uid, token, "{\"order\":{\"realPayMoney\":10,\"orderSubList\":"
                + "[{\"skuId\":" + toUid + ",\"count\":1,\"amount\":10}]}}").get("data").getAsString();
        accounts.post("/order/paid", uid, token, "{\"orderCode\":\"" + order + "\"}");
        return accounts.post("/chat/sendFriendInvite", uid, token, "{\"orderCode\":\"" + order + "\"}")
                .getAsJsonObject("data").get("inviteId").getAsInt();
    }

    @Test
    public void invitedAcceptsAndThePairCanChat() throws Exception {
        JsonObject amy = accounts.registerComplete("13800000041", "secret1", "amy");
        String amyUid = amy.get("uid").getAsString();
        invite(amyUid, amy.get("token").getAsString(), login("13800000042", "bob"));
        // The row ends with the waiting text until answered. Accepting sets isAccept 2 on the
        // pay-chat message and makes the pair IM friends. The row then ends with the accepted text
        // and opens a chat where a typed message is sent.
        assertTrue(notifications().endsWith("等待回复"));
        device.item("act_notification_message_list", 0, null);
        device.click("dialog_pay_recevier_go");
        assertEquals(2, ((PayChatAttachment) last(amyUid).getAttachment()).getIsAccept());
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(amyUid));
        assertTrue(notifications().endsWith("已接受"));
        device.item("act_notification_message_list", 0, null);
        device.type("mm_p2p_input", "hi amy");
        device.click("mm_p2p_send");
        assertEquals("hi amy", last(amyUid).getContent());
    }

    @Test
    public void invitedRefusesFromTheBubble() throws Exception {
        JsonObject amy = accounts.registerComplete("13800000071", "secret1", "amy");
        invite(amy.get("uid").getAsString(), amy.get("token").getAsString(), login("13800000072", "bob"));
        notifications();
        device.item("act_notification_message_list", 0, null);
        // After refusing, a 2-second wait and back come before the list is read again, and the row
        // must end with the refused text.
        device.click("dialog_pay_recevier_cancel");
        device.waitSeconds(2);
        device.back();
        assertTrue(notifications().endsWith("已拒绝"));
    }

    @Test
    public void invitedRefusesAndThePayerSeesIt() throws Exception {
        JsonObject bob = accounts.registerComplete("13800000052", "secret1", "bob");
        String bobUid = bob.get("uid").getAsString();
        // Here the logged-in user is the payer, inviting with the app's stored token; the refusal
        // comes from the invitee's side.
        int id = invite(login("13800000051", "amy"), SharedPreferencesUtil.getUserToken(), bobUid);
        notifications();
        device.item("act_notification_message_list", 0, null);
        TextView state = (TextView) device.view("dialog_send_waite_toast");
        // bob's phone: the refusal on the server, and the notification his bubble sends
        accounts.post("/chat/reject", bobUid, bob.get("token").getAsString(), "{\"inviteRecordId\":" + id + "}");
        CustomNotification refused = new CustomNotification();
        refused.setFromAccount(bobUid);
        refused.setSessionId(SharedPreferencesUtil.getUserId());
        refused.setSessionType(SessionTypeEnum.P2P);
        // A type 708 notification. The first copy names a messageId that matches no invitation and
        // must leave the state unchanged; the second names the latest message's uuid and must
        // change it.
        String refusal = "{\"id\":\"7\",\"content\":\"不同意\",\"type\":708,\"messageId\":\"%s\"}";
        refused.setContent(String.format(refusal, "another-invitation"));
        NIMClient.getService(MsgService.class).sendCustomNotification(refused);
        device.settle();
        assertEquals("等待对方回应", state.getText().toString());
        refused.setContent(String.format(refusal, last(bobUid).getUuid()));
        NIMClient.getService(MsgService.class).sendCustomNotification(refused);
        device.settle();
        assertEquals("对方拒绝了您的邀请", state.getText().toString());
        device.back();
        // Reads LocalStore's observer list by reflection and compares each observer's enclosing
        // class, since the bubble's listener is an inner class.
        for (Object observer : (List<?>) field(LocalStore.get(), "notificationObservers").get(LocalStore.get())) {
            assertNotEquals(MsgViewHolderPayChat.class, observer.getClass().getEnclosingClass()); // left with the chat
        }
        device.back();
        assertTrue(notifications().endsWith("已拒绝"));
    }

    @Test
    public void shopPayFromTheWalletEndsOnThePaidResult() throws Exception {
        String bob = accounts.registerComplete("13800000062", "secret1", "bob").get("uid").getAsString();
        String amy = login("13800000061", "amy");
        device.click("home_bottom_tab_shop");
        // The order is made over the API with the app's token and paid through the page's
        // meimengPay bridge with payChanel 1. An empty wallet first opens the recharge dialog,
        // which is cancelled. After 10 is credited, the same call must reach the paid result
        // screen.
        String order = accounts.post("/order/create", amy, SharedPreferencesUtil.getUserToken(),
                "{\"order\":{\"orderSubList\":[{\"skuId\":" + bob + ",\"count\":1}]}}").get("data").getAsString();
        String pay = "{\"orderCode\":\"" + order + "\",\"payChanel\":\"1\"}";
        device.js("meimengPay", pay);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MMNewReChargeDialog);
        device.click("mm_new_search_cancel");
        credit(amy, 10);
        Thread.sleep(600);
        device.js("meimengPay", pay);
        assertTrue(device.waitFor(ShopResultActivity.class, 10));
        assertEquals("支付成功", text("pay_result_title"));
    }

    @Test
    public void walletDialogsShowTheBalance() throws Exception {
        accounts.registerComplete("13800000022", "secret1", "bob");
        String amy = login("13800000021", "amy");
        credit(amy, 25);
        chatNow(amy);
        // Builds the wallet dialog directly with 30.0 and a pay listener that does nothing. It
        // must show the credited 25.0, and its item must open the recharge dialog with the same
        // balance and a visible recharge button.
        MMWalletDialog wallet = new MMWalletDialog(device.current(), 30.0);
        wallet.setOnWalletPayClick(code -> { });
        wallet.show();
        device.settle();
        assertEquals("25.0", text("mm_pay_dialog_surplus"));
        device.click("mm_pay_dialog_item");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MMReChargeDialog);
        assertEquals("25.0", text("pay_dialog_balance_money"));
        assertEquals(View.VISIBLE, device.view("pay_dialog_recharge").getVisibility());
    }
}
