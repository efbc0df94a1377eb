/*
 * Drives the login and registration screens end to end through the device helper against the
 * replacement server. Each test first seeds the server with a complete account, a stored returning
 * user or WeChat sign-in properties. It then reaches the login screen or launches the app, types
 * into and clicks views by their id names, and waits for the next activity. Results are checked
 * outside the screens: in SharedPreferencesUtil, in the current activity or toast, or by a fresh
 * login over the server's API through accounts.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.IDCardActivity;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.login.activity.PayMoneyActivity;
import com.example.com.meimeng.login.activity.PwdSettingActivity;
import com.example.com.meimeng.login.activity.RegistActivity;
import com.example.com.meimeng.login.activity.RegistSettingActivity;
import com.example.com.meimeng.login.activity.ResetPwdActivity;
import com.example.com.meimeng.login.activity.WxRegistActivity;
import com.example.com.meimeng.login.util.IdentityUtil;
import com.example.com.meimeng.login.view.dialog.PayMoneyDialog;
import com.example.com.meimeng.usercenter.activity.UserHeadActivity;
import com.example.com.meimeng.usercenter.activity.UserNameActivity;
import com.example.com.meimeng.usercenter.activity.UserSexActivity;
import com.example.com.meimeng.usercenter.module.IdentityModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginJobsTest extends AppTest {

    /**
     * Fills both fields of the phone login form and submits it, leaving the outcome for the caller
     * to check.
     */
    private void login(String phone, String pwd) {
        device.type("login_phone", phone);
        device.type("login_pwd", pwd);
        device.click("login_pass");
    }

    /**
     * The current activity goes into the failure message, so a failing test shows where navigation
     * stopped.
     */
    private void assertOn(Class<? extends Activity> cls) {
        assertTrue("on " + device.current(), device.waitFor(cls, 3));
    }

    @Test
    public void phoneLoginWithRightPasswordLogsInAndLeaves() throws Exception {
        // registerComplete, unlike the bare register used in LoginRulesTest, leaves no nickname
        // step, so a correct login goes straight to home.
        JsonObject account = accounts.registerComplete("13800000001", "secret1", "amy");
        toLogin();
        Activity login = device.current();
        login("13800000001", "secret1");
        // Either flag is accepted: a finish that is still pending or one already carried out.
        assertTrue(login.isFinishing() || login.isDestroyed());
        assertOn(HomeActivity.class);
        // Stored id, phone and nickname must match the server's account, which shows the login
        // reply was saved.
        assertEquals(account.get("uid").getAsString(), SharedPreferencesUtil.getUserId());
        assertEquals("13800000001", SharedPreferencesUtil.getUserPhone());
        assertEquals("amy", SharedPreferencesUtil.getUserName());
    }

    @Test
    public void phoneLoginRefusesWrongPasswordAndEmptyFields() throws Exception {
        accounts.registerComplete("13800000002", "secret1", "bob");
        toLogin();
        // Three submits in order are each refused with their own toast: both fields empty, only
        // the phone filled, then a wrong password.
        device.click("login_pass");
        assertEquals("请填写手机号码", Device.toast());
        device.type("login_phone", "13800000002");
        device.click("login_pass");
        assertEquals("请输入密码", Device.toast());
        device.type("login_pwd", "wrong11");
        device.click("login_pass");
        assertTrue(Device.toast(), Device.toast().contains("密码错误"));
        assertTrue(device.current() instanceof LogingActivity);
        // An empty token shows that no refused attempt saved a session.
        assertEquals("", SharedPreferencesUtil.getUserToken());
    }

    @Test
    public void registerFromCodeToIdCardSkip() throws Exception {
        // An image for the album pick on the head-photo screen further down.
        pickFolderWith("a.png");
        toLogin();
        device.click("login_regist");
        assertOn(RegistActivity.class);
        device.type("regist_phone", "13900000003");
        device.click("regist_post_verification");
        // The server records the code it sent, so the test reads it back; after sending, the send
        // button must be disabled.
        String code = device.server.smsCode("13900000003");
        assertFalse(device.view("regist_post_verification").isEnabled());
        // On this screen the field with id regist_pwd takes the verification code.
        device.type("regist_pwd", code);
        device.click("regist_pass");
        assertOn(RegistSettingActivity.class);
        device.type("set_pwd", "secret1");
        device.click("set_pass");
        assertOn(UserNameActivity.class);
        // A token is stored as soon as the password is set, before the profile screens, so those
        // screens run logged in.
        assertNotEquals("", SharedPreferencesUtil.getUserToken());

        device.type("base_setting_name", "cathy");
        device.click("base_setting_next");
        assertOn(UserSexActivity.class);
        device.click("base_sex_woman");
        assertOn(UserHeadActivity.class);
        device.click("base_head_photo_click");
        device.click("dialog_ablum_photo");
        // The wait lets the head-photo step finish and move on to the ID card screen.
        device.waitSeconds(3);
        assertOn(IDCardActivity.class);

        // Skipping the ID card and cancelling its dialog ends registration. A fresh server login
        // then shows integrityStatus 1 and the nickname typed above.
        device.click("base_card_skip");
        device.click("card_dialog_cancle");
        JsonObject login = accounts.post("/auth/customer/login/refresh", null, null,
                "{\"loginModel\":1,\"mobile\":\"13900000003\",\"pwd\":\"secret1\"}");
        JsonObject data = login.getAsJsonObject("data");
        assertEquals(1, data.get("integrityStatus").getAsInt());
        assertEquals("cathy", data.getAsJsonObject("user").get("nickname").getAsString());

        assertOn(HomeActivity.class); // logged in to the IM: feedback reaches the admin
        // Opens the settings screen by its router path; settle lets the navigation run before the
        // feedback entry is clicked.
        ARouter.getInstance().build("/user/card/setting").navigation();
        device.settle();
        device.click("act_user_set_suggestion");
        device.type("mm_p2p_input", "hello");
        device.click("mm_p2p_send");
        assertEquals(1, ((ListView) device.view("mm_p2p_message_list")).getCount());
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        accounts.registerComplete("13800000004", "oldpass1", "dan");
        toLogin();
        device.click("login_forget_pwd");
        assertOn(PwdSettingActivity.class);
        device.type("pwd_phone", "13800000004");
        device.click("pwd_post_verification");
        device.type("pwd_pwd", device.server.smsCode("13800000004"));
        device.click("pwd_pass");
        assertOn(ResetPwdActivity.class);
        device.type("reset_pwd", "newpass1");
        device.click("reset_pass");
        // Only the new password may log in: newpass1 must answer code 200 and oldpass1 must not.
        String ok = "{\"loginModel\":1,\"mobile\":\"13800000004\",\"pwd\":\"newpass1\"}";
        assertEquals(200, accounts.post("/auth/customer/login/refresh", null, null, ok).get("code").getAsInt());
        String old = "{\"loginModel\":1,\"mobile\":\"13800000004\",\"pwd\":\"oldpass1\"}";
        assertNotEquals(200, accounts.post("/auth/customer/login/refresh", null, null, old).get("code").getAsInt());
    }

    @Test
    public void wechatSignInBindsAPhone() throws Exception {
        // These properties set the WeChat user the sign-in hands to the app; its userId is the
        // thirdUid looked up below.
        System.setProperty("sharesdk.wechat.userId", "wx-ellen");
        System.setProperty("sharesdk.wechat.nickname", "ellen");
        System.setProperty("sharesdk.wechat.gender", "f");
        System.setProperty("sharesdk.wechat.icon", "http://127.0.0.1/files/ellen.png");
        toLogin();
        device.click("login_weixin");
        assertOn(WxRegistActivity.class);
        device.type("regist_phone", "13800000005");
        device.click("regist_post_verification");
        device.type("regist_pwd", device.server.smsCode("13800000005"));
        device.click("regist_pass");
        // loginModel 3 logs in by the third-party uid; the reply must carry the typed mobile and
        // havaBindMobile 2.
        JsonObject info = accounts.post("/auth/customer/login/refresh", null, null,
                "{\"loginModel\":3,\"thirdUid\":\"wx-ellen\",\"thirdType\":1}").getAsJsonObject("data");
        assertEquals("13800000005", info.getAsJsonObject("user").get("mobile").getAsString());
        assertEquals(2, info.getAsJsonObject("user").get("havaBindMobile").getAsInt());
    }

    @Test
    public void buyIdentityCreatesAnOrderAndEndsUnpaid() throws Exception {
        JsonObject account = returningUser("13800000007", "gia");
        device.launch();
        device.waitSeconds(3);
        // Opens the purchase screen directly in the not-paid identity state; its price text must
        // contain 99.
        IdentityUtil.goToPayMoneyActivtiy(IdentityModel.DEFAULT_NO_PAY);
        device.settle();
        assertOn(PayMoneyActivity.class);
        assertTrue(((TextView) device.view("base_need_price")).getText().toString().contains("99"));

        // Confirming opens the pay dialog, and confirming that dialog closes it while the purchase
        // screen stays in front.
        device.click("base_card_sure");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayMoneyDialog);
        device.click("pay_dialog_sure");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(device.current() instanceof PayMoneyActivity);

        String uid = account.get("uid").getAsString();
        String token = account.get("token").getAsString();
        // On the server, identity type 1 must read 2 and the LJLT check must answer code 101 for
        // this account.
        assertEquals(2, accounts.post("/identity/get", uid, token, "{\"identityType\":\"1\"}").get("data").getAsInt());
        assertEquals(101, accounts.post("/authFunc/validate", uid, token,
                "{\"toUid\":\"" + uid + "\",\"func\":\"LJLT\"}").get("code").getAsInt());
    }

    @Test
    public void splashAutoLoginWithStoredAccount() throws Exception {
        // With a stored account the splash screen must go home unaided: it closes, LogingActivity
        // never enters the history, and the stored phone is this account's.
        returningUser("13800000006", "fay");
        device.launch();
        Activity welcome = device.current();
        device.waitSeconds(3);
        assertTrue(welcome.isFinishing() || welcome.isDestroyed());
        assertFalse(device.history.contains(LogingActivity.class));
        assertOn(HomeActivity.class);
        assertEquals("13800000006", SharedPreferencesUtil.getUserPhone());
    }
}
