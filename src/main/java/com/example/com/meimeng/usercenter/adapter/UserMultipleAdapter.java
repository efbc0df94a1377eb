/*
 * Shows a list of strings as rows where any number can be toggled on, keeping a Boolean flag per
 * row in selectionVector and the chosen strings in chooiceList. changeChooiceSate flips one flag
 * and adds or removes its string. addItemForFistPosition puts a new, already chosen string at the
 * top. getView reads the flags to show the tick image and pick the text colour.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UserMultipleAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> multipleList;
    private Vector<Boolean> selectionVector;
    /**
     * Chosen strings in the order they were chosen, not in list order.
     */
    private List<String> chooiceList;

    public UserMultipleAdapter(Context mContext, List<String> multipleList) {
        this.mContext = mContext;
        // Copied so that later changes to the caller's list cannot push rows out of line with
        // selectionVector.
        this.multipleList = new ArrayList<>(multipleList);
        selectionVector = new Vector<>();
        chooiceList = new ArrayList<>();
        initData();
    }

    private void initData() {
        //存储是否选中
        for (int i = 0; i < multipleList.size(); i++) {
            selectionVector.add(false);
        }
    }

    @Override
    public int getCount() {
        return multipleList.size();
    }

    @Override
    public Object getItem(int position) {
        return multipleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        viewHolder.userEditorAdapterItem.setText((String) getItem(position));
        if (selectionVector.elementAt(position)) {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.VISIBLE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
        } else {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.GONE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        }
        return convertView;
    }
    /**
     * 在列表中的第一位添加数据
     *
     * @param multiple
     */
    public void addItemForFistPosition(String multiple) {
        // The string and its flag are inserted at index 0 together, so every later flag still
        // lines up with its row; the new row starts chosen and is added to chooiceList.
        multipleList.add(0, multiple);
        selectionVector.add(0, true);
        chooiceList.add((String) getItem(0));
        notifyDataSetChanged();
    }

    /**
     * 切换选中状态，并更新已选列表
     *
     * @param position
     */
    public void changeChooiceSate(int position) {
        selectionVector.setElementAt(!selectionVector.get(position), position);
        if (selectionVector.get(position)) {
            chooiceList.add((String) getItem(position));
        } else {
            // remove(Object) takes out the first equal string, so if two rows share a text,
            // unticking either one removes the same entry.
            chooiceList.remove(getItem(position));
        }
        notifyDataSetChanged();
    }


    /**
     * 获取已选中的列表
     *
     * @return
     */
    public List<String> getChooiceList() {
        // Returns the adapter's own list, so changes made by the caller alter the stored choice.
        return chooiceList;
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
