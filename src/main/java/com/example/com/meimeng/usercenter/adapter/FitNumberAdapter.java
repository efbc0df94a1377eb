/*
 * Fills each cell of a FitGridAdapter grid, laid out with adapter_user_content. The CheckBox
 * user_editor_adapter_item in each cell gets the string at the same position in dataList as its
 * text.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.view.gridview.FitGridAdapter;

import java.util.List;

public class FitNumberAdapter extends FitGridAdapter {
    private Context mContext;
    private List<String> dataList;

    public FitNumberAdapter(Context ctx, List<String> data) {
        super(ctx, R.layout.adapter_user_content);
        mContext = ctx;
        this.dataList = data;
    }

    @Override
    public void onBindView(int position, View view) {
        CheckBox tv = (CheckBox) view.findViewById(R.id.user_editor_adapter_item);
        tv.setText("" +  dataList.get(position));
    }
}
