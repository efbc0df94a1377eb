package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;

import com.yiqihudong.imageutil.PhotoWallAdapter;

import java.util.ArrayList;

/**
 * 照片墙: a pager page per photo URL.
 */
public class UserPhotoWallAdapter extends PhotoWallAdapter {

    public UserPhotoWallAdapter(ArrayList<String> list, Context context) {
        super(list, context);
    }
}
