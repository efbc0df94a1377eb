/*
 * Shows option values as report reasons, each row a text view with a check drawn on its right when
 * that value is the selected one. Tapping a row makes its value the selection and redraws the
 * list. Because selection is a single reference, at most one row carries the check.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.OptionValue;

import java.util.List;

import pushlish.tang.com.commonutils.Utils;

public class UserReportListAdapter extends UserInfoOptionValueAdapter {
    /**
     * Only read and written here through its own getter and setter; getView works with
     * lastSelectedValue and getLastSelectedValue, which this class does not declare.
     */
    protected OptionValue lastSelectValue;

    public OptionValue getLastSelectValue() {
        return lastSelectValue;
    }

    public void setLastSelectValue(OptionValue lastSelectValue) {
        this.lastSelectValue = lastSelectValue;
    }

    public UserReportListAdapter(Context mContext, List<OptionValue> mList) {
        super(mContext, mList);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View reportView = LayoutInflater.from(mContext).inflate(R.layout.user_report_item, null);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_gou);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set
        // first to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView contentTextView = (TextView) reportView.findViewById(R.id.content);
        final OptionValue value = mList.get(position);
        if (value != null) {
            contentTextView.setText(Utils.isNull(value.getDictTypeName()));
        }
        // Compares by reference, so only the same OptionValue object counts as selected, not an
        // equal copy.
        if (getLastSelectedValue() == value) {
            contentTextView.setCompoundDrawables(null, null, drawable, null);
        } else {
            contentTextView.setCompoundDrawables(null, null, null, null);
        }
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler keeps this row's value. notifyDataSetChanged then redraws
                // every row, so the previous row loses its check.
                lastSelectedValue = value;
                notifyDataSetChanged();
            }
        });
        return reportView;
    }
}
