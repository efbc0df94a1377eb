/*
 * Restyles the option rows of UserInfoOptionValueAdapter into full-width hobby rows with a divider
 * line, and a tick drawable on the right for chosen items. getView lets the parent inflate the
 * row, set its text and checked state and attach its change listener. It then overrides the check
 * box layout, colours and drawables.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.view.CustomCheckBox;

import java.util.List;

public class UserHobbyListAdapter extends UserInfoOptionValueAdapter {

    public UserHobbyListAdapter(Context mContext, List<OptionValue> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.width_24);
        int height = mContext.getResources().getDimensionPixelOffset(R.dimen.height_35) / 2;
        CustomCheckBox checkBox = (CustomCheckBox) view.findViewById(R.id.check_box);
        checkBox.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        LinearLayout.LayoutParams layotuParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();

        view.findViewById(R.id.line).setVisibility(View.VISIBLE);
        layotuParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layotuParams.leftMargin = margin;
        layotuParams.rightMargin = margin;
        layotuParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layotuParams.height = height;
        checkBox.setGravity(Gravity.LEFT);
        checkBox.setLayoutParams(layotuParams);
        Drawable gou = mContext.getResources().getDrawable(R.drawable.icon_gou);
        // 这一步必须要做,否则不会显示.
        gou.setBounds(0, 0, gou.getMinimumWidth(), gou.getMinimumHeight());

        checkBox.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Cleared on every call because rows are recycled; only rows that are in the multiple
        // selection get the tick back below.
        checkBox.setCompoundDrawables(null, null, null, null);
        if (isMutiple() && mutipleChoose.contains("" + position))
        {
            // The parent stored its listener as the tag. It is detached around setChecked so that
            // forcing the state does not post an edit event or change the selection, and then it
            // is put back.
            CompoundButton.OnCheckedChangeListener changeListener =(CompoundButton.OnCheckedChangeListener) checkBox.getTag();
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(changeListener);
            checkBox.setCompoundDrawables(null, null, gou, null);
        }
        return view;
    }
}
