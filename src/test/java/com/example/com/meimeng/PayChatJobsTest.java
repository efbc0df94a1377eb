package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMWalletDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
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
