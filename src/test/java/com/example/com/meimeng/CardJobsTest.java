package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The other user's card (issue 9): amy is signed in, bob is the other user. */
public class CardJobsTest extends AppTest {

    private String bob;

    private void amyAndBob() throws Exception {
        bob = accounts.registerComplete("13800000201", "secret1", "bob").get("uid").getAsString();
        returningUser("13800000202", "amy");
        device.launch();
        device.waitSeconds(3);
    }

    @Test
    public void cardSettingsBlockAndReportThroughTheChatDialogs() throws Exception {
        amyAndBob();
        ARouter.getInstance().build("/user/card/info/set").withString("toUid", bob).navigation();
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
