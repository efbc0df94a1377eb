package com.example.com.meimeng.usercenter.activity;

import android.support.v4.view.ViewPager;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.adapter.AlbumPhotoWallAdapter;
import com.example.com.meimeng.usercenter.event.FileUploadManager;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: swipes through the photo URLs in "list" from "position". "isMeAlbum" lets a long press
 * save, delete (ids in "id_list") or set a photo as cover.
 */
public class UserPhotoWallActivity extends BaseActivity {

    private ViewPager photoPager;
    private AlbumPhotoWallAdapter adapter;

    @Override
    protected void initTitleBar() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_photo_wall_layout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        boolean isMeAlbum = getIntent().getBooleanExtra("isMeAlbum", false);
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        List<String> idList = (List<String>) getIntent().getSerializableExtra("id_list");
        ArrayList<String> dataList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        ArrayList<String> dataIdList = idList == null ? new ArrayList<String>() : new ArrayList<>(idList);
        photoPager = (ViewPager) findViewById(R.id.act_user_photo_wall_pager);
        adapter = new AlbumPhotoWallAdapter(dataList, mContext, isMeAlbum, dataIdList);
        photoPager.setAdapter(adapter);
        photoPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void loadData() {
    }

    /**
     * The last photo was deleted: nothing is left to show.
     */
    @Subscribe
    public void onAlbumEmpty(FileUploadManager.ImageUpdateDeleteImageBack event) {
        finish();
    }
}
