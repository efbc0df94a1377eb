/*
 * Each tile reuses or inflates one layout and loads its URL into the image view, with drawables
 * for loading and for errors.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.ImageUtils;

import java.util.List;

/**
 * 他人相册: one tile per photo URL.
 */
public class PhotoWallGridViewAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<String> mList;

    public PhotoWallGridViewAdapter(Context context, List<String> list) {
        mContext = context;
        // Kept by reference and may be null; getCount then reports zero, while getItem assumes a
        // position below that count.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.fgm_add_photo_item, null);
        }
        ImageView imgView = (ImageView) convertView.findViewById(R.id.fgm_user_info_photo);
        // Reads the URL through getItem rather than mList, which lets PhotoMeWallGridViewAdapter
        // shift positions by one without its own photo loading code.
        ImageUtils.setImageViewUrl((String) getItem(position), R.drawable.icon_xf_loading, R.drawable.icon_xf_error, imgView, false);
        return convertView;
    }
}
