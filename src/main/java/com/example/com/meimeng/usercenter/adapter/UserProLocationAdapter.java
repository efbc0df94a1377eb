/*
 * Lists city entries from mList as selectable rows, recycling each row view through a ViewHolder
 * kept in its tag. At most one row is marked: the one whose list position equals lastPosition. It
 * shows a visible check image and white text. changeChooseState moves the mark and redraws the
 * list, and updateData replaces the rows.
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
 * 描述:地区选择适配器
 */
public class UserProLocationAdapter extends MMBaseAdapter<CityOrgData.DataBean.CitysBean> {

    private int industryType = DEFAULT_INDUSTRY;
    public static final int DEFAULT_INDUSTRY = 0;
    public static final int DEFAULT_PROFESSIONAL = 1;
    /**
     * List position of the marked row; -1 matches no position, so no row is marked.
     */
    private int lastPosition = -1;

    public UserProLocationAdapter(Context context, List<CityOrgData.DataBean.CitysBean> locationList) {
        super(context, locationList);
    }

    /**
     * Unlike changeChooseState, this does not redraw the list.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // The holder is created only together with a new row and stored in its tag, so a recycled
        // convertView always carries its own holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_content, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        CityOrgData.DataBean.CitysBean value = mList.get(position);
        // A null entry leaves the text view as it was.
        if (value != null) {
            mHolder.userEditorAdapterItem.setText(Utils.isNull(value.getCityName()));
        }
        // Both branches set visibility and color, so a recycled row never keeps the mark from the
        // position it showed before.
        if (position == lastPosition) {
            mHolder.userEditorAdapterSelectImg.setVisibility(View.VISIBLE);
            mHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
        } else {
            mHolder.userEditorAdapterSelectImg.setVisibility(View.GONE);
            mHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        }
        return convertView;
    }

    public void changeChooseState(int choosePosition) {
        lastPosition = choosePosition;
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before copying, so allData must be a different list from the adapter's
     * own. lastPosition is kept and then refers to whatever item sits at that position in the new
     * data.
     */
    public void updateData(List<CityOrgData.DataBean.CitysBean> allData) {
        mList.clear();
        mList.addAll(allData);
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @Bind(R.id.user_editor_adapter_select_img)
        ImageView userEditorAdapterSelectImg;
        @Bind(R.id.user_editor_adapter_item)
        TextView userEditorAdapterItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
