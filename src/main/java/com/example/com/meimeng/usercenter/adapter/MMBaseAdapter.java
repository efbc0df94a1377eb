/*
 * Gives subclasses the count, item lookup and position-as-id over mList, leaving only getView to
 * write. getmList hands out the live list, so callers who change it must call
 * notifyDataSetChanged.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList; subclasses draw the rows. A null list counts as empty.
 */
public abstract class MMBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;

    public MMBaseAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        // A non-null list is kept as given, not copied.
        this.mList = mList == null ? new ArrayList<T>() : mList;
    }

    public List<T> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
