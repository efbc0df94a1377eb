/*
 * Shows a list of strings as rows with one highlighted choice, keeping one Boolean flag per row in
 * selectionVector. The constructor fills the flags with false for the list it is given. getView
 * reads the flag for its position to show or hide the tick image and to switch the text colour.
 * changeChooseState moves the flag and redraws the list, and getLastPosition reports the last
 * position passed to it, or -1 before any call.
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

import java.util.List;
import java.util.Vector;

public class UserHWeightAdapter extends MMBaseAdapter<String> {
    private Context mContext;
    public static final int DEFAULT_HEIGHT = 0;
    public static final int DEFAULT_WEIGHT = 1;
    /**
     * One flag per list entry, sized once in initDate; getView and changeChooseState index it by
     * position, so positions must stay below the size of the list passed to the constructor.
     */
    private Vector<Boolean> selectionVector;
    private List<String> numberList;
    private int type = 0;

    public UserHWeightAdapter(Context context, List<String> list, int type) {
        super(context,list);
        this.mContext = context;
        this.numberList = list;
        this.type = type;
        selectionVector = new Vector<>();
        initDate();
    }


    private int lastPosition = -1;

    public int getLastPosition() {
        return lastPosition;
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
        String data = mList.get(position);
        viewHolder.userEditorAdapterItem.setText("" + data);
        if (selectionVector.elementAt(position)) {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.VISIBLE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_cwhite));
        } else {
            viewHolder.userEditorAdapterSelectImg.setVisibility(View.GONE);
            viewHolder.userEditorAdapterItem.setTextColor(mContext.getResources().getColor(R.color.comment_black));
        }
        return convertView;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private void initDate() {
        //存储是否选中
        for (int i = 0; i < numberList.size(); i++) {
            selectionVector.add(false);
        }
    }


    /**
     * 取消上一次的选中，再切换当前位置的选中状态（单选）
     *
     * @param position
     */

    public void changeChooseState(int position) {
        // Clears the previous choice first, then toggles the new one. Example: after choosing 2,
        // calling with 2 again clears flag 2 and then flips it back to true, so choosing the same
        // row again keeps it selected; calling with 5 instead clears 2 and sets 5.
        if(lastPosition != -1){
            selectionVector.setElementAt(false, lastPosition);
        }
        selectionVector.setElementAt(!selectionVector.elementAt(position), position);
        lastPosition = position;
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
