/*
 * Robolectric tests for the settings page, the blacklist, the price cards, the JavaScript handlers
 * of web pages and the profile cards that open each other by route. Each test first calls meTab
 * with its own mobile number. meTab sets `me` for a new returning user, waits for HomeActivity and
 * opens the profile tab. post, info and block all sign with `me`'s uid and token, so they only
 * work after meTab. Results are checked on screen and against the server's replies.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PAdminMessageActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.card.CardAdapter;
import com.example.com.meimeng.card.CardViewPager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.login.view.dialog.PayMoneyDialog;
import com.example.com.meimeng.usercenter.activity.UserInComingActivity;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.example.com.meimeng.usercenter.activity.UserMarrigeActivity;
import com.example.com.meimeng.usercenter.activity.UserMoviceActivity;
import com.example.com.meimeng.usercenter.activity.UserMusicActivity;
import com.example.com.meimeng.usercenter.activity.UserProtocalActivity;
import com.example.com.meimeng.usercenter.activity.UserSetPriceActivity;
import com.example.com.meimeng.usercenter.activity.UserSettingActivity;
import com.example.com.meimeng.usercenter.activity.UserSportsActivity;
import com.example.com.meimeng.usercenter.activity.UserTourActivity;
import com.example.com.meimeng.usercenter.activity.UserWeigthActivity;
import com.example.com.meimeng.usercenter.activity.WebViewActivity;
import com.example.com.meimeng.usercenter.bean.UserBlackLstBean;
import com.example.com.meimeng.usercenter.view.SwitchView;
import com.example.com.meimeng.usercenter.view.dialog.RechargeSuccessDialog;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The settings area's jobs: settings, blacklist, price, web pages, the profile cards by route. */
public class SettingsJobsTest extends AppTest {

    /**
     * Set by meTab; every server call below authenticates as this account.
     */
    private JsonObject me;

    /** A returning user on the home screen's profile tab. */
    private void meTab(String mobile) throws Exception {
        me = returningUser(mobile, "me");
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.click("home_bottom_tab_me");
    }

    private JsonObject post(String path, String json) throws Exception {
        return accounts.post(path, me.get("uid").getAsString(), me.get("token").getAsString(), json);
    }

    /**
     * Registers a second account and blacklists it as `me`, which the settings count and the
     * blacklist page then show.
     */
    private void block(String mobile, String nickname) throws Exception {
        JsonObject other = accounts.registerComplete(mobile, "secret1", nickname);
        post("/chat/addUserBlack", "{\"toUid\":\"" + other.get("uid").getAsString() + "\"}");
    }

    private String text(String idName) {
        return ((TextView) device.view(idName)).getText().toString();
    }

    /**
     * Cast to AdapterView so ListView and GridView alike give item counts and items.
     */
    private AdapterView<?> list(String idName) {
        return (AdapterView<?>) device.view(idName);
    }

    private String info(String key) throws Exception {
        return post("/pre_data/info", "{}").getAsJsonObject("data").getAsJsonObject("info").get(key).getAsString();
    }

    @Test
    public void settingsPushShareSuggestionLogout() throws Exception {
        meTab("13800000021");
        block("13800000022", "cat");
        device.click("fgm_user_info_setting_rly");
        // One blocked account shows as 1人.
        assertEquals("1人", text("act_user_set_black_number"));
        SwitchView push = (SwitchView) device.view("act_user_set_ios");
        // Push starts on; turning it off is stored on the server as sysPushMessage 0.
        assertTrue(push.isChecked());
        device.click("act_user_set_ios");
        assertFalse(push.isChecked());
        assertEquals(0, post("/pre_data/device", "{}").getAsJsonObject("data")
                .getAsJsonObject("userDeviceEntity").get("sysPushMessage").getAsInt());

        device.click("act_user_set_share_rel");
        device.click("dialog_share_wechat");
        assertTrue(Device.toast().contains("分享"));
        device.click("act_user_set_suggestion");
        assertTrue(device.current() instanceof MMP2PAdminMessageActivity);
        device.back();

        device.click("act_user_set_quit");
        assertTrue(device.waitFor(LogingActivity.class, 5));
        // Logging out leaves an empty stored token, and the server rejects the old token, which
        // post still sends, with code 401.
        assertEquals("", SharedPreferencesUtil.getUserToken());
        assertEquals(401, post("/pre_data/device", "{}").get("code").getAsInt());
    }

    @Test
    public void blacklistSwipeRemovesAndSettingsCountFollows() throws Exception {
        meTab("13800000031");
        block("13800000032", "eve");
        block("13800000033", "fay");
        device.click("fgm_user_info_setting_rly");
        device.click("act_user_set_black_list_ll");
        AdapterView<?> rows = list("act_user_set_black_list");
        assertEquals(2, rows.getCount());
        // fay was blocked last and is listed first.
        assertEquals("fay", ((UserBlackLstBean.DataBean.ListBean) rows.getItemAtPosition(0)).getNickname());
        TextView date = rows.getAdapter().getView(0, null, rows).findViewById(R.id.adapter_black_date);
        // Expects a month-day hour:minute date such as 03-15 09:30; the message shows the actual
        // text on failure.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Menu action 0 on row 0 removes fay, leaving only eve.
        device.menu("act_user_set_black_list", 0, 0);
        assertEquals(1, rows.getCount());
        assertEquals("eve", ((UserBlackLstBean.DataBean.ListBean) rows.getItemAtPosition(0)).getNickname());
        device.item("act_user_set_black_list", 0, null);
        assertTrue(device.current() instanceof UserInfoActivity);
        device.back();
        // The second back returns to settings, whose count has dropped to 1人.
        device.back();
        assertEquals("1人", text("act_user_set_black_number"));
    }

