package com.example.com.meimeng.main.adapter;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.List;

/**
 * Grid adapter that shows at most rows x columns cells of its grid; 0 rows means no limit.
 */
public abstract class FixedCountAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    protected GridView gridView;
    private int rows;

    public FixedCountAdapter(Context context, List<T> datas, GridView gridView) {
        this.mContext = context;
        this.mList = datas;
        this.gridView = gridView;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    /**
     * How many cells the data gives before the limit.
     */
    protected int getListSize() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getCount() {
        int columns = gridView.getNumColumns() > 0 ? gridView.getNumColumns() : 1;
        return rows > 0 ? Math.min(getListSize(), rows * columns) : getListSize();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
