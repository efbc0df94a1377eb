package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.HomeActivity;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.netease.nimlib.local.LocalStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltenia.core.views.BindingListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The other user's card (issue 9): amy is signed in, bob is the other user. */
public class CardJobsTest extends AppTest {

    private JsonObject amy;
    private JsonObject bob;

    private void amyAndBob(String... others) throws Exception {
        bob = accounts.registerComplete("13800000201", "secret1", "bob");
        for (String other : others) {
            accounts.registerComplete("1380000021" + other.length(), "secret1", other);
        }
        amy = returningUser("13800000202", "amy");
        device.launch();
        device.waitSeconds(3);
    }

    private String uid(JsonObject user) {
        return user.get("uid").getAsString();
    }

    private JsonObject post(JsonObject user, String path, String json) throws Exception {
        return accounts.post(path, uid(user), user.get("token").getAsString(), json);
    }

    /** Uploads n little files and puts them in the user's album, as the album screen does. */
    static void addPhotos(Accounts accounts, Device device, JsonObject user, int n) throws Exception {
        JsonArray pids = new JsonArray();
        for (int i = 0; i < n; i++) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                    "p" + i + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, (byte) i})).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + device.server.getPort() + "/file/upload")
                    .header("uid", user.get("uid").getAsString()).header("token", user.get("token").getAsString())
                    .post(body).build();
            try (Response r = new OkHttpClient().newCall(request).execute()) {
                pids.add(JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data").get(0));
            }
        }
        accounts.post("/user/album/addbatch", user.get("uid").getAsString(), user.get("token").getAsString(),
                "{\"isOpen\":1,\"pids\":" + pids + "}");
    }

    /** Opens bob's card from the feed. */
    private void openBobsCard() {
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.settle();
        device.item("home_card_news_list", 0, "hot_card_frame_item");
        assertTrue(device.current() instanceof UserInfoActivity);
    }

    private static View popupView(String idName) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int id = pop.getContentView().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return pop.getContentView().findViewById(id);
    }

    @Test
    public void cardShowsTheUserAndRecordsTheVisit() throws Exception {
        bob = accounts.registerComplete("13800000201", "secret1", "bob");
        addPhotos(accounts, device, bob, 2);
        amy = returningUser("13800000202", "amy");
        device.launch();
        device.waitSeconds(3);
        openBobsCard();
        assertEquals("bob", ((TextView) device.view("fgm_user_info_name")).getText().toString());
        assertEquals("ID:" + uid(bob), ((TextView) device.view("user_info_id")).getText().toString());
        assertEquals(2, ((GridView) device.view("fgm_user_info_photo_gdv")).getAdapter().getCount());
        assertEquals(View.VISIBLE, device.view("not_write_sport").getVisibility()); // no sport hobby
        assertEquals("未认证", ((TextView) device.view("time")).getText().toString()); // identity badge
        JsonArray visitors = post(bob, "/chat/recentVist", "{\"currentPage\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(uid(amy), visitors.get(0).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void moreMenuReportsWithAChosenReasonAndBlocks() throws Exception {
        amyAndBob("carl");
        openBobsCard();
        device.click("more_option");
        popupView("report_user").performClick();
        device.settle();
        popupView("confirm").performClick();
        assertEquals("请选择举报项", Device.toast());
        ListView reasons = (ListView) popupView("listview");
        assertEquals(5, reasons.getAdapter().getCount());
        reasons.getAdapter().getView(1, null, reasons).findViewById(
                reasons.getResources().getIdentifier("content", "id", device.current().getPackageName())).performClick();
        popupView("confirm").performClick();
        device.settle();
        assertEquals("已成功举报用户", Device.toast());
        device.click("more_option");
        popupView("black_user").performClick();
        device.settle();
        assertEquals("拉黑用户成功", Device.toast());
        device.back();
        device.refresh("home_card_news_list");
        List<?> feed = ((BindingListView) device.view("home_card_news_list")).getmList();
        assertEquals(1, feed.size());
        assertEquals("carl", ((CardHotBean.DataBean.ListBean) feed.get(0)).getNickname());
    }

    @Test
    public void aFriendIsSelectedAndUnselectedAsFeatured() throws Exception {
        amyAndBob();
        LocalStore.get().befriend(uid(amy), uid(bob)); // an invitation accepted earlier
        openBobsCard();
        TextView select = (TextView) device.view("addToCart");
        assertEquals("添加甄选", select.getText().toString());
        device.click("addToCart");
        assertEquals("添至甄选成功", Device.toast());
        assertEquals("取消甄选", select.getText().toString());
        JsonArray featured = post(amy, "/chat/userCollectionList", "{\"currentPage\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(uid(bob), featured.get(0).getAsJsonObject().get("uid").getAsString());
        device.click("addToCart");
        assertEquals("取消甄选成功", Device.toast());
        assertEquals("添加甄选", select.getText().toString());
    }

    @Test
    public void chatAndCartGoThroughThePaywallWhichRefusesWithoutIdentity() throws Exception {
        amyAndBob();
        openBobsCard();
        device.click("start_to_chat");
        assertEquals("您尚未身份认证，请先完成身份认证", Device.toast());
        ShadowToast.reset();
        device.click("addToCart");
        assertEquals("您尚未身份认证，请先完成身份认证", Device.toast());
        assertTrue(device.current() instanceof UserInfoActivity);
        assertEquals(0, post(amy, "/cart/getCartNum", "{}").get("data").getAsInt());
    }

    @Test
    public void shareSheetSharesToWechatAndToastsTheResult() throws Exception {
        amyAndBob();
        openBobsCard();
        device.click("fgm_user_info_share");
        device.click("dialog_share_wechat");
        assertEquals("分享成功", Device.toast());
    }

    @Test
    public void cardSettingsBlockAndReportThroughTheChatDialogs() throws Exception {
        amyAndBob();
        ARouter.getInstance().build("/user/card/info/set").withString("toUid", uid(bob)).navigation();
        device.settle();
        device.click("act_user_info_set_black");
        device.click("pay_dialog_sure");
        assertEquals("已加入黑名单", Device.toast());
        device.click("act_user_info_set_report");
        device.click("dialog_report_item2_ll");
        device.click("report_dialog_sure");
        assertEquals("举报成功", Device.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
