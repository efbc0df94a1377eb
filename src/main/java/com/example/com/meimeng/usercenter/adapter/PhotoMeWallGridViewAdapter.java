/*
 * Wraps the photo grid with an extra leading tile: the count is one more than the parent's, so
 * even an empty or null list shows that tile.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.ImageUtils;

import java.util.List;

/**
 * 我的相册: tile 0 adds photos, photo i is on tile i + 1.
 */
public class PhotoMeWallGridViewAdapter extends PhotoWallGridViewAdapter {

    public PhotoMeWallGridViewAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The parent's getView reads its URL through this method, so position 3 loads
        // mList.get(2); the add tile has no item.
        return position == 0 ? null : mList.get(position - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position != 0) {
            return super.getView(position, convertView, parent);
        }
        if (convertView == null) {
            // Both kinds of tile inflate the same layout, so a recycled view fits either.
            convertView = View.inflate(mContext, R.layout.fgm_add_photo_item, null);
        }
        ImageUtils.setImageViewUrl(0L, R.drawable.mine_btn_addphoto, (ImageView) convertView.findViewById(R.id.fgm_user_info_photo));
        return convertView;
    }
}
