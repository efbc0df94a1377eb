package com.example.com.meimeng;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.raltenia.core.views.BindingGridView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Albums (issue 8): the more-photos screen and the photo viewer. */
public class AlbumJobsTest extends AppTest {

    private JsonObject amy;

    private int albumSize(JsonObject user) throws Exception {
        return accounts.post("/user/album/list", user.get("uid").getAsString(), user.get("token").getAsString(),
                "{\"currentPage\":1,\"pageSize\":100,\"isOpen\":1}").getAsJsonObject("data").getAsJsonArray("list").size();
    }

    private GridView openWall(int meType, String toUid) {
        ARouter.getInstance().build("/user/photo/wall").withInt("meType", meType).withString("toUid", toUid)
                .withString("nickName", "amy").navigation();
        device.settle();
        return ((BindingGridView) device.view("act_user_wall_gdv")).getRefreshView().getRefreshableView();
    }

    @Test
    public void myAlbumPagesAndItsFirstTileAddsSeveralPhotos() throws Exception {
        amy = returningUser("13800000301", "amy");
        CardJobsTest.addPhotos(accounts, device, amy, 11);
        device.launch();
        device.waitSeconds(3);
        GridView grid = openWall(2, null);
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
}
