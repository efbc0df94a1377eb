package com.example.com.meimeng;

import static org.junit.Assert.assertTrue;

import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.activity.LogingActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The app as MMApplication joins it, against the replacement server started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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

    /** An account with a complete profile, stored as a returning user's. */
    protected JsonObject returningUser(String mobile, String nickname) throws Exception {
        JsonObject account = accounts.registerComplete(mobile, "secret1", nickname);
        SharedPreferencesUtil.saveUserFirstNew(true);
        SharedPreferencesUtil.saveUserId(account.get("uid").getAsString());
        SharedPreferencesUtil.saveUserToken(account.get("token").getAsString());
        return account;
    }

    /** Puts one image in a fresh folder and makes it the gallery and the camera. */
    protected void pickFolderWith(String name) throws Exception {
        File pick = tmp.newFolder("pick");
        try (FileOutputStream out = new FileOutputStream(new File(pick, name))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        System.setProperty("imageutil.pick.dir", pick.getPath());
    }

    @After
    public void stopDevice() {
        device.shutdown();
        for (String key : new String[]{"imageutil.pick.dir", "sharesdk.wechat.userId", "sharesdk.wechat.nickname",
                "sharesdk.wechat.gender", "sharesdk.wechat.icon"}) {
            System.clearProperty(key);
        }
    }
}
