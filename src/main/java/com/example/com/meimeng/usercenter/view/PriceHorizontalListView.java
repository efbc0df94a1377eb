package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * One row of price tags side by side, each as wide as the others.
 */
public class PriceHorizontalListView extends GridView {

    public PriceHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        setNumColumns(Math.max(1, adapter.getCount()));
        super.setAdapter(adapter);
    }
}
