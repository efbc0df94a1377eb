package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.example.com.meimeng.usercenter.activity.UserPhotoWallActivity;
import com.example.com.meimeng.usercenter.dialog.UserPhotoWallDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.HomeActivity;
import com.google.gson.JsonObject;
import com.raltenia.core.views.BindingGridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Albums (issue 8): the more-photos screen and the photo viewer. */
public class AlbumJobsTest extends AppTest {

    private JsonObject amy;

    private int albumSize(JsonObject user) throws Exception {
        return accounts.post("/user/album/list", user.get("uid").getAsString(), user.get("token").getAsString(),
                "{\"currentPage\":1,\"pageSize\":100,\"isOpen\":1}").getAsJsonObject("data").getAsJsonArray("list").size();
    }


    /** amy with n photos, on her profile tab. */
    private void profileTabWith(String mobile, int n) throws Exception {
        amy = returningUser(mobile, "amy");
        CardJobsTest.addPhotos(accounts, device, amy, n);
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.click("home_bottom_tab_me");
    }

    private GridView wall() {
        return ((BindingGridView) device.view("act_user_wall_gdv")).getRefreshView().getRefreshableView();
    }

    @Test
    public void myAlbumPagesAndItsFirstTileAddsSeveralPhotos() throws Exception {
        profileTabWith("13800000301", 11);
        device.item("fgm_user_info_add_photo", 7, null);
        GridView grid = wall();
        assertEquals(1 + 10, grid.getAdapter().getCount());
        ((BindingGridView) device.view("act_user_wall_gdv")).getRefreshView().pullFromEnd();
        device.settle();
        assertEquals(1 + 11, grid.getAdapter().getCount());

        File pick = tmp.newFolder("pick");
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pick, name))) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
        }
        System.setProperty("imageutil.pick.dir", pick.getPath());
        grid.performItemClick(null, 0, 0);
        device.settle();
        assertEquals("上传成功", Device.toast());
        assertEquals(13, albumSize(amy));
        assertEquals(1 + 10, grid.getAdapter().getCount());
    }

    @Test
    public void anotherUsersAlbumIsReadOnly() throws Exception {
        JsonObject bob = accounts.registerComplete("13800000302", "secret1", "bob");
        CardJobsTest.addPhotos(accounts, device, bob, 3);
        amy = returningUser("13800000303", "amy");
        device.launch();
        device.waitSeconds(3);
        ARouter.getInstance().build("/user/photo/wall").withInt("meType", 1)
                .withString("toUid", bob.get("uid").getAsString()).withString("nickName", "bob").navigation();
        device.settle();
        GridView grid = wall();
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        device.settle();
        ViewPager pager = (ViewPager) device.view("act_user_photo_wall_pager");
        assertEquals(2, pager.getCurrentItem());
        assertFalse(pager.getChildAt(0).performLongClick());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UserPhotoWallDialog);
    }

    @Test
    public void viewerSwipesSavesSetsTheCoverAndDeletes() throws Exception {
        profileTabWith("13800000304", 2);
        device.item("fgm_user_info_add_photo", 1, null);
        assertTrue(device.current() instanceof UserPhotoWallActivity);
        ViewPager pager = (ViewPager) device.view("act_user_photo_wall_pager");
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        assertEquals(2, pager.getAdapter().getCount());

        pager.getChildAt(0).performLongClick();
        device.settle();
        device.click("dialog_photo_wall_save");
        device.waitSeconds(1);
        String saved = Device.toast();
        assertTrue(saved, saved.startsWith("已保存到") && new File(saved.substring(4)).length() == 3);

        pager.getChildAt(0).performLongClick();
        device.settle();
        device.click("dialog_photo_wall_cover");
        device.waitSeconds(1);
        JsonObject info = accounts.post("/pre_data/info", amy.get("uid").getAsString(), amy.get("token").getAsString(),
                "{}").getAsJsonObject("data").getAsJsonObject("info");
        assertTrue(info.get("personalImage").getAsString().endsWith(".jpg"));

        pager.getChildAt(0).performLongClick();
        device.settle();
        device.click("dialog_photo_wall_delete");
        device.waitSeconds(1);
        assertEquals(1, albumSize(amy));
        assertEquals(1, pager.getAdapter().getCount());
        device.back();
        assertEquals(1 + 1, ((GridView) device.view("fgm_user_info_add_photo")).getAdapter().getCount());
    }
}
