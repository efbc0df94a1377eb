/*
 * Each row is the inflated layout's root, cast to a TextView and showing one entry. The only
 * change after construction is a front insert, which shifts every row down by one and refreshes
 * the list.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.meimeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of choices for a single-choice ListView; the list checks the chosen row. Own entries go
 * first.
 */
public class UserMultipleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> multipleList;

    /**
     * A null list fails here, because ArrayList's copy constructor rejects it.
     */
    public UserMultipleListAdapter(Context mContext, List<String> multipleList) {
        this.mContext = mContext;
        // Copied, so adding leaves the caller's fixed-size list alone.
        this.multipleList = new ArrayList<>(multipleList);
    }

    @Override
    public int getCount() {
        return multipleList.size();
    }

    @Override
    public Object getItem(int position) {
        return multipleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they move with the rows after a front insert.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_multiple_list_item, parent, false);
        }
        ((TextView) convertView).setText(multipleList.get(position));
        return convertView;
    }

    /**
     * 在列表中的第一位添加数据
     */
    public void addItemForFistPosition(String multiple) {
        // E.g. [A, B] followed by adding C gives [C, A, B].
        multipleList.add(0, multiple);
        notifyDataSetChanged();
    }
}
