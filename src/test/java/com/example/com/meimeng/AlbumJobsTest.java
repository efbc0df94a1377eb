/*
 * Robolectric tests of the photo album: paging and uploading in the signed-in user's photo wall,
 * the read-only wall of another user, and the photo viewer's save, cover and delete actions. Each
 * test seeds photos through the server API, drives the app through device, and checks both the
 * views and the server's album.
 */
package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.example.com.meimeng.usercenter.dialog.UserPhotoWallDialog;
import com.raltenia.core.views.BindingGridView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Albums: the more-photos screen and the photo viewer. */
public class AlbumJobsTest extends CardAppTest {

    /**
     * Page size 100 lets one request count the whole album in these tests.
     */
    private int albumSize() throws Exception {
        return post(amy, "/user/album/list", "{\"currentPage\":1,\"pageSize\":100}")
                .getAsJsonObject("data").getAsJsonArray("list").size();
    }

    /** amy with n photos, on her profile tab. */
    private void profileTabWith(int n) throws Exception {
        amy = returningUser("13800000202", "amy");
        addPhotos(amy, n);
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.click("home_bottom_tab_me");
    }

    private BindingGridView wall() {
        return (BindingGridView) device.view("act_user_wall_gdv");
    }

    private ViewPager pager() {
        return (ViewPager) device.view("act_user_photo_wall_pager");
    }

    /** Long-presses the photo shown first and picks an action of the sheet. */
    private void longPressAnd(String action) {
        device.longPress("act_user_photo_wall_pager", null);
        device.click(action);
        device.waitSeconds(1);
    }

    @Test
    public void myAlbumPagesAndItsFirstTileAddsSeveralPhotos() throws Exception {
        // Eleven photos: the wall shows one extra tile plus a first page of PAGE_SIZE 10, so 1 +
        // 10; loading more adds the eleventh.
        profileTabWith(11);
        device.item("fgm_user_info_add_photo", 7, null);
        GridView grid = wall().getRefreshView().getRefreshableView();
        assertEquals(1 + 10, grid.getAdapter().getCount());
        device.more("act_user_wall_gdv");
        assertEquals(1 + 11, grid.getAdapter().getCount());
        pickFolderWith("a.png");
        // A second file in the pick folder, so the upload sends two images and the album grows
        // from 11 to 13.
        Files.write(new File(System.getProperty("imageutil.pick.dir"), "b.png").toPath(), new byte[]{1});
        // Tile 0, the extra tile, starts the upload from the pick folder.
        device.item("act_user_wall_gdv", 0, null);
        assertEquals("上传成功", Device.toast());
        assertEquals(13, albumSize());
        // After the upload the wall shows 1 + 10 again rather than 1 + 13, so only a first page is
        // bound.
        assertEquals(1 + 10, grid.getAdapter().getCount());
    }

    @Test
    public void anotherUsersAlbumFromTheirCardIsReadOnly() throws Exception {
        // The other user has 8 photos and the wall shows exactly 8 tiles: no extra tile when
        // viewing someone else.
        amyAndBob(8);
        openBobsCard();
        device.item("fgm_user_info_photo_gdv", 7, null);
        GridView grid = wall().getRefreshView().getRefreshableView();
        assertEquals(8, grid.getAdapter().getCount());
        device.item("act_user_wall_gdv", 2, null);
        assertEquals(2, pager().getCurrentItem());
        device.longPress("act_user_photo_wall_pager", null);
        // No action sheet appears on long-press, so this viewer is read-only.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UserPhotoWallDialog);
    }

    @Test
    public void viewerSwipesSavesSetsTheCoverAndDeletes() throws Exception {
        profileTabWith(2);
        device.item("fgm_user_info_add_photo", 1, null);
        pager().setCurrentItem(1);
        assertEquals(1, pager().getCurrentItem());
        pager().setCurrentItem(0);

        longPressAnd("dialog_photo_wall_save");
        String saved = Device.toast();
        // The toast is a four-character prefix followed by the saved path; the file holds the 3
        // bytes each photo was uploaded with.
        assertTrue(saved, saved.startsWith("已保存到") && new File(saved.substring(4)).length() == 3);

        longPressAnd("dialog_photo_wall_cover");
        // Setting the cover changes the profile's personalImage, checked only by its .jpg ending.
        assertTrue(post(amy, "/pre_data/info", "{}").getAsJsonObject("data").getAsJsonObject("info")
                .get("personalImage").getAsString().endsWith(".jpg"));

        longPressAnd("dialog_photo_wall_delete");
        assertEquals(1, albumSize());
        assertEquals(1, pager().getAdapter().getCount());
        device.back();
        // Back on the profile, one photo remains next to the extra tile.
        assertEquals(1 + 1, ((GridView) device.view("fgm_user_info_add_photo")).getAdapter().getCount());
    }
}
