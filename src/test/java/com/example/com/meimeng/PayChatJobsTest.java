package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMWalletDialog;
import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;
import cn.com.calriro.diz.chat.session.extension.PayChatAttachment;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.utils.Utils;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PayChatJobsTest extends AppTest {

    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Credits a wallet on the replacement server: test code only, nothing in the app can. */
    private void credit(String uid, double amount) throws Exception {
        Object store = field(device.server, "store").get(device.server);
        Object account = ((Map<?, ?>) field(store, "accounts").get(store)).get(uid);
        Field balance = field(account, "balance");
        balance.setDouble(account, balance.getDouble(account) + amount);
    }

    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Logs in from the login screen (server and IM), as the app does. */
    private String login(String phone, String nickname) throws Exception {
        String uid = accounts.registerComplete(phone, "secret1", nickname).get("uid").getAsString();
        toLogin();
        device.type("login_phone", phone);
        device.type("login_pwd", "secret1");
        device.click("login_pass");
        return uid;
    }

    /** Opens a paid chat with the card's owner, as the card's "chat now" does after the purchase check. */
    private void payChat(String toUid) {
        ChatPayBean pay = new ChatPayBean();
        pay.setMoney(10);
        pay.setPic("");
        pay.setItemSkuid(toUid);
        Utils.startToPayUser(RuntimeEnvironment.getApplication(), toUid, "bob", Collections.singletonList(pay));
        device.settle();
    }

    /** The latest message of the logged-in account's session with account. */
    private IMMessage last(String account) {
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
        payChat(bob);
        assertTrue(last(bob).getAttachment() instanceof PayChatLocationAttachment);
        device.click("dialog_pay_go");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MMNewReChargeDialog);
        assertTrue(text("mm_new_search_moeny").contains("0"));
        device.click("mm_new_search_cancel");
        credit(amy, 10);
        Thread.sleep(600);
        device.click("dialog_pay_go");
        assertTrue(Device.toast().contains("支付成功"));
        PayChatAttachment invite = (PayChatAttachment) last(bob).getAttachment();
        assertEquals(10f, invite.getPrice(), 0.001);
        assertEquals(0, invite.getIsAccept());
    }

    /** The payer's side, over the server's API: chat item of toUid bought from a credited wallet, invitation sent. */
    private int invite(JsonObject payer, String toUid) throws Exception {
        String uid = payer.get("uid").getAsString(), token = payer.get("token").getAsString();
        credit(uid, 10);
        String order = accounts.post("/order/create", uid, token, "{\"order\":{\"realPayMoney\":10,\"orderSubList\":"
                + "[{\"skuId\":" + toUid + ",\"count\":1,\"amount\":10}]}}").get("data").getAsString();
        accounts.post("/order/paid", uid, token, "{\"orderCode\":\"" + order + "\"}");
        return accounts.post("/chat/sendFriendInvite", uid, token, "{\"orderCode\":\"" + order + "\"}")
                .getAsJsonObject("data").get("inviteId").getAsInt();
    }

    private String inviteStatus(JsonObject who, int id) throws Exception {
        return accounts.post("/chat/getInvite", who.get("uid").getAsString(), who.get("token").getAsString(),
                "{\"inviteId\":" + id + "}").getAsJsonObject("data").get("status").getAsString();
    }

    @Test
    public void invitedAcceptsAndThePairCanChat() throws Exception {
        JsonObject amy = accounts.registerComplete("13800000041", "secret1", "amy");
        String amyUid = amy.get("uid").getAsString();
        login("13800000042", "bob");
        int id = invite(amy, SharedPreferencesUtil.getUserId());
        MMP2PMessageActivity.start(RuntimeEnvironment.getApplication(), amyUid, "amy", "0", 0, true);
        device.settle();
        device.click("dialog_pay_recevier_go");
        assertEquals("2", inviteStatus(amy, id));
        assertEquals(2, ((PayChatAttachment) last(amyUid).getAttachment()).getIsAccept());
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(amyUid));
        MMP2PMessageActivity.start(RuntimeEnvironment.getApplication(), amyUid, "amy", "2", 0, true);
        device.settle();
        device.type("mm_p2p_input", "hi amy");
        device.click("mm_p2p_send");
        assertEquals("hi amy", last(amyUid).getContent());
    }

    @Test
    public void invitedRefusesAndThePayerSeesIt() throws Exception {
        JsonObject bob = accounts.registerComplete("13800000052", "secret1", "bob");
        String bobUid = bob.get("uid").getAsString();
        login("13800000051", "amy");
        JsonObject amy = new JsonObject();
        amy.addProperty("uid", SharedPreferencesUtil.getUserId());
        amy.addProperty("token", SharedPreferencesUtil.getUserToken());
        int id = invite(amy, bobUid);
        MMP2PMessageActivity.start(RuntimeEnvironment.getApplication(), bobUid, "bob", "0", 1, true);
        device.settle();
        TextView state = (TextView) device.view("dialog_send_waite_toast");
        // bob's phone: the refusal on the server, and the notification his bubble sends
        accounts.post("/chat/reject", bobUid, bob.get("token").getAsString(), "{\"inviteRecordId\":" + id + "}");
        CustomNotification refused = new CustomNotification();
        refused.setFromAccount(bobUid);
        refused.setSessionId(SharedPreferencesUtil.getUserId());
        refused.setSessionType(SessionTypeEnum.P2P);
        refused.setContent("{\"id\":\"7\",\"content\":\"不同意\",\"type\":708}");
        NIMClient.getService(MsgService.class).sendCustomNotification(refused);
        device.settle();
        assertEquals("1", inviteStatus(bob, id));
        assertEquals("对方拒绝了您的邀请", state.getText().toString());
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(bobUid));
    }

    @Test
    public void walletDialogsShowTheBalance() throws Exception {
        String bob = accounts.registerComplete("13800000022", "secret1", "bob").get("uid").getAsString();
        credit(login("13800000021", "amy"), 25);
        payChat(bob);
        Activity a = device.current();
        MMWalletDialog wallet = new MMWalletDialog(a, 30.0);
        wallet.setOnWalletPayClick(code -> { });
        wallet.show();
        device.settle();
        assertEquals("25.0", text("mm_pay_dialog_surplus"));
        device.click("mm_pay_dialog_item");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MMReChargeDialog);
        assertEquals("25.0", text("pay_dialog_balance_money"));
        assertEquals(View.VISIBLE, device.view("pay_dialog_recharge").getVisibility());
        device.click("pay_dialog_close");
        new MMNewReChargeDialog(a).show();
        device.settle();
        assertTrue(text("mm_new_search_moeny").contains("25"));
    }
}
