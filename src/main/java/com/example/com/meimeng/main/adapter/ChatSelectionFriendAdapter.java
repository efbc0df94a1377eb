/*
 * Supplies rows for a list of friends to choose from in chat, using a list the caller hands in and
 * that stays shared with the caller. getView reuses the holder stored in a recycled row's tag and
 * fills the avatar, name and age. It colors the age by sex and shows city and height in one of
 * four combinations. addItems and removeItem change the shared list and then call
 * notifyDataSetChanged so the list view redraws.
 */
package com.example.com.meimeng.main.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.main.bean.ChatSelectFriendBean;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class ChatSelectionFriendAdapter extends BaseAdapter {

    /**
     * The same list object the caller passed in, not a copy, so changes from either side show in
     * the adapter.
     */
    private List<ChatSelectFriendBean.DataBean.ListBean> list;
    private Context context;

    public ChatSelectionFriendAdapter(Context context, List<ChatSelectFriendBean.DataBean.ListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter; getItem, getView, addItems and removeItem still
        // dereference it.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is only the position, so ids are not stable once items are added or removed.
        return position;
    }

    /**
     * Held as a field but reassigned on every getView call, so it only carries the current row's
     * value.
     */
    private int sex;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and given a holder only when there is nothing to recycle;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_chat_selection_friend_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatSelectFriendBean.DataBean.ListBean bean = list.get(position);
        //显示头像
        String iconUrl = bean.getIcon();
        if (!EmptyUtils.isEmpty(iconUrl)) {
            StringBuffer imgUrl = new StringBuffer();
            // The icon value is appended to the fixed header prefix; for icon "a.jpg" the URL is
            // that prefix followed by "a.jpg".
            imgUrl.append(NetConstant.QINIU_URLPREFIX_HEADER).append(iconUrl).append("");
            ImageUtils.setImageViewUrl(imgUrl.toString(), R.drawable.login_icon_toux, viewHolder.adapterFriendHeadImg);
        } else {
            // With no icon, 0L is passed in place of a URL so only the default avatar drawable is
            // shown.
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, viewHolder.adapterFriendHeadImg);
        }
        // Integer.valueOf throws NumberFormatException for non-numeric sex text; an empty value
        // becomes -1.
        if (!EmptyUtils.isEmpty(bean.getSex())) {
            sex = Integer.valueOf(bean.getSex());
        } else {
            sex = -1;
        }
        //显示性别
        initSexAndAge(viewHolder, sex, bean);
        //显示地址
        showVertailLine(viewHolder, bean.getCity(), bean.getHeight());
        viewHolder.adapterFriendUsername.setText(bean.getNickname());
        return convertView;
    }

    /**
     * View.setBackground needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initSexAndAge(ViewHolder viewHolder, int sex, ChatSelectFriendBean.DataBean.ListBean bean) {
        viewHolder.adapterFriendAge.setText(bean.getAge() + "");
        // Sex 0 gives the blue outline and text, 1 the red; for any other value, such as -1,
        // neither is changed and the row keeps the styling it already had.
        if (sex == 0) {
            viewHolder.adapterFriendAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_blue_stroke));
            viewHolder.adapterFriendAge.setTextColor(context.getResources().getColor(R.color.comment_blue));
        } else if (sex == 1) {
            viewHolder.adapterFriendAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_red_stroke));
            viewHolder.adapterFriendAge.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    /**
     * Picks one of four layouts depending on whether EmptyUtils treats city and height as empty.
     * For example, city "X" with a height of 170 shows "X" and "170cm" with the divider line
     * between them, while a city alone hides the height and the line.
     */
    private void showVertailLine(ViewHolder viewHolder, String city, int height) {
        //第一种情况；显示location。不显示height。不显示line
        if (!EmptyUtils.isEmpty(city) && EmptyUtils.isEmpty(height)) {
            viewHolder.adapterFriendLocation.setText(city);
            viewHolder.adapterFriendLocation.setVisibility(View.VISIBLE);
            viewHolder.adapterFriendHeight.setVisibility(View.GONE);
            viewHolder.adapterFriendLine.setVisibility(View.GONE);
        }
        //第二种情况；显示height。不显示location。不显示line
        else if (!EmptyUtils.isEmpty(height) && EmptyUtils.isEmpty(city)) {
            viewHolder.adapterFriendHeight.setText(height + "cm");
            viewHolder.adapterFriendHeight.setVisibility(View.VISIBLE);
            viewHolder.adapterFriendLocation.setVisibility(View.GONE);
            viewHolder.adapterFriendLine.setVisibility(View.GONE);
        }
        //第三种情况；同时显示2个，并且显示line
        else if (!EmptyUtils.isEmpty(city) && !EmptyUtils.isEmpty(height)) {
            viewHolder.adapterFriendLocation.setText(city);
            viewHolder.adapterFriendHeight.setText(height + "cm");
            viewHolder.adapterFriendLocation.setVisibility(View.VISIBLE);
            viewHolder.adapterFriendHeight.setVisibility(View.VISIBLE);
            viewHolder.adapterFriendLine.setVisibility(View.VISIBLE);
        }
        //第四种情况，都不显示
        else {
            viewHolder.adapterFriendLocation.setVisibility(View.GONE);
            viewHolder.adapterFriendHeight.setVisibility(View.GONE);
            viewHolder.adapterFriendLine.setVisibility(View.GONE);
        }
    }

    /**
     * Appends to the shared list, which must be non-null and modifiable, then redraws.
     */
    public void addItems(List<ChatSelectFriendBean.DataBean.ListBean> items) {
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to item by equals; nothing changes if it is absent, but the
     * list still redraws.
     */
    public void removeItem(ChatSelectFriendBean.DataBean.ListBean item) {
        this.list.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder {

        @Bind(R.id.adapter_friend_head_img)
        CustomCircleImageView adapterFriendHeadImg;
        @Bind(R.id.friend_panel)
        FrameLayout friendPanel;
        @Bind(R.id.adapter_friend_username)
        TextView adapterFriendUsername;
        @Bind(R.id.adapter_friend_age)
        TextView adapterFriendAge;
        @Bind(R.id.adapter_friend_sex)
        ImageView adapterFriendSex;
        @Bind(R.id.adapter_friend_status)
        ImageView adapterFriendStatus;
        @Bind(R.id.adapter_friend_location)
        TextView adapterFriendLocation;
        @Bind(R.id.adapter_friend_height)
        TextView adapterFriendHeight;
        @Bind(R.id.bottom_line)
        View bottomLine;
        @Bind(R.id.adapter_friend_line)
        View adapterFriendLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
