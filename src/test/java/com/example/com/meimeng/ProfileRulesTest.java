package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;
import com.example.com.meimeng.usercenter.activity.UserEditorActivity;
import com.example.com.meimeng.usercenter.dialog.UserCustomOptionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileRulesTest extends AppTest {

    private void openEditor() throws Exception {
        returningUser("13900000002", "amy");
        device.launch();
        device.waitSeconds(3);
        ARouter.getInstance().build("/user/card/editor").navigation();
        assertTrue(device.waitFor(UserEditorActivity.class, 3));
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof NewUsersDialog); i++) {
            device.waitSeconds(0.1);
        }
        device.click("new_user_close_ell");
    }

    private void rename(String name) {
        device.click("user_editor_nick_ll");
        device.type("base_setting_name", name);
        device.click("user_editor_single_close_ell");
    }

    @Test
    public void nicknameMustFollowTheRuleAndBeFree() throws Exception {
        accounts.registerComplete("13900000003", "secret1", "taken");
        openEditor();
        rename("a b!");
        assertEquals("用户名不符合规则", Device.toast());
        rename("taken");
        assertEquals("昵称重复", Device.toast());
        assertEquals("amy", ((TextView) device.view("user_editor_nickmane")).getText().toString());
    }

    /** A group with no tags chosen opens; a short tag that fails the pattern is still added. */
    @Test
    public void emptyHobbyGroupOpensAndShortOddTagIsAdded() throws Exception {
        openEditor();
        device.click("fgm_user_editor_music_ll");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCustomOptionDialog);
        device.type("user_editor_freedom_editor", "a!");
        device.click("user_editor_multiple_add");
        device.type("user_editor_freedom_editor", "b!");
        device.click("user_editor_multiple_add");
        device.click("user_editor_single_close_ell");
        assertEquals(2, ((ViewGroup) device.view("fgm_user_editor_music_flow")).getChildCount());
    }
}
