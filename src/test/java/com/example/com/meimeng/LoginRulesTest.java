/*
 * Checks the rules the login flows depend on and where each error path leads. Covered are the
 * splash screen's choice for a stored token when the server is down or the profile is unfinished,
 * and the registration screens' refusal of a wrong code or a short password. Also covered are the
 * send-code button's countdown and that an ID identity commit needs a real upload. Tests seed
 * accounts on the replacement server, drive views by id through device, then assert visibility,
 * toasts, the current activity or the stored token.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.IDCardActivity;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.login.activity.RegistActivity;
import com.example.com.meimeng.login.activity.RegistSettingActivity;
import com.example.com.meimeng.login.util.IdentityUtil;
import com.example.com.meimeng.usercenter.activity.UserNameActivity;
import com.example.com.meimeng.usercenter.module.IdentityModel;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The rules and error paths the login jobs rest on. */
public class LoginRulesTest extends AppTest {

    /**
     * Shared start: login screen, then the register link, and the register screen must be in front
     * before any typing.
     */
    private void toRegist() {
        toLogin();
        device.click("login_regist");
        assertTrue(device.current() instanceof RegistActivity);
    }

    @Test
    public void splashWithServerDownGoesToLogin() throws Exception {
        JsonObject account = accounts.registerComplete("13700000001", "secret1", "gus");
        // The two preferences a stored login uses are set by hand; with the server stopped, launch
        // must end on the login screen.
        SharedPreferencesUtil.saveUserFirstNew(true);
        SharedPreferencesUtil.saveUserToken(account.get("token").getAsString());
        device.server.stop();
        device.launch();
        assertTrue(device.waitFor(LogingActivity.class, 5));
    }

    @Test
    public void registrationRefusesWrongCodeAndShortPassword() throws Exception {
        toRegist();
        device.type("regist_phone", "13700000002");
        device.click("regist_post_verification");
        String code = device.server.smsCode("13700000002");
        // Types a code that surely differs from the sent one: 111111 when the real code is 000000,
        // otherwise 000000.
        device.type("regist_pwd", code.equals("000000") ? "111111" : "000000");
        device.click("regist_pass");
        assertEquals(View.VISIBLE, device.view("regist_toast_verification").getVisibility());
        assertTrue(device.current() instanceof RegistActivity);

        device.type("regist_pwd", code);
        device.click("regist_pass");
        assertTrue(device.current() instanceof RegistSettingActivity);
        // Five characters fail the length rule, and no token may be saved afterwards.
        device.type("set_pwd", "12345");
        device.click("set_pass");
        assertEquals("请输入6-18位密码", Device.toast());
        assertTrue(device.current() instanceof RegistSettingActivity);
        assertEquals("", SharedPreferencesUtil.getUserToken());
    }

    @Test
    public void codeButtonCountsDownThenComesBack() {
        toRegist();
        TextView button = (TextView) device.view("regist_post_verification");
        String text = button.getText().toString();
        device.type("regist_phone", "13700000003");
        device.click("regist_post_verification");
        assertFalse(button.isEnabled());
        assertNotEquals(text, button.getText().toString());
        // After 61 waited seconds the countdown is over, so the button is enabled and shows its
        // first text again.
        device.waitSeconds(61);
        assertTrue(button.isEnabled());
        assertEquals(text, button.getText().toString());
    }

    @Test
    public void incompleteProfileGoesToNicknameWhichMustBeFree() throws Exception {
        accounts.registerComplete("13700000004", "secret1", "hana");
        // register leaves the profile unfinished, so launching with its token opens the nickname
        // screen. The first account already holds the typed nickname, so the taken-name hint must
        // show.
        JsonObject account = accounts.register("13700000005", "secret1");
        SharedPreferencesUtil.saveUserFirstNew(true);
        SharedPreferencesUtil.saveUserToken(account.get("token").getAsString());
        device.launch();
        assertTrue(device.waitFor(UserNameActivity.class, 5));
        device.type("base_setting_name", "hana");
        device.click("base_setting_next");
        assertEquals(View.VISIBLE, device.view("base_setting_name_toast").getVisibility());
        assertTrue(device.current() instanceof UserNameActivity);
    }

    @Test
    public void paidIdentityOpensIdCardWhoseCommitNeedsAnUploadedPhoto() throws Exception {
        JsonObject account = returningUser("13700000006", "ivy");
        String uid = account.get("uid").getAsString();
        String token = account.get("token").getAsString();
        pickFolderWith("id.png");
        device.launch();
        device.waitSeconds(3);
        // The server must refuse a commit naming a file that was never uploaded; this is checked
        // before the app uploads anything.
        String notUploaded = "{\"identityType\":\"1\",\"identityChannel\":\"1\",\"identityContext\":\"lovemarket/x.png\"}";
        assertNotEquals(200, accounts.post("/identity/commit", uid, token, notUploaded).get("code").getAsInt());

        // In the paid state the ID card screen opens with its back row visible. Picking the image
        // from the album must show the upload toast and leave that screen.
        IdentityUtil.goToPayMoneyActivtiy(IdentityModel.DEFAULT_PAY);
        device.settle();
        assertTrue(device.current() instanceof IDCardActivity);
        assertEquals(View.VISIBLE, device.view("set_back_rel").getVisibility());
        device.click("base_card_phone_add_line");
        device.click("dialog_ablum_photo");
        device.waitSeconds(1);
        assertEquals("身份证上传成功", Device.toast());
        assertFalse(device.current() instanceof IDCardActivity);
    }
}
