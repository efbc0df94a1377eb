/*
 * Lists work-field entries as selectable rows, recycling each row view through a ViewHolder stored
 * in its tag. The row whose position equals lastPosition gets a visible image and white text.
 * changeChooseState moves that mark and redraws the list.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.main.bean.CityOrgData;

import java.util.List;

import pushlish.tang.com.commonutils.Utils;

/**
 * 描述:工作领域
 */
public class UserProfessionalAdapter extends MMBaseAdapter<CityOrgData.DataBean.WorksBean> {
    /**
     * Position of the marked row; -1 matches no position, so nothing is marked.
     */
    private int lastPosition = -1;

    public UserProfessionalAdapter(Context mContext, List<CityOrgData.DataBean.WorksBean> mList) {
        super(mContext, mList);
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Stores the position without redrawing; changeChooseState does the same and also calls
     * notifyDataSetChanged.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_content, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        CityOrgData.DataBean.WorksBean data = mList.get(position);
        if (data != null) {
            mHolder.userEditorAdapterItem.setText(Utils.isNull(data.getName()));
        } else {
            // Clearing the text keeps a recycled row from showing the name of the entry it held
            // before.
            mHolder.userEditorAdapterItem.setText("");
        }
        // Visibility and color are set in both branches, so a recycled row loses any old mark.
        if (lastPosition == position) {
            mHolder.userEditorAdapterSelectImg.setVisibility(View.VISIBLE);
            mHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
        } else {
            mHolder.userEditorAdapterSelectImg.setVisibility(View.GONE);
            mHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        }

        return convertView;
    }

    /**
     * Rows read lastPosition only when they are drawn, so the refresh is what makes the new choice
     * visible.
     */
    public void changeChooseState(int choosePosition) {
        lastPosition = choosePosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.user_editor_adapter_item)
        TextView userEditorAdapterItem;
        @Bind(R.id.user_editor_adapter_select_img)
        ImageView userEditorAdapterSelectImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