    @Test
    public void priceCardChosenAndConfirmedShowsChosen() throws Exception {
        meTab("13800000041");
        device.click("user_price_item");
        // On a first visit a tip may appear instead of the price page.
        if (!(device.current() instanceof UserSetPriceActivity)) {
            device.click("new_user_complete_show"); // the first visit's tip leads there
        }
        CardViewPager pager = (CardViewPager) device.view("user_price_viewpager");
        CardAdapter cards = (CardAdapter) pager.getAdapter();
        // Six cards, with card 0 marked chosen at the start.
        assertEquals(6, cards.getCount());
        assertEquals(View.VISIBLE, cards.getCardViewAt(0).findViewById(R.id.fgm_user_price_choose).getVisibility());
        // Tapping row 2 of the list moves the pager to card 2.
        device.item("fgm_user_set_price_list", 2, null);
        assertEquals(2, pager.getCurrentItem());
        // Confirming card 2 moves the chosen mark from card 0 to card 2, and the server's
        // /fixPrice/list reply flags entry 2 with me true.
        cards.getCardViewAt(2).findViewById(R.id.fgm_user_price_sure).performClick();
        device.settle();
        assertEquals(View.VISIBLE, cards.getCardViewAt(2).findViewById(R.id.fgm_user_price_choose).getVisibility());
        assertEquals(View.GONE, cards.getCardViewAt(0).findViewById(R.id.fgm_user_price_choose).getVisibility());
        assertTrue(post("/fixPrice/list", "{}").getAsJsonArray("data").get(2).getAsJsonObject().get("me").getAsBoolean());
    }

    @Test
    public void walletAndProtocolPagesRunTheirHandlers() throws Exception {
        meTab("13800000051");
        device.click("user_wallet_item");
        assertTrue(device.current() instanceof WebViewActivity);
        // Calls the wallet page's chongzhi handler with an order, which opens the pay dialog.
        device.js("chongzhi", "{\"orderCode\":\"R1\",\"money\":6}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayMoneyDialog);
        device.click("pay_dialog_sure");
        assertTrue(Device.toast(), Device.toast().matches("充值(失败|取消)"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeSuccessDialog);
        // The destroy handler closes the web page and returns to the screen before it.
        device.js("destroy", "");
        assertTrue(device.current() instanceof HomeActivity);

        device.click("fgm_user_info_setting_rly");
        device.click("act_user_set_protocol");
        assertTrue(device.current() instanceof UserProtocalActivity);
        device.js("destroy", "");
        assertTrue(device.current() instanceof UserSettingActivity);
    }

    @Test
    public void profileCardsOpenByRouteSaveAndGoOn() throws Exception {
        meTab("13800000011");
        // Each card saves its value and opens the next one, so one route drives the whole chain.
        ARouter.getInstance().build("/user/card/height").navigation();
        device.settle();
        // Height cell 22 and weight cell 30 store 170 and 60.
        device.item("user_editor_height_gdv", 22, null);
        assertTrue(device.current() instanceof UserWeigthActivity);
        device.item("user_editor_weight_gdv", 30, null);
        assertEquals("170", info("height"));
        assertEquals("60", info("weight"));
        assertTrue(device.current() instanceof UserMarrigeActivity);
        device.click("user_editor_marriage_divorce");
        assertEquals("离异", info("maritalStatus"));

        // Location 1 then 0 finishes that card and opens income.
        device.item("user_editor_location_gdv", 1, null);
        device.item("user_editor_location_gdv", 0, null);
        assertTrue(device.current() instanceof UserInComingActivity);
        // Option 3 stores 10万-20万.
        device.click("user_editor_incoming3");
        assertTrue(device.current() instanceof UserSportsActivity);
        assertEquals("10万-20万", info("yearIncome"));
        assertEquals("篮球", list("user_editor_multiple_gdv").getItemAtPosition(0));
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserMusicActivity);
        // Two more saves pass the music page and the page after it, reaching movies.
        device.click("user_editor_multiple_save");
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserMoviceActivity);
        // The movie list holds three entries before the typed tag is added, and a new tag is put
        // at position 0.
        assertEquals(3, list("user_editor_multiple_list").getCount());
        device.type("user_editor_freedom_editor", "Up");
        device.click("user_editor_multiple_add");
        assertEquals("Up", list("user_editor_multiple_list").getItemAtPosition(0));
        device.click("user_editor_multiple_save");
        assertTrue(device.current() instanceof UserTourActivity);
    }
}
