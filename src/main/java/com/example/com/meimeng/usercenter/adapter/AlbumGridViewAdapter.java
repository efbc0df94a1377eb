/*
 * Shows one page of photo URLs in a grid, with an extra leading cell at position 0 that uses the
 * add-photo layout. The page is chosen by curIndex and pageSize, which are fixed at construction.
 * getCount, getItem and getView all shift positions by curIndex * pageSize, and by one more for
 * the leading cell.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.ImageUtils;

import java.util.List;

public class AlbumGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    private int curIndex;
    private int pageSize;

    public AlbumGridViewAdapter(Context mContext, List<String> list, int curIndex, int pageSize) {
        this.mContext = mContext;
        this.list = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }


    @Override
    public int getCount() {
        // Full pages hold pageSize photos and the last page holds the remainder, plus one for the
        // leading cell. Example: 10 photos, pageSize 8, curIndex 1 gives 10 - 8 = 2, so 3 cells.
        int count = 0;
        if (list.size() > (curIndex + 1) * pageSize) {
            count = pageSize;
        } else {
            count = list.size() - curIndex * pageSize;
        }
        return count + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the leading cell, so position p maps to list index curIndex * pageSize + p
        // - 1. Example: curIndex 1, pageSize 8, position 1 reads index 8.
        int pos = curIndex * pageSize + position - 1;
        return list.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return (curIndex * pageSize + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        // Each call inflates a new view and ignores convertView, so a cell never shows the layout
        // of the other kind.
        if (position == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.fgm_add_photo_com_item, null);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.fgm_add_photo_item, null);
            viewHolder = new ViewHolder(view);
            // getItem already applies the page offset
            String pic = (String)getItem(position);
            ImageUtils.setImageViewUrl(pic,0,viewHolder.fgmUserInfoPhoto);
        }

        return view;
    }

    public class ViewHolder {
         @Bind(R.id.fgm_user_info_photo)
         CustomCircleImageView fgmUserInfoPhoto;

        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
        }
    }

}
