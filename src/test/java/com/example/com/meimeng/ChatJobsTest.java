/*
 * Robolectric tests of one-to-one chat through the app and the local IM store: a message reaching
 * the other account with an unread count, the chat settings screen (alias, pinning, clearing,
 * blocking, reporting, opening the card), and custom message attachments surviving a round trip
 * through their parser. The helpers start the app as a stored user, open a chat room, read
 * recent-list rows and send text; tests switch accounts by logging out or by starting again as
 * another user.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.activity.MMUserChatSetActivity;
import cn.com.calriro.diz.chat.paychat.activity.MMUserNickNameSetActivity;
import cn.com.calriro.diz.chat.paychat.view.SwitchView;
import cn.com.calriro.diz.chat.recent.RecentContactsFragment;
import cn.com.calriro.diz.chat.session.extension.CollectionMsgAttachment;
import cn.com.calriro.diz.chat.session.extension.CustomAttachParser;
import cn.com.calriro.diz.chat.session.extension.GiftsAttachment;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.example.com.meimeng.core.utils.Utils;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.LocalStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChatJobsTest extends AppTest {

    /** Starts the app as a returning user; the splash logs in to the server and the IM. */
    private String startAs(JsonObject account) {
        // The account is saved as a returning user's before launch, and the fixed 3-second wait
        // covers the splash's logins; nothing else waits for them.
        SharedPreferencesUtil.saveUserFirstNew(true);
        SharedPreferencesUtil.saveUserId(account.get("uid").getAsString());
        SharedPreferencesUtil.saveUserToken(account.get("token").getAsString());
        device.launch();
        device.waitSeconds(3);
        return account.get("uid").getAsString();
    }

    private JsonObject user(String mobile, String name) throws Exception {
        return accounts.registerComplete(mobile, "secret1", name);
    }

    private void open(String uid, String name) {
        // Opens the chat room with the given user directly, not through the UI, and waits up to 3
        // seconds for it.
        Utils.openP2PRoom(RuntimeEnvironment.getApplication(), uid, name);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
    }

    /** The recent chats list in the home screen's messages tab. */
    private ListView recentList() {
        assertTrue(device.waitFor(HomeActivity.class, 3));
        device.click("home_bottom_tab_message");
        return (ListView) device.view("mm_recent_list");
    }

    private static String row(ListView list, int i, int id) {
        // Builds a fresh row view from the adapter instead of the on-screen child, so a row can be
        // read whether or not the list has laid it out; id is a resource id of the chat module.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    private ListView messages() {
        return (ListView) device.view("mm_p2p_message_list");
    }

    private void send(String text) {
        device.type("mm_p2p_input", text);
        device.click("mm_p2p_send");
    }

    @Test
    public void chatReachesTheOtherAccountWithAnUnreadCount() throws Exception {
        JsonObject bob = user("13800000032", "bob");
        JsonObject amy = user("13800000031", "amy");
        // amy features bob through the server, so the featured friends list opened below has him
        // at index 0.
        accounts.post("/chat/addUserCollection", amy.get("uid").getAsString(), amy.get("token").getAsString(),
                "{\"toUid\":\"" + bob.get("uid").getAsString() + "\"}");
        startAs(amy);
        recentList();
        device.click("home_message_friend"); // featured friends
        device.item("act_chat_selection_friend_listview", 0, null);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        send("hi bob");
        // The sent message shows as the chat's only item.
        assertEquals(1, messages().getCount());

        ARouter.getInstance().build("/user/card/setting").navigation(); // amy logs out, bob logs in
        device.settle();
        // Quitting from settings leads back to the login screen, where bob signs in with his
        // mobile and password.
        device.click("act_user_set_quit");
        assertTrue(device.waitFor(LogingActivity.class, 5));
        device.type("login_phone", "13800000032");
        device.type("login_pwd", "secret1");
        device.click("login_pass");
        ListView list = recentList();
        assertEquals(1, list.getCount());
        assertEquals("amy", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_name));
        assertEquals("hi bob", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_content));
        // bob sees one recent chat from amy, with her text and an unread count of 1.
        assertEquals("1", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_unread));

        device.item("mm_recent_list", 0, null);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        assertEquals("hi bob", ((TextView) messages().getAdapter().getView(0, null, messages())
                .findViewById(cn.com.calriro.diz.chat.R.id.nim_message_item_text_body)).getText().toString());
        device.back();
        list = recentList();
        // Reading the chat clears the unread badge, which is now hidden.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list)
                .findViewById(cn.com.calriro.diz.chat.R.id.mm_recent_unread).getVisibility());
    }

    @Test
    public void chatSettingsAliasPinClearBlockAndReport() throws Exception {
        JsonObject bobAccount = user("13800000042", "bob");
        String bob = bobAccount.get("uid").getAsString();
        String cid = user("13800000043", "cid").get("uid").getAsString();
        String amy = startAs(user("13800000041", "amy"));
        LocalStore.get().befriend(amy, bob); // the accepted invitation, as the server tells the IM cloud
        open(bob, "bob");
        send("one");
        device.back();
        open(cid, "cid");
        send("two");
        device.back();

        ListView list = recentList();
        // cid was messaged last, so cid's chat is row 0 and bob's is row 1.
        assertEquals("cid", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_name));
        device.item("mm_recent_list", 1, null);
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        device.click("mm_p2p_set");
        assertTrue(device.waitFor(MMUserChatSetActivity.class, 3));

        // This switch pins the chat: at the end bob's row is row 0 again, though cid's chat is
        // newer, and it shows the top label.
        device.click("mm_user_chat_set_news_switch");
        device.click("mm_user_chat_set_nickname");
        assertTrue(device.waitFor(MMUserNickNameSetActivity.class, 3));
        device.type("mm_nick_update", "bob_");
        device.click("set_complete");
        // A nickname with an underscore is refused with a toast; a letters-only one is accepted
        // and returns to the settings screen.
        assertEquals("用户名不符合规则", Device.toast());
        device.type("mm_nick_update", "Bobby");
        device.click("set_complete");
        assertTrue(device.waitFor(MMUserChatSetActivity.class, 3));
        assertEquals("Bobby", ((TextView) device.view("mm_user_chat_nickname")).getText().toString());

        device.click("mm_user_chat_set_clear");
        // Clearing needs confirming in a dialog; its effect is checked later, when the chat shows
        // no messages.
        device.click("dialog_set_clear");
        assertEquals("清理成功", Device.toast());

        device.click("mm_user_chat_set_black_swtich");
        device.click("pay_dialog_sure");
        device.waitSeconds(1);
        assertEquals("已加入黑名单", Device.toast());

        device.click("mm_user_chat_set_report");
        device.click("report_dialog_sure");
        // As on the card, reporting without choosing an item is refused first.
        assertEquals("请选择举报项", Device.toast());
        device.click("dialog_report_item2_ll");
        device.click("report_dialog_sure");
        device.waitSeconds(1);
        assertEquals("举报成功", Device.toast());

        device.click("mm_user_chat_set_info"); // the user's card
        assertTrue(device.waitFor(UserInfoActivity.class, 3));
        // The card opens for bob, passed as the toUid extra.
        assertEquals(bob, device.current().getIntent().getStringExtra("toUid"));
        device.back();
        assertTrue(device.waitFor(MMUserChatSetActivity.class, 3));

        device.back();
        assertTrue(device.waitFor(MMP2PMessageActivity.class, 3));
        // Back in the chat, the cleared history shows no messages, and the settings keep the block
        // switch and the alias.
        assertEquals(0, messages().getCount());
        device.click("mm_p2p_set");
        assertTrue(((SwitchView) device.view("mm_user_chat_set_black_swtich")).isChecked());
        assertEquals("Bobby", ((TextView) device.view("mm_user_chat_nickname")).getText().toString());

        device.back();
        device.back();
        list = recentList();
        assertEquals("Bobby", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_name));
        assertEquals("置顶", row(list, 0, cn.com.calriro.diz.chat.R.id.mm_recent_top));

        startAs(bobAccount); // blocked: bob's message does not reach amy
        open(amy, "amy");
        send("still there?");
        // The send fails with a toast because amy blocked bob earlier.
        assertEquals("发送失败", Device.toast());
    }

    @Test
    public void customAttachmentsTravelAsTheirTypeWithTheirFields() {
        // Each attachment is serialised with toJson(true) and parsed back; the parser must return
        // the same type with the same fields.
        PayChatLocationAttachment sent = new PayChatLocationAttachment();
        sent.setPayChatLocationId(7);
        sent.setMoney(9.5f);
        PayChatLocationAttachment got = (PayChatLocationAttachment) new CustomAttachParser().parse(sent.toJson(true));
        assertEquals(7, got.getPayChatLocationId());
        // 9.5 is exact in binary floating point, so a zero tolerance holds.
        assertEquals(9.5f, got.getMoney(), 0);
        // An attachment with no fields set still comes back as its own type.
        assertTrue(new CustomAttachParser().parse(new CollectionMsgAttachment().toJson(true)) instanceof CollectionMsgAttachment);
        GiftsAttachment gift = new GiftsAttachment();
        gift.setGiftId(200);
        assertEquals(200, ((GiftsAttachment) new CustomAttachParser().parse(gift.toJson(true))).getGiftId());
    }
}
