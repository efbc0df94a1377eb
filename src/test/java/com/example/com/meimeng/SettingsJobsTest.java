package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PAdminMessageActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.example.com.meimeng.card.CardAdapter;
import com.example.com.meimeng.card.CardViewPager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.usercenter.activity.UserMarrigeActivity;
import com.example.com.meimeng.usercenter.activity.UserMoviceActivity;
import com.example.com.meimeng.usercenter.activity.UserMusicActivity;
import com.example.com.meimeng.usercenter.activity.UserSportsActivity;
import com.example.com.meimeng.usercenter.activity.UserTourActivity;
import com.example.com.meimeng.usercenter.activity.UserWeigthActivity;
import com.example.com.meimeng.usercenter.bean.UserBlackLstBean;
import com.example.com.meimeng.usercenter.view.SwitchView;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The settings area's jobs: settings, blacklist, price, web pages, the profile cards by route. */
public class SettingsJobsTest extends AppTest {

    private void open(String path) {
        ARouter.getInstance().build(path).navigation();
        device.settle();
    }

    private JsonObject info(JsonObject me) throws Exception {
        return accounts.post("/pre_data/info", me.get("uid").getAsString(), me.get("token").getAsString(), "{}")
                .getAsJsonObject("data").getAsJsonObject("info");
    }

    private void tapItem(String idName, int position) {
        list(idName).performItemClick(null, position, position);
        device.settle();
    }

    private AdapterView<?> list(String idName) {
        return (AdapterView<?>) device.view(idName);
    }

    private JsonObject post(JsonObject me, String path, String json) throws Exception {
        return accounts.post(path, me.get("uid").getAsString(), me.get("token").getAsString(), json);
    }

    @Test
    public void settingsPushShareSuggestionLogout() throws Exception {
        JsonObject me = returningUser("13800000021", "bea");
        JsonObject other = accounts.registerComplete("13800000022", "secret1", "cat");
        post(me, "/chat/addUserBlack", "{\"toUid\":\"" + other.get("uid").getAsString() + "\"}");
        open("/user/card/setting");
        assertEquals("1人", ((TextView) device.view("act_user_set_black_number")).getText().toString());
        SwitchView push = (SwitchView) device.view("act_user_set_ios");
        assertTrue(push.isChecked());
        device.click("act_user_set_ios");
        assertFalse(push.isChecked());
        assertEquals(0, post(me, "/pre_data/device", "{}").getAsJsonObject("data")
                .getAsJsonObject("userDeviceEntity").get("sysPushMessage").getAsInt());

        device.click("act_user_set_share_rel");
        device.click("dialog_share_wechat");
        assertTrue(Device.toast().contains("分享"));
        device.click("act_user_set_suggestion");
        assertTrue(device.current() instanceof MMP2PAdminMessageActivity);
        device.back();

        device.click("act_user_set_quit");
        assertTrue(device.waitFor(LogingActivity.class, 5));
        assertEquals("", SharedPreferencesUtil.getUserToken());
        assertEquals(401, post(me, "/pre_data/device", "{}").get("code").getAsInt());
    }

    private String uid(JsonObject account) {
        return account.get("uid").getAsString();
    }

    private String nickname(SwipeMenuListView list, int row) {
        return ((UserBlackLstBean.DataBean.ListBean) list.getItemAtPosition(row)).getNickname();
    }

    @Test
    public void blacklistSwipeRemovesAndSettingsCountFollows() throws Exception {
        JsonObject me = returningUser("13800000031", "dan");
        for (String[] u : new String[][]{{"13800000032", "eve"}, {"13800000033", "fay"}}) {
            JsonObject other = accounts.registerComplete(u[0], "secret1", u[1]);
            post(me, "/chat/addUserBlack", "{\"toUid\":\"" + uid(other) + "\"}");
        }
        open("/user/card/setting");
        device.click("act_user_set_black_list_ll");
        SwipeMenuListView list = (SwipeMenuListView) device.view("act_user_set_black_list");
        assertEquals(2, list.getCount());
        assertEquals("fay", nickname(list, 0));
        list.smoothOpenMenu(0);
        list.clickMenuItem(0, 0);
        device.settle();
        assertEquals(1, list.getCount());
        assertEquals("eve", nickname(list, 0));
        device.back();
        assertEquals("1人", ((TextView) device.view("act_user_set_black_number")).getText().toString());
    }

    @Test
    public void priceCardChosenAndConfirmedShowsChosen() throws Exception {
        JsonObject me = returningUser("13800000041", "gia");
        open("/user/set/price");
        CardViewPager pager = (CardViewPager) device.view("user_price_viewpager");
        CardAdapter cards = (CardAdapter) pager.getAdapter();
        assertEquals(6, cards.getCount());
        assertEquals(View.VISIBLE, cards.getCardViewAt(0).findViewById(R.id.fgm_user_price_choose).getVisibility());
        tapItem("fgm_user_set_price_list", 2);
        assertEquals(2, pager.getCurrentItem());
        cards.getCardViewAt(2).findViewById(R.id.fgm_user_price_sure).performClick();
        device.settle();
        assertEquals(View.VISIBLE, cards.getCardViewAt(2).findViewById(R.id.fgm_user_price_choose).getVisibility());
        assertEquals(View.GONE, cards.getCardViewAt(0).findViewById(R.id.fgm_user_price_choose).getVisibility());
        assertTrue(post(me, "/fixPrice/list", "{}").getAsJsonArray("data").get(2).getAsJsonObject().get("me").getAsBoolean());
    }

    @Test
    public void profileCardsOpenByRouteSaveAndGoOn() throws Exception {
        JsonObject me = returningUser("13800000011", "amy");
        open("/user/card/height");
        tapItem("user_editor_height_gdv", 22);
        assertTrue(device.current() instanceof UserWeigthActivity);
        tapItem("user_editor_weight_gdv", 30);
        assertEquals("170", info(me).get("height").getAsString());
        assertEquals("60", info(me).get("weight").getAsString());
        assertTrue(device.current() instanceof UserMarrigeActivity);
        device.click("user_editor_marriage_divorce");
        assertEquals("离异", info(me).get("maritalStatus").getAsString());

        open("/user/card/incoming");
        device.click("user_editor_incoming3");
        assertTrue(device.current() instanceof UserSportsActivity);
        assertEquals("篮球", list("user_editor_multiple_gdv").getItemAtPosition(0));
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserMusicActivity);
        device.click("user_editor_multiple_save");
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserMoviceActivity);
        assertEquals(3, list("user_editor_multiple_list").getCount());
        device.type("user_editor_freedom_editor", "Up");
        device.click("user_editor_multiple_add");
        assertEquals("Up", list("user_editor_multiple_list").getItemAtPosition(0));
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserTourActivity);
    }
}
