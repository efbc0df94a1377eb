/*
 * Shows photo URLs in a grid that starts with an add-photo cell at position 0, so each later
 * position p shows item p - 1. The list length reported to FixedCountAdapter includes that extra
 * cell.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.main.adapter.FixedCountAdapter;

import java.util.List;

public class PhotoFitGridViewAdapter extends FixedCountAdapter<String> {
    public PhotoFitGridViewAdapter(Context context, List<String> datas, GridView scrollView) {
        super(context, datas, scrollView);
    }

    @Override
    protected int getListSize() {
        // A null list still yields one cell, the add-photo button; otherwise the count is the list
        // size plus one. Example: 3 photos give 4 cells.
        return mList == null ? 1 : mList.size()+1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.fgm_add_photo_item, null);
        }
        ImageView imgView = (ImageView) convertView.findViewById(R.id.fgm_user_info_photo);
        ImageView bgImgView = (ImageView)convertView.findViewById(R.id.fgm_user_info_photo_more);
        // Each branch sets the overlay's visibility itself, because a recycled convertView keeps
        // whatever visibility its last position left.
        if (position == 0) {
            ImageUtils.setImageViewUrl(0L, R.drawable.mine_btn_addphoto, imgView);
            bgImgView.setVisibility(View.GONE);
        } else if(position==7){
            bgImgView.setVisibility(View.VISIBLE);
            ImageUtils.setImageViewUrl((String) getItem(position-1),R.drawable.icon_xf_loading, R.drawable.icon_xf_error,imgView,false );
        }else {
            bgImgView.setVisibility(View.GONE);
            ImageUtils.setImageViewUrl((String) getItem(position-1),R.drawable.icon_xf_loading, R.drawable.icon_xf_error,imgView,false );
        }
        return convertView;
    }
}
