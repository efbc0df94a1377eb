/*
 * Robolectric tests that drive the profile editor, the one-key fill wizard, the profile tab and
 * the nickname and tag rules through the shared `device` helper. They check both what the screens
 * show and what the server stored, read back from /pre_data/info. Each test calls start() first,
 * because post and profile sign their requests with the uid and token it leaves in `me`. editor()
 * opens the editor by ARouter route and closes the new-user dialog. The wizard helpers step and
 * pick reach into the latest popup window rather than the activity's layout.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.login.activity.PayMoneyActivity;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;
import com.example.com.meimeng.usercenter.activity.UserEditorActivity;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.example.com.meimeng.usercenter.activity.UserSetPriceActivity;
import com.example.com.meimeng.usercenter.activity.UserSettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class ProfileJobsTest extends AppTest {

    /**
     * Set by start(); until then post and profile would fail on a null `me`.
     */
    private JsonObject me;

    private void start() throws Exception {
        me = returningUser("13900000001", "amy");
        device.launch();
        // Gives the launched app three seconds before any test taps a view.
        device.waitSeconds(3);
    }

    private void editor() {
        ARouter.getInstance().build("/user/card/editor").navigation();
        // The profile-tab test reaches the editor through a link instead of the route, so the
        // dialog handling is split out for it to reuse.
        editorOpened();
    }

    private void editorOpened() {
        assertTrue(device.waitFor(UserEditorActivity.class, 3));
        // Polls at most 50 times at 0.1 s, about five seconds, and stops early once the newest
        // dialog is a NewUsersDialog; the close tap below runs in either case.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof NewUsersDialog); i++) {
            device.waitSeconds(0.1);
        }
        device.click("new_user_close_ell");
    }

    /**
     * Counts the child views of a layout, which for the tag flows is the number of tags shown.
     */
    private int tags(String id) {
        return ((ViewGroup) device.view(id)).getChildCount();
    }

    private String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Taps cell n of a wizard grid. */
    private void pick(String id, int n) {
        // Goes through step, so picking fails at once if the wizard popup has closed.
        AbsListView list = (AbsListView) step(id);
        // Builds a new cell from the adapter rather than finding the one on screen; a cell with a
        // check box is clicked through that box, otherwise through the list's item click with
        // position n used as the id too.
        View cell = list.getAdapter().getView(n, null, list);
        View box = cell.findViewById(R.id.check_box);
        if (box != null) {
            box.performClick();
        } else {
            list.performItemClick(cell, n, n);
        }
        // Lets posted work finish so the next wizard step is in place before the next pick.
        device.settle();
    }

    private JsonObject post(String path, String json) throws Exception {
        return accounts.post(path, me.get("uid").getAsString(), me.get("token").getAsString(), json);
    }

    private String profile(String key) throws Exception {
        // Takes data.info.<key> as a string; a key absent from the reply makes get return null and
        // the call throws.
        return post("/pre_data/info", "{}").getAsJsonObject("data").getAsJsonObject("info").get(key).getAsString();
    }

    @Test
    public void editorSavesEachFieldAndShowsIt() throws Exception {
        start();
        editor();
        // A fresh returning user starts as amy, 男.
        assertEquals("amy 男", text("user_editor_nickmane") + " " + text("user_editor_sex"));

        device.click("user_editor_nick_ll");
        device.type("base_setting_name", "bob");
        device.click("user_editor_single_close_ell");
        assertEquals("bob", text("user_editor_nickmane"));

        pickFolderWith("head.png");
        device.click("user_editor_head_ll");
        device.click("dialog_ablum_photo");
        assertFalse(profile("icon").equals("lovemarket/head.png"));
        device.click("user_editor_birthday_ll");
        device.click("user_dialog_com_tip_sure");

        device.click("user_editor_sex_ll");
        device.click("base_sex_woman");
        device.click("user_sex_tip_sure");
        assertEquals("女", text("user_editor_sex"));

        device.click("user_editor_height_ll");
        device.item("user_editor_single_gdv", 30, null);
        device.click("user_editor_width_ll");
        device.item("user_editor_single_gdv", 20, null);
        device.click("user_editor_marriage_ll");
        device.item("gridview", 0, "check_box");
        device.click("user_editor_edu_ll");
        device.item("gridview", 1, "check_box");
        device.click("user_editor_incoming_ll");
        device.item("gridview", 2, "check_box");
        device.click("user_editor_location_ll");
        // Location is a two-level pick: index 1 then index 0 yields 上海-浦东新区 and city code 310100,
        // as asserted below.
        device.item("user_editor_location_gdv", 1, null);
        device.item("user_editor_location_gdv", 0, null);
        device.click("user_editor_industry_ll");
        device.item("user_editor_pro_gdv", 0, null);
        device.item("user_editor_pro_gdv", 1, null);
        assertEquals("上海-浦东新区 互联网 产品经理", text("user_editor_location") + " " + text("user_editor_industry")
                + " " + text("user_editor_professional"));
        assertEquals("310100", profile("city"));
        // Height and weight are matched against the server's stored values, so the grid index to
        // number mapping is not fixed by this test.
        assertEquals(profile("height") + "cm " + profile("weight") + "kg", text("user_editor_height") + " "
                + text("user_editor_weight"));
        assertEquals("未婚 本科 30-100万", text("user_editor_marriage") + " " + text("user_editor_edu") + " "
                + text("user_editor_incoming"));
        // After choosing 女 and marriage cell 0 (未婚), the server holds sex and maritalStatus as "1"
        // each.
        assertEquals("bob 1 1", profile("nickname") + " " + profile("sex") + " " + profile("maritalStatus"));

        device.click("fgm_user_editor_sport_ll");
        device.type("user_editor_freedom_editor", "攀岩");
        device.click("user_editor_multiple_add");
        device.item("user_editor_multiple_gdv", 2, "check_box");
        device.click("user_editor_single_close_ell");
        // Two tags: the typed 攀岩 plus grid cell 2.
        assertEquals(2, tags("fgm_user_editor_sport_flow"));
        device.click("user_editor_share");
        assertTrue(device.waitFor(UserInfoActivity.class, 3));
    }

    private PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View step(String id) {
        // Every lookup asserts the popup is still up, so a wizard that closes early fails at its
        // next step.
        assertTrue(popup().isShowing());
        // The id is resolved by name from the current activity's resources and searched only
        // inside the popup's content view.
        return popup().getContentView().findViewById(device.current().getResources()
                .getIdentifier(id, "id", device.current().getPackageName()));
    }

    @Test
    public void oneKeyWizardStepsThroughUnfilledFieldsToTheEnd() throws Exception {
        start();
        // Weight is filled beforehand; the picks below then follow height (22, 170cm), marriage
        // (1, 离异), location (0 then 1, 北京-朝阳区), industry (1 then 0, 金融 分析师), income (1, 10-30万)
        // and education (1, 本科).
        post("/pre_data/update", "{\"weight\":\"60\"}");
        editor();
        device.click("user_editor_start");
        assertEquals("您的身高", ((TextView) step("title")).getText().toString());
        pick("gridview", 22);
        pick("gridview", 1);
        pick("user_editor_location_gdv", 0);
        pick("user_editor_location_gdv", 1);
        pick("user_editor_pro_gdv", 1);
        pick("user_editor_pro_gdv", 0);
        pick("gridview", 1);
        pick("gridview", 1);
        // Five tag steps, each taking cell 0 and pressing next; after the fifth the popup is
        // expected to be closed.
        for (int i = 0; i < 5; i++) {
            pick("user_editor_multiple_gdv", 0);
            step("next").performClick();
            device.settle();
        }
        assertFalse(popup().isShowing());
        assertEquals("170cm 离异 10-30万 本科", text("user_editor_height") + " " + text("user_editor_marriage") + " "
                + text("user_editor_incoming") + " " + text("user_editor_edu"));
        assertEquals(1, tags("fgm_user_editor_travel_flow"));
        assertEquals("北京-朝阳区 金融 分析师", text("user_editor_location") + " " + text("user_editor_industry")
                + " " + text("user_editor_professional"));
        // 本科 is stored on the server as education "2".
        assertEquals("2", profile("education"));
    }

    @Test
    public void profileTabShowsDetailsAndItsLinksWork() throws Exception {
        start();
        device.click("home_bottom_tab_me");
        // A new account shows 25% completeness.
        assertEquals("amy 完整度25%  >>", text("fgm_user_info_nickname") + " " + text("fgm_user_info_complete"));

        pickFolderWith("photo.png");
        device.click("no_image_upload");
        assertEquals(2, ((AbsListView) device.view("fgm_user_info_add_photo")).getAdapter().getCount());

        device.click("fgm_user_info_theme");
        device.click("dialog_theme_set");
        device.click("dialog_user_theme_gally");
        assertEquals("修改形象照成功", Device.toast());
        assertTrue(profile("personalImage").endsWith(".png"));

        // The first tap on the price item shows the new-user dialog instead of the price page; the
        // second tap further down opens UserSetPriceActivity.
        device.click("user_price_item");
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewUsersDialog);
        device.click("new_user_close_ell");
        device.click("fgm_user_info_indent");
        device.click("status");
        assertTrue(device.waitFor(PayMoneyActivity.class, 3));
        device.back();
        // Gives the pay screen time to close before the price item is tapped again.
        device.waitSeconds(1);
        device.click("user_price_item");
        assertTrue(device.waitFor(UserSetPriceActivity.class, 3));
        device.back();
        device.click("fgm_user_info_setting_rly");
        assertTrue(device.waitFor(UserSettingActivity.class, 3));
        device.back();

        device.click("fgm_user_info_complete");
        // Reached through the completeness link, the editor still shows the new-user dialog, so
        // the same wait-and-close is needed.
        editorOpened();
        device.click("user_editor_nick_ll");
        device.type("base_setting_name", "zoe");
        device.click("user_editor_single_close_ell");
        device.back();
        assertTrue(device.waitFor(HomeActivity.class, 3));
        // The new nickname shows on the tab after returning, without a restart.
        assertEquals("zoe", text("fgm_user_info_nickname"));
    }


    private void rename(String name) {
        device.click("user_editor_nick_ll");
        device.type("base_setting_name", name);
        device.click("user_editor_single_close_ell");
    }

    @Test
    public void nicknameMustFollowTheRuleAndBeFree() throws Exception {
        // A second account already holds the nickname "taken", so renaming to it must be refused.
        accounts.registerComplete("13900000003", "secret1", "taken");
        start();
        editor();
        rename("a b!");
        assertEquals("用户名不符合规则", Device.toast());
        rename("taken");
        assertEquals("昵称重复", Device.toast());
        // Neither refused name replaced the shown nickname.
        assertEquals("amy", text("user_editor_nickmane"));
    }

    @Test
    public void emptyHobbyGroupOpensAndShortOddTagIsAdded() throws Exception {
        start();
        editor();
        device.click("fgm_user_editor_music_ll");
        for (String tag : new String[]{"a!", "b!", "abcdefg", "abcdexy"}) {
            device.type("user_editor_freedom_editor", tag);
            device.click("user_editor_multiple_add");
        }
        // After the four additions the last toast is 标签已存在, and a fourth selection is then refused
        // with 最多只能选择三项.
        assertEquals("标签已存在", Device.toast());
        device.item("user_editor_multiple_gdv", 3, "check_box"); // a fourth choice
        assertEquals("最多只能选择三项", Device.toast());
        device.click("user_editor_single_close_ell");
        // The group ends with three tags, the allowed maximum.
        assertEquals(3, tags("fgm_user_editor_music_flow"));
    }
}
