/*
 * Shows photo URLs in a grid with no leading add-photo cell, so position p shows item p directly.
 * The count comes from FixedCountAdapter itself, and the cell layout is fgm_add_photo_item.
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

public class PhotoFitOtherGridViewAdapter extends FixedCountAdapter<String> {
    public PhotoFitOtherGridViewAdapter(Context context, List<String> datas, GridView scrollView) {
        super(context, datas, scrollView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps its old overlay visibility, so both branches below set it
        // every time.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.fgm_add_photo_item, null);
        }
        ImageView imgView = (ImageView) convertView.findViewById(R.id.fgm_user_info_photo);
        ImageView bgImgView = (ImageView)convertView.findViewById(R.id.fgm_user_info_photo_more);
        // Position 7 is the only one where the fgm_user_info_photo_more overlay is shown; the
        // photo is loaded the same way in both branches.
        if(position==7){
            bgImgView.setVisibility(View.VISIBLE);
            ImageUtils.setImageViewUrl((String) getItem(position),R.drawable.icon_xf_loading, R.drawable.icon_xf_error,imgView,false );
        }else {
            bgImgView.setVisibility(View.GONE);
            ImageUtils.setImageViewUrl((String) getItem(position),R.drawable.icon_xf_loading, R.drawable.icon_xf_error,imgView,false );
        }
        return convertView;
    }
}
