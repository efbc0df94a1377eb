package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.com.meimeng.login.activity.PayMoneyActivity;
import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;

import com.example.com.meimeng.main.activity.ChatNotificationMessageActivity;
import com.example.com.meimeng.main.activity.ChatRecentVisitActivity;
import com.example.com.meimeng.main.activity.ChatSearchActivity;
import com.example.com.meimeng.main.activity.ChatSelectionFriendActivity;
import com.example.com.meimeng.main.activity.ChatSystemActivity;
import com.example.com.meimeng.main.bean.ChatNotifiMessageBean;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.usercenter.view.dialog.UserCardAddDialog;
import com.google.gson.JsonObject;
import com.raltenia.core.views.BindingListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import java.util.List;
import java.util.Map;

public class HomeJobsTest extends AppTest {

    private int registered;
    /** uid -> token of the other users. */
    private final Map<String, String> tokens = new java.util.HashMap<>();

    /** Other users of this sex, one per height ("" for none), registered on the replacement server. */
    protected String[] others(String sex, String... heights) throws Exception {
        String[] uids = new String[heights.length];
        for (int i = 0; i < heights.length; i++) {
            JsonObject a = accounts.registerComplete("1390000" + String.format("%04d", registered++), "secret1", "u" + registered);
            uids[i] = a.get("uid").getAsString();
            tokens.put(uids[i], a.get("token").getAsString());
            accounts.post("/pre_data/update", uids[i], a.get("token").getAsString(),
                    "{\"sex\":\"" + sex + "\",\"height\":\"" + heights[i] + "\"}");
        }
        return uids;
    }

    protected List<?> rows(String id) {
        return ((BindingListView) device.view(id)).getmList();
    }

    protected JsonObject home(String mobile) throws Exception {
        JsonObject me = returningUser(mobile, "me");
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.settle();
        return me;
    }

