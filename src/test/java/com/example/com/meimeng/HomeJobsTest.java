/*
 * Drives the home screen end to end against the replacement server. Each test registers other
 * users through `accounts`, logs in a returning user with `home`, then taps views by id through
 * `device` and checks rows, dialogs, texts and the server's replies. The `tokens` map is the
 * shared state that lets `post` act as any of these users, so `others` and `home` must record a
 * uid before `post` is called for it. Cases the server's API cannot set up, such as the advertised
 * version, a paid identity or a wallet balance, are written straight into the server's `store` by
 * reflection through `field` and `account`.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.login.activity.PayMoneyActivity;
import com.example.com.meimeng.main.activity.ChatNotificationMessageActivity;
import com.example.com.meimeng.main.activity.ChatRecentVisitActivity;
import com.example.com.meimeng.main.activity.ChatSearchActivity;
import com.example.com.meimeng.main.activity.ChatSelectionFriendActivity;
import com.example.com.meimeng.main.activity.ChatSystemActivity;
import com.example.com.meimeng.main.activity.ShopResultActivity;
import com.example.com.meimeng.main.bean.CardHotBean.DataBean.ListBean;
import com.example.com.meimeng.main.bean.ChatNotifiMessageBean;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.example.com.meimeng.usercenter.dialog.UserUpdateAppDialog;
import com.example.com.meimeng.usercenter.view.dialog.UserCardAddDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.raltenia.core.views.BindingListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeJobsTest extends AppTest {

    /**
     * Id of the home card list; `rows` and `feed` read its bound items.
     */
    private static final String FEED = "home_card_news_list";
    /**
     * Holds uid to token for every account made or logged in here. Its size also numbers each new
     * account, e.g. with two entries the next mobile is "13900" + 100002 and the name is "u2".
     */
    private final Map<String, String> tokens = new HashMap<>();

    /** Other users of this sex, one per height, registered on the replacement server. */
    private String[] others(String sex, String... heights) throws Exception {
        String[] uids = new String[heights.length];
        for (int i = 0; i < heights.length; i++) {
            // The token is added before the next pass, so `tokens.size()` grows by one per pass
            // and each mobile and name differ.
            JsonObject a = accounts.registerComplete("13900" + (100000 + tokens.size()), "secret1", "u" + tokens.size());
            uids[i] = a.get("uid").getAsString();
            tokens.put(uids[i], a.get("token").getAsString());
            // Heights are sent as given. Only the search test uses their values; the others pass
            // empty or null entries.
            post(uids[i], "/pre_data/update", "{\"sex\":\"" + sex + "\",\"height\":\"" + heights[i] + "\"}");
        }
        return uids;
    }

    private JsonObject post(String uid, String path, String json) throws Exception {
        // Calls as `uid` with its recorded token; a uid not seen by `others` or `home` gets a null
        // token.
        return accounts.post(path, uid, tokens.get(uid), json);
    }

    private List<?> rows(String id) {
        // The view must be a `BindingListView`; its bound list is returned, so tests can read or
        // even edit rows directly.
        return ((BindingListView) device.view(id)).getmList();
    }

    private String home(String mobile) throws Exception {
        JsonObject me = returningUser(mobile, "me");
        // The logged-in user is recorded too, so tests can `post` as themselves.
        tokens.put(me.get("uid").getAsString(), me.get("token").getAsString());
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        // Settling after HomeActivity appears lets the first feed load land before tests read
        // rows.
        device.settle();
        return me.get("uid").getAsString();
    }

    /**
     * Encodes the feed as one sex code per row, in order. E.g. three women then two men gives
     * "11100".
     */
    private String feed() {
        StringBuilder sb = new StringBuilder();
        for (Object row : rows(FEED)) {
            sb.append(((ListBean) row).getSex());
        }
        return sb.toString();
    }

    private String text(String id) {
        View v = device.view(id);
        // A view that is not VISIBLE reads as "", so a test can check that a label is hidden by
        // expecting the empty string.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    /** A field of the replacement server's state, for what only test code may do there. */
    private static Object field(Object o, String name, Object set) throws Exception {
        // `getDeclaredField` only sees fields declared on the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // A null `set` means read only, so this helper cannot write null into a field.
        if (set != null) {
            f.set(o, set);
        }
        return f.get(o);
    }

    private Object account(String uid) throws Exception {
        // Walks the server's `store`, then its `accounts` map; an unknown uid yields null.
        return ((Map<?, ?>) field(field(device.server, "store", null), "accounts", null)).get(uid);
    }

    @Test
    public void startPromptsAnUpdateOnlyWhenTheServerNamesANewerVersion() throws Exception {
        home("13800000108"); // the server's start data names 1.0.0, the manifest's version
        assertFalse(ShadowDialog.getLatestDialog() instanceof UserUpdateAppDialog);
        ((JsonObject) field(field(device.server, "store", null), "appVersion", null)).addProperty("version", "1.0.1");
        ARouter.getInstance().build("/home/").navigation();
        device.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserUpdateAppDialog);
        device.click("dialog_update_app_sure"); // a newer patch only prompts
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((JsonObject) field(field(device.server, "store", null), "appVersion", null)).addProperty("version", "1.1.0");
        ARouter.getInstance().build("/home/").navigation();
        device.settle();
        device.click("dialog_update_app_sure"); // a newer minor version forces the update
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedPagesRefreshesAndOpensACard() throws Exception {
        // Twelve women with null heights. The first page holds 10 rows, `more` brings all 12 and
        // refresh goes back to 10. The second `more` before the tab tap shows that the tap resets
        // the feed rather than keeping 12.
        String[] uids = others("1", new String[12]);
        home("13800000100");
        assertEquals(10, rows(FEED).size());
        // Feed order follows registration order: the first registered user comes first.
        assertEquals(uids[0], ((ListBean) rows(FEED).get(0)).getUid());
        device.more(FEED);
        assertEquals(12, rows(FEED).size());
        device.refresh(FEED);
        assertEquals(10, rows(FEED).size());
        device.more(FEED);
        device.click("home_bottom_tab_home"); // a second tap on the shown tab reloads the feed
        assertEquals(10, rows(FEED).size());
        // Tapping the frame of row 1 opens the second user's profile, named by the `toUid` extra.
        device.item(FEED, 1, "hot_card_frame_item");
        assertTrue(device.waitFor(UserInfoActivity.class, 3));
        assertEquals(uids[1], device.current().getIntent().getStringExtra("toUid"));
    }

    @Test
    public void searchFiltersTheFeedAndResets() throws Exception {
        others("1", "150", "185", "190");
        // Index 1 is the man with an empty height, who is later found by uid alone.
        String man = others("0", "170", "")[1];
        home("13800000101");
        assertEquals("11100", feed());
        device.click("base_home_search_rll");
        assertTrue(device.waitFor(ChatSearchActivity.class, 3));
        device.click("act_search_woman");
        View bar = device.view("act_search_height_seekbar");
        long t = SystemClock.uptimeMillis();
        // Both events share one event time. A press near the right edge and a release at half
        // width drag the bar, and the label must then read 140~170.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.99f, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() * 0.5f, 1, 0));
        assertEquals("140~170", text("act_search_height"));
        device.click("act_search_sure");
        assertTrue(device.waitFor(HomeActivity.class, 3));
        // Of the three women only height 150 falls in 140~170, so one woman remains.
        assertEquals("1", feed());

        device.click("base_home_search_rll");
        // The chosen range is still shown when search opens again.
        assertEquals("140~170", text("act_search_height"));
        // After reset no sex or height filter applies, so searching by the man's uid returns just
        // his row despite his empty height.
        device.click("act_search_reset");
        device.type("act_search_find", man);
        device.click("act_search_sure");
        assertEquals(man, ((ListBean) rows(FEED).get(0)).getUid());
        assertEquals(1, rows(FEED).size());
    }

    @Test
    public void paywallRefusesAnUnverifiedUser() throws Exception {
        others("1", "");
        home("13800000102");
        device.item(FEED, 0, "home_card_shop");
        // The toast text is the failure message, so a mismatch shows what was actually shown.
        assertTrue(Device.toast(), Device.toast().contains("您尚未身份认证"));
        // An unverified user is sent to PayMoneyActivity from both the shop and the chat buttons.
        assertTrue(device.waitFor(PayMoneyActivity.class, 3));
        device.back();
        device.item(FEED, 0, "home_card_chat");
        assertTrue(device.waitFor(PayMoneyActivity.class, 3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paywallRefusalsOpenTheirDialogsAndAPassAddsToTheCart() throws Exception {
        String other = others("1", "")[0];
        String me = home("13800000103");
        // The identity class is nested in the server's Store, so it is built by reflection. Stored
        // under "1" with `paid` true and an empty context, it lets this user past the paywall.
        Constructor<?> c = Class.forName("mmserver.Store$Identity").getDeclaredConstructor();
        c.setAccessible(true);
        Object id = c.newInstance();
        field(id, "context", new JsonObject());
        field(id, "paid", true);
        ((Map<String, Object>) field(account(me), "identities", null)).put("1", id);

        post(me, "/chat/addUserBlack", "{\"toUid\":\"" + other + "\"}");
        device.item(FEED, 0, "home_card_shop");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCardAddDialog);
        assertEquals("放Ta出来", text("user_dialog_com_card_cancle"));
        ShadowDialog.getLatestDialog().dismiss();
        post(me, "/chat/removeUserBlack", "{\"toUid\":\"" + other + "\"}");

        // While the other user blocks me, only a confirm label is shown; the cancel label reads ""
        // because `text` hides it.
        post(other, "/chat/addUserBlack", "{\"toUid\":\"" + me + "\"}");
        device.item(FEED, 0, "home_card_chat");
        assertEquals("确定", text("user_dialog_com_card_tip_sure"));
        assertEquals("", text("user_dialog_com_card_cancle"));
        ShadowDialog.getLatestDialog().dismiss();
        post(other, "/chat/removeUserBlack", "{\"toUid\":\"" + me + "\"}");

        // With no blocks, the shop tap adds the card, and the server's cart count becomes 1.
        device.item(FEED, 0, "home_card_shop");
        assertEquals(1, post(me, "/cart/getCartNum", "{}").get("data").getAsInt());

        // After a paid invite, the chat dialog offers a button that opens the P2P chat.
        invite(me, other);
        device.item(FEED, 0, "home_card_chat");
        assertEquals("去查看", text("user_dialog_com_card_sure"));
        device.click("user_dialog_com_card_sure");
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
    }

    /** from pays for a chat with to (wallet credited by test code only) and invites to. */
    private void invite(String from, String to) throws Exception {
        // A Double is written straight into `balance`, so that field's type must accept it.
        field(account(from), "balance", 10.0);
        // The target uid is the sku id, unquoted, so JSON carries it as a number. The reply's
        // `data` is the order code, which the pay and invite calls that follow both need, in this
        // order.
        String order = post(from, "/order/create", "{\"order\":{\"orderSubList\":[{\"skuId\":" + to + ",\"count\":1}]}}")
                .get("data").getAsString();
        post(from, "/order/paid", "{\"orderCode\":\"" + order + "\"}");
        post(from, "/chat/sendFriendInvite", "{\"orderCode\":\"" + order + "\"}");
    }

    private void open(String row, Class<? extends android.app.Activity> screen) {
        // Each call starts from the message tab, so callers back out to home before opening the
        // next screen.
        device.click("home_bottom_tab_message");
        device.click(row);
        assertTrue(device.waitFor(screen, 3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageScreensListTheirRows() throws Exception {
        String[] them = others("1", "", "");
        String me = home("13800000104");
        open("home_message_visit", ChatRecentVisitActivity.class);
        // With no visits yet, the empty tip shows.
        assertEquals(View.VISIBLE, device.view("comment_orl_tip").getVisibility());
        device.back();
        // One browse by them[1] gives one row and a count of 1 in the tip.
        post(them[1], "/chat/addUserBrowse", "{\"toUid\":\"" + me + "\"}");
        open("home_message_visit", ChatRecentVisitActivity.class);
        assertEquals(1, rows("act_recent_visit_listview").size());
        assertTrue(text("act_recent_visit_tip").startsWith("共有1人"));
        device.item("act_recent_visit_listview", 0, null);
        assertEquals(them[1], device.current().getIntent().getStringExtra("toUid"));
        device.back();
        device.back();

        post(me, "/chat/addUserCollection", "{\"toUid\":\"" + them[0] + "\"}");
        open("home_message_friend", ChatSelectionFriendActivity.class);
        assertEquals(1, ((ListView) device.view("act_chat_selection_friend_listview")).getCount());
        // Menu entry 0 on row 0 removes the collected user, leaving the list empty.
        device.menu("act_chat_selection_friend_listview", 0, 0);
        assertEquals("移除成功", Device.toast());
        assertEquals(0, ((ListView) device.view("act_chat_selection_friend_listview")).getCount());
        device.back();

        open("home_message_system", ChatSystemActivity.class);
        assertEquals(2, rows("chat_system_listview").size());
        device.back();

        // An invite from them[0] makes an unread notification row.
        invite(them[0], me);
        open("home_message_notification", ChatNotificationMessageActivity.class);
        List<Object> invites = (List<Object>) rows("act_notification_message_list");
        assertEquals(0, ((ChatNotifiMessageBean.DataBean.ListBean) invites.get(0)).getReadStatus());
        // The blank row pushes the invite to index 1 for the tap. The later check that the invite
        // is first again shows the list was re-sorted.
        invites.add(0, new ChatNotifiMessageBean.DataBean.ListBean()); // a row without a time sorts last
        device.item("act_notification_message_list", 1, null);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        // Opening the invite clears the server's unread invite count.
        assertEquals(0, post(me, "/chat/getUnreadNum", "{}").getAsJsonObject("data").get("unReadInviteNum").getAsInt());
        assertEquals(them[0], ((ChatNotifiMessageBean.DataBean.ListBean) invites.get(0)).getUid());
    }

    @Test
    public void shopPageHandlersRunAndPayEndsUnpaid() throws Exception {
        String other = others("1", "")[0];
        String me = home("13800000105");
        device.click("home_bottom_tab_shop");
        BridgeWebView page = (BridgeWebView) device.view("base_webview");
        // The shop tab loads a page whose URL ends with this user's uid.
        assertTrue(page.getUrl().endsWith("HOME?uid=" + me));
        // Handlers are called by name with JSON or empty data. After `deleteByIndex` the page has
        // history, and `backCarFn` leaves a URL carrying uid and token.
        device.js("destroy", "");
        device.js("deleteByIndex", "{}");
        assertTrue(page.canGoBack());
        device.js("backCarFn", "");
        assertTrue(page.getUrl().contains("uid=" + me + "&token="));
        device.js("otherDetail", "{\"item\":\"" + other + "\"}");
        assertEquals(other, device.current().getIntent().getStringExtra("toUid"));
        device.back();
        // An unpaid order for the other user, paid below through the page handlers.
        String order = post(me, "/order/create", "{\"order\":{\"orderSubList\":[{\"skuId\":" + other + ",\"count\":1}]}}")
                .get("data").getAsString();
        // `chongzhi` with money 10 shows a dialog; it is dismissed before paying.
        device.js("chongzhi", "{\"orderCode\":\"" + order + "\",\"money\":10}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(600); // the pay handlers drop a second tap within 500 ms
        // Paying with channel "2" ends on ShopResultActivity with the failure title, waiting up to
        // 10.
        device.js("meimengPay", "{\"orderCode\":\"" + order + "\",\"payChanel\":\"2\"}");
        assertTrue(device.waitFor(ShopResultActivity.class, 10));
        assertEquals("支付失败", text("pay_result_title"));
        // The result screen's second text returns home with the shop tab shown.
        device.click("pay_result_text2");
        assertTrue(device.waitFor(HomeActivity.class, 3));
        assertEquals(View.VISIBLE, device.view("home_tab_shop").getVisibility());
    }
}
