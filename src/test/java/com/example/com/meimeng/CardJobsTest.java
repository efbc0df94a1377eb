/*
 * Robolectric tests of another user's card as seen by the signed-in user: what the card shows and
 * the visit it records, reporting and blocking from its menu, adding and removing a friend as
 * featured, the identity paywall in front of chat and cart, sharing, and blocking and reporting
 * from the card settings screen. Each test seeds users through the server, opens the card from the
 * home feed or by route, and checks toasts, views and the server's lists.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.example.com.meimeng.usercenter.view.dialog.UserCardAddDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.LocalStore;
import com.raltenia.core.views.BindingListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The other user's card: amy is signed in, bob is the other user. */
public class CardJobsTest extends CardAppTest {

    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    @Test
    public void cardShowsTheUserAndRecordsTheVisit() throws Exception {
        amyAndBob(2);
        openBobsCard();
        assertEquals("bob", text("fgm_user_info_name"));
        assertEquals("ID:" + uid(bob), text("user_info_id"));
        // Two photos uploaded for bob give two tiles on his card.
        assertEquals(2, ((GridView) device.view("fgm_user_info_photo_gdv")).getAdapter().getCount());
        assertEquals(View.VISIBLE, device.view("not_write_sport").getVisibility()); // hobbies: none
        assertEquals("未认证", text("time")); // identity badge
        // Opening the card records a visit: bob's recent visitors list has amy first.
        JsonArray visitors = post(bob, "/chat/recentVist", "{\"currentPage\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(uid(amy), visitors.get(0).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void moreMenuReportsWithAChosenReasonAndBlocks() throws Exception {
        // carl is registered too; extra users get a mobile number ending in the name's length, so
        // their names must differ in length.
        amyAndBob(0, "carl");
        openBobsCard();
        device.click("more_option");
        device.click("report_user");
        device.click("confirm");
        // Confirming before choosing a reason is refused with a toast; the reason list has five
        // items.
        assertEquals("请选择举报项", Device.toast());
        assertEquals(5, ((ListView) device.view("listview")).getAdapter().getCount());
        device.item("listview", 1, null);
        // The real token is kept so it can be restored after the refused attempt.
        String token = SharedPreferencesUtil.getUserToken();
        SharedPreferencesUtil.saveUserToken("expired"); // the session has ended: the report is refused
        device.click("confirm");
        assertEquals("登录已失效，请重新登录", Device.toast());
        SharedPreferencesUtil.saveUserToken(token);
        device.click("confirm");
        assertEquals("已成功举报用户", Device.toast());
        device.click("more_option");
        device.click("black_user");
        assertEquals("拉黑用户成功", Device.toast());
        assertEquals(uid(bob), post(amy, "/chat/userBlackList", "{}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("uid").getAsString());
        device.back();
        // After a refresh the feed leaves out the blocked bob, so carl is its only row.
        device.refresh("home_card_news_list");
        List<?> feed = ((BindingListView) device.view("home_card_news_list")).getmList();
        assertEquals(1, feed.size());
        assertEquals("carl", ((CardHotBean.DataBean.ListBean) feed.get(0)).getNickname());
    }

    @Test
    public void aFriendIsSelectedAndUnselectedAsFeatured() throws Exception {
        amyAndBob(0);
        LocalStore.get().befriend(uid(amy), uid(bob)); // an invitation accepted earlier
        openBobsCard();
        // As friends, the button toggles featured status both ways, and the server's featured list
        // has bob first after the add.
        assertEquals("添加甄选", text("addToCart"));
        device.click("addToCart");
        assertEquals("添至甄选成功", Device.toast());
        assertEquals("取消甄选", text("addToCart"));
        JsonArray featured = post(amy, "/chat/userCollectionList", "{\"currentPage\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(uid(bob), featured.get(0).getAsJsonObject().get("uid").getAsString());
        device.click("addToCart");
        assertEquals("取消甄选成功", Device.toast());
        assertEquals("添加甄选", text("addToCart"));
    }

    /**
     * Reads a field declared on the object's own class, private or not, first writing set unless
     * it is null; fields of superclasses are not searched.
     */
    private static Object field(Object o, String name, Object set) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        if (set != null) {
            f.set(o, set);
        }
        return f.get(o);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chatAndCartGoThroughThePaywall() throws Exception {
        amyAndBob(0);
        openBobsCard();
        device.click("start_to_chat");
        assertEquals("您尚未身份认证，请先完成身份认证", Device.toast());
        // Clears the first toast, so the next check cannot pass on the chat button's toast.
        ShadowToast.reset();
        device.click("addToCart");
        assertEquals("您尚未身份认证，请先完成身份认证", Device.toast());
        // Neither click changed anything on the server: the cart count stays 0.
        assertEquals(0, post(amy, "/cart/getCartNum", "{}").get("data").getAsInt());

        // test code alone: amy's identity verified and paid; then she blocks bob
        Constructor<?> c = Class.forName("mmserver.Store$Identity").getDeclaredConstructor();
        c.setAccessible(true);
        Object id = c.newInstance();
        field(id, "context", new JsonObject());
        field(id, "paid", true);
        // The server's store is reached through its private fields: store, then accounts keyed by
        // uid, then the identities map, where the paid identity goes under key "1".
        Object account = ((Map<?, ?>) field(field(device.server, "store", null), "accounts", null)).get(uid(amy));
        ((Map<String, Object>) field(account, "identities", null)).put("1", id);
        post(amy, "/chat/addUserBlack", "{\"toUid\":\"" + uid(bob) + "\"}");
        // With a paid identity and bob blocked, tapping chat now opens the UserCardAddDialog.
        device.click("start_to_chat");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCardAddDialog);
    }

    @Test
    public void shareSheetSharesToWechatAndToastsTheResult() throws Exception {
        amyAndBob(0);
        openBobsCard();
        device.click("fgm_user_info_share");
        device.click("dialog_share_wechat");
        assertEquals("分享成功", Device.toast());
    }

    @Test
    public void cardSettingsBlockAndReportThroughTheChatDialogs() throws Exception {
        amyAndBob(0);
        // The settings screen is opened by its route with bob's uid as toUid; settle lets it
        // start.
        ARouter.getInstance().build("/user/card/info/set").withString("toUid", uid(bob)).navigation();
        device.settle();
        device.click("act_user_info_set_black");
        device.click("pay_dialog_sure");
        assertEquals("已加入黑名单", Device.toast());
        device.click("act_user_info_set_report");
        device.click("dialog_report_item2_ll");
        device.click("report_dialog_sure");
        assertEquals("举报成功", Device.toast());
        // After reporting, the last dialog has been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
