/*
 * Tests the launch chain: a first start goes welcome, guide, then login and sets the
 * first-new-user flag, while a start with no account after auto-login fails reaches login and
 * never opens the guide, as device.history shows.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;
import com.example.com.meimeng.login.activity.WelcomeActivity;

import org.junit.Test;

public class StartChainTest extends AppTest {

    @Test
    public void firstStartShowsSplashThenGuideThenLogin() {
        device.launch();
        assertTrue(device.current() instanceof WelcomeActivity);
        assertTrue(device.waitFor(GuideActivity.class, 5));
        assertTrue(SharedPreferencesUtil.getFirstNewUser());

        device.click("act_guide_skip");
        assertTrue(device.current() instanceof LogingActivity);
        device.view("login_phone");
        device.view("login_pwd");
    }

    @Test
    public void secondStartWithoutAccountGoesToLoginAfterAutoLoginFails() {
        toLogin();
        // The history holds every activity opened, so this proves the guide was never shown.
        assertFalse(device.history.contains(GuideActivity.class));
    }
}
