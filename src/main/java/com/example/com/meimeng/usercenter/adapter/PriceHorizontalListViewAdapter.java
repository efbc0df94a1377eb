/*
 * Each row is a tag text, colored red when its position equals redPosition and black otherwise.
 * setRedPosition only stores the index, so the visible colors change only after the caller calls
 * notifyDataSetChanged.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.meimeng.R;

import java.util.List;

/**
 * The price tags under the price cards; the tag at the red position is highlighted.
 */
public class PriceHorizontalListViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Starts at 0, so the first tag is red; an index outside the list leaves every tag black.
     */
    private int redPosition = 0;

    public PriceHorizontalListViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setRedPosition(int redPosition) {
        this.redPosition = redPosition;
    }

    @Override
    public int getCount() {
        // The list must not be null, as nothing here guards it.
        return mList.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_price_tag_item, parent, false);
        }
        TextView tag = (TextView) convertView.findViewById(R.id.adapter_price_tag);
        tag.setText(mList.get(position));
        // Both colors are set on every bind, because a recycled row may still be red from another
        // position.
        tag.setTextColor(mContext.getResources().getColor(position == redPosition ? R.color.comment_red : R.color.comment_black));
        return convertView;
    }
}
