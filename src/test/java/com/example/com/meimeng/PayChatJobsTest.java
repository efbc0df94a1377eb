package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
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

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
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

    /** Credits a wallet on the replacement server: test code only, nothing in the app can. */
    private void credit(String uid, double amount) throws Exception {
        Field f = device.server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(device.server);
        Field accounts = store.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object account = ((Map<?, ?>) accounts.get(store)).get(uid);
        Field balance = account.getClass().getDeclaredField("balance");
        balance.setAccessible(true);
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

    /** Opens a paid chat with the card's owner, as the card's "chat now" does. */
    private void payChat(String toUid) {
        ChatPayBean pay = new ChatPayBean();
        pay.setMoney(10);
        pay.setPic("");
        pay.setItemSkuid(toUid);
        MMP2PMessageActivity.start(RuntimeEnvironment.getApplication(), toUid, "bob", Collections.singletonList(pay), true);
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

    @Test
    public void walletDialogsShowTheBalance() throws Exception {
        toLogin();
        JsonObject me = returningUser("13800000021", "amy");
        credit(me.get("uid").getAsString(), 25);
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
