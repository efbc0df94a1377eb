/*
 * Shows the names of WorksBean entries as rows with at most one highlighted row, tracked only by
 * lastPosition rather than by per-row flags. getView compares each position with lastPosition to
 * show the tick image and choose the text colour. changeChooseState moves the highlight and
 * redraws, while setLastPosition only stores the value.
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

public class UserIndustryAdapter extends MMBaseAdapter<CityOrgData.DataBean.WorksBean> {

    public UserIndustryAdapter(Context mContext, List<CityOrgData.DataBean.WorksBean> mList) {
        super(mContext, mList);
    }

    /**
     * -1 means no row is highlighted, because no position matches it in getView.
     */
    private int lastPosition = -1;

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Does not call notifyDataSetChanged, so visible rows keep their old highlight until the next
     * redraw.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_content, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityOrgData.DataBean.WorksBean obj = mList.get(position);
        if (obj != null) {
            viewHolder.userEditorAdapterItem.setText(Utils.isNull(obj.getName()));
        }
        // Example: with lastPosition 3, only row 3 shows the tick and comment_cwhite text. Every
        // other row is reset to a hidden tick and comment_black, which also undoes state left on a
        // recycled view.
        if (lastPosition == position) {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.VISIBLE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
        } else {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.GONE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        }
        return convertView;
    }


    /**
     * 选中指定位置（-1 时不变）
     *
     * @param position
     */

    public void changeChooseState(int position) {
        // A -1 argument is ignored, so this method cannot clear the highlight; choosing the
        // highlighted row again leaves it highlighted.
        if (position != -1) {
            lastPosition = position;
            notifyDataSetChanged();
        }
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
