/*
 * An adapter whose cell count is set from outside with setCount instead of coming from a data
 * list; getItem and getItemId both return the position. getView inflates the item layout only when
 * there is no recycled view and leaves filling every cell to the subclass's onBindView.
 */
package com.example.com.meimeng.usercenter.view.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 固定格数的表格适配器：每格用同一个布局，由子类填内容；格数由所在表格给定
 */
public abstract class FitGridAdapter extends BaseAdapter {
    private Context context;
    private int itemLayout;
    /**
     * Starts at 0, so the grid is empty until setCount is called; after a change,
     * notifyDataSetChanged is needed for the grid to redraw.
     */
    private int count;

    public FitGridAdapter(Context context, int itemLayout) {
        this.context = context;
        this.itemLayout = itemLayout;
    }

    public abstract void onBindView(int position, View view);

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the XML layout params apply.
            // Because recycled views keep their old content, onBindView must reset every field it
            // sets.
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }
        onBindView(position, convertView);
        return convertView;
    }
}
