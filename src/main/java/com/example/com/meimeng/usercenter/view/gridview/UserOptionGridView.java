package com.example.com.meimeng.usercenter.view.gridview;

import android.content.Context;
import android.util.AttributeSet;

import com.example.com.meimeng.usercenter.adapter.UserInfoOptionValueAdapter;
import com.example.com.meimeng.usercenter.bean.OptionValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of option check boxes. It keeps its own list and an option adapter over it from the start;
 * bindList refills the list, setCustomAdapter puts another option adapter in its place.
 */
public class UserOptionGridView extends NestedGridView {
    private List<OptionValue> mList = new ArrayList<>();
    private UserInfoOptionValueAdapter adapter;

    public UserOptionGridView(Context context) {
        super(context);
        setCustomAdapter(new UserInfoOptionValueAdapter(context, mList));
    }

    public UserOptionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAdapter(new UserInfoOptionValueAdapter(context, mList));
    }

    /**
     * The adapter takes over its own list as this grid's list.
     */
    public void setCustomAdapter(UserInfoOptionValueAdapter adapter) {
        this.adapter = adapter;
        this.mList = adapter.getmList();
        setAdapter(adapter);
    }

    @Override
    public UserInfoOptionValueAdapter getAdapter() {
        return adapter;
    }

    public List<OptionValue> getmList() {
        return mList;
    }

    public void bindList(List<OptionValue> list) {
        if (list == mList) {
            adapter.notifyDataSetChanged();
            return;
        }
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The last chosen option.
     */
    public OptionValue getSelectValue() {
        return adapter.getLastSelectedValue();
    }

    /**
     * Marks the option equal to value (same code) as chosen.
     */
    public void setSelectValue(OptionValue value) {
        int index = value == null ? -1 : mList.indexOf(value);
        adapter.setLastSelectedValue(index == -1 ? null : mList.get(index));
        adapter.notifyDataSetChanged();
    }
}
