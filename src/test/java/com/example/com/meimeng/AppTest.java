package com.example.com.meimeng;

import static org.junit.Assert.assertTrue;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app as MMApplication joins it, against the replacement server started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Device device;
    protected Accounts accounts;

    @Before
    public void startDevice() throws Exception {
        device = new Device();
        accounts = new Accounts(device);
    }

    /** From a second start (guide seen, no account) to the login screen. */
    protected void toLogin() {
        SharedPreferencesUtil.saveUserFirstNew(true);
        device.launch();
        assertTrue(device.waitFor(LogingActivity.class, 5));
    }

    @After
    public void stopDevice() {
        device.shutdown();
    }
}