    private String feed() {
        StringBuilder sb = new StringBuilder();
        for (Object row : rows("home_card_news_list")) {
            sb.append(((CardHotBean.DataBean.ListBean) row).getSex());
        }
        return sb.toString();
    }

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        String[] uids = others("1", new String[12]);
        home("13800000100");
        assertEquals(10, rows("home_card_news_list").size());
        assertEquals(uids[0], ((CardHotBean.DataBean.ListBean) rows("home_card_news_list").get(0)).getUid());
        device.more("home_card_news_list");
        assertEquals(12, rows("home_card_news_list").size());
        device.refresh("home_card_news_list");
        assertEquals(10, rows("home_card_news_list").size());
    }

    /** The finger drags a range bar from one point to another (fractions of its width). */
    private void drag(String id, double from, double to) {
        View bar = device.view(id);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (bar.getWidth() * from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (float) (bar.getWidth() * to), y, 0));
    }

    @Test
    public void searchFiltersTheFeedAndResets() throws Exception {
        others("1", "150", "185", "190");
        String[] men = others("0", "170", "");
        home("13800000101");
        assertEquals("11100", feed());
        device.click("base_home_search_rll");
        assertTrue(device.waitFor(ChatSearchActivity.class, 3));
        device.click("act_search_woman");
        drag("act_search_height_seekbar", 0.99, 0.5);
        assertEquals("140~170", ((TextView) device.view("act_search_height")).getText().toString());
        device.click("act_search_sure");
        assertTrue(device.waitFor(HomeActivity.class, 3));
        assertEquals("1", feed());

        device.click("base_home_search_rll");
        assertEquals("140~170", ((TextView) device.view("act_search_height")).getText().toString());
        device.click("act_search_reset");
        device.type("act_search_find", men[1]);
        device.click("act_search_sure");
        assertEquals("0", feed());
        assertEquals(men[1], ((CardHotBean.DataBean.ListBean) rows("home_card_news_list").get(0)).getUid());
    }

    @Test
    public void paywallRefusesAnUnverifiedUser() throws Exception {
        others("1", "");
        home("13800000102");
        device.item("home_card_news_list", 0, "home_card_shop");
        assertTrue(Device.toast(), Device.toast().contains("您尚未身份认证"));
        assertTrue(device.waitFor(PayMoneyActivity.class, 3));
        device.back();
        device.item("home_card_news_list", 0, "home_card_chat");
        assertTrue(device.waitFor(PayMoneyActivity.class, 3));
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Marks the account's ID identity committed and paid on the replacement server: test code only. */
    @SuppressWarnings("unchecked")
    private void paidIdentity(String uid) throws Exception {
        Object account = ((Map<String, ?>) field(field(device.server, "store"), "accounts")).get(uid);
        Constructor<?> c = Class.forName("mmserver.Store$Identity").getDeclaredConstructor();
        c.setAccessible(true);
        Object id = c.newInstance();
        Field context = id.getClass().getDeclaredField("context");
        context.setAccessible(true);
        context.set(id, new JsonObject());
        Field paid = id.getClass().getDeclaredField("paid");
        paid.setAccessible(true);
        paid.setBoolean(id, true);
        ((Map<String, Object>) field(account, "identities")).put("1", id);
    }

    private String dialogButton(String id) {
        View v = device.view(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    @Test
    public void paywallRefusalsOpenTheirDialogsAndAPassAddsToTheCart() throws Exception {
        String other = others("1", "")[0];
        JsonObject me = home("13800000103");
        String uid = me.get("uid").getAsString();
        String token = me.get("token").getAsString();
        paidIdentity(uid);
        String body = "{\"toUid\":\"" + other + "\"}";

        accounts.post("/chat/addUserBlack", uid, token, body);
        device.item("home_card_news_list", 0, "home_card_shop");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCardAddDialog);
        assertEquals("放Ta出来", dialogButton("user_dialog_com_card_cancle"));
        ShadowDialog.getLatestDialog().dismiss();
        accounts.post("/chat/removeUserBlack", uid, token, body);

        JsonObject them = accounts.post("/auth/customer/login/refresh", null, null,
                "{\"loginModel\":1,\"mobile\":\"13900000000\",\"pwd\":\"secret1\"}").getAsJsonObject("data");
        accounts.post("/chat/addUserBlack", other, them.getAsJsonObject("user").get("token").getAsString(),
                "{\"toUid\":\"" + uid + "\"}");
        device.item("home_card_news_list", 0, "home_card_chat");
        assertEquals(View.VISIBLE, device.view("user_dialog_com_card_tip_sure").getVisibility());
        assertEquals("", dialogButton("user_dialog_com_card_cancle"));
        ShadowDialog.getLatestDialog().dismiss();
        accounts.post("/chat/removeUserBlack", other, them.getAsJsonObject("user").get("token").getAsString(),
                "{\"toUid\":\"" + uid + "\"}");

        device.item("home_card_news_list", 0, "home_card_shop");
        assertEquals(1, accounts.post("/cart/getCartNum", uid, token, "{}").get("data").getAsInt());
    }

    /** The other user pays for a chat with uid and invites: wallet credited by test code only. */
    @SuppressWarnings("unchecked")
    private void invite(String from, String to) throws Exception {
        Object account = ((Map<String, ?>) field(field(device.server, "store"), "accounts")).get(from);
        Field balance = account.getClass().getDeclaredField("balance");
        balance.setAccessible(true);
        balance.setDouble(account, 10);
        String order = accounts.post("/order/create", from, tokens.get(from), "{\"order\":{\"realPayMoney\":10,"
                + "\"orderSubList\":[{\"skuId\":" + to + ",\"count\":1}]}}").get("data").getAsString();
        accounts.post("/order/paid", from, tokens.get(from), "{\"orderCode\":\"" + order + "\"}");
        accounts.post("/chat/sendFriendInvite", from, tokens.get(from), "{\"orderCode\":\"" + order + "\"}");
    }

    private void open(String row, Class<? extends android.app.Activity> screen) {
        device.click("home_bottom_tab_message");
        device.click(row);
        assertTrue(device.waitFor(screen, 3));
    }

    @Test
    public void messageScreensListTheirRows() throws Exception {
        String[] them = others("1", "", "");
        JsonObject me = home("13800000104");
        String uid = me.get("uid").getAsString();
        open("home_message_visit", ChatRecentVisitActivity.class);
        assertEquals(View.VISIBLE, device.view("comment_orl_tip").getVisibility());
        device.back();
        accounts.post("/chat/addUserBrowse", them[1], tokens.get(them[1]), "{\"toUid\":\"" + uid + "\"}");
        open("home_message_visit", ChatRecentVisitActivity.class);
        assertEquals(1, rows("act_recent_visit_listview").size());
        assertTrue(((TextView) device.view("act_recent_visit_tip")).getText().toString().contains("1"));
        device.back();

        accounts.post("/chat/addUserCollection", uid, me.get("token").getAsString(), "{\"toUid\":\"" + them[0] + "\"}");
        open("home_message_friend", ChatSelectionFriendActivity.class);
        assertEquals(1, ((android.widget.ListView) device.view("act_chat_selection_friend_listview")).getCount());
        device.menu("act_chat_selection_friend_listview", 0, 0);
        assertEquals("移除成功", Device.toast());
        assertEquals(0, ((android.widget.ListView) device.view("act_chat_selection_friend_listview")).getCount());
        device.back();

        open("home_message_system", ChatSystemActivity.class);
        assertEquals(2, rows("chat_system_listview").size());
        device.back();

        invite(them[0], uid);
        open("home_message_notification", ChatNotificationMessageActivity.class);
        assertEquals(0, ((ChatNotifiMessageBean.DataBean.ListBean) rows("act_notification_message_list").get(0)).getReadStatus());
        // a row without a time (rule: it sorts last instead of throwing)
        ((List<Object>) (List<?>) rows("act_notification_message_list")).add(0, new ChatNotifiMessageBean.DataBean.ListBean());
        device.item("act_notification_message_list", 1, null);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        assertEquals(0, accounts.post("/chat/getUnreadNum", uid, me.get("token").getAsString(), "{}")
                .getAsJsonObject("data").get("unReadInviteNum").getAsInt());
        device.back();
        assertEquals(them[0], ((ChatNotifiMessageBean.DataBean.ListBean) rows("act_notification_message_list").get(0)).getUid());
    }
}
