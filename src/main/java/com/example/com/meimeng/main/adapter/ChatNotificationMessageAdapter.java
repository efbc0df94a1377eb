package com.example.com.meimeng.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.main.bean.ChatNotifiMessageBean;
import com.netease.nim.uikit.common.ui.drop.DropFake;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

/**
 * List adapter for notification rows. Each row shows avatar, nickname, tip text, time and a
 * one-count badge driven by readStatus. The caller's list is stored by reference, so later changes
 * to it appear after notifyDataSetChanged.
 */
public class ChatNotificationMessageAdapter extends BaseAdapter {

    private List<ChatNotifiMessageBean.DataBean.ListBean> list;
    private Context context;

    public ChatNotificationMessageAdapter(Context context, List<ChatNotifiMessageBean.DataBean.ListBean> list){
        this.list=list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can be attached before data arrives.
        // getItem and getView index the list directly, so they are only reached when this returns
        // more than zero.
        return list !=null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across addItems or setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflate only when no recycled row is offered. The holder goes into the tag so recycled
        // rows skip the view lookups.
        if(convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_notification_message_visit_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final ChatNotifiMessageBean.DataBean.ListBean bean = list.get(position);

        String imgUrl = bean.getIcon();

        if(!EmptyUtils.isEmpty(imgUrl)){
            StringBuffer sb = new StringBuffer();
            // The avatar URL is the header prefix followed by the stored icon key, e.g. prefix +
            // "a.jpg".
            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(imgUrl).append("");
            ImageUtils.setImageViewUrl(sb.toString(), R.drawable.login_icon_toux,holder.imgHead);
        }else{
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux,holder.imgHead);
        }

        if(!EmptyUtils.isEmpty(bean.getNickname())){
            holder.tvNickname.setText(bean.getNickname());
        }

        if(!EmptyUtils.isEmpty(bean.getIcon())){
            StringBuffer sb = new StringBuffer();
            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(bean.getIcon()).append("");
            ImageUtils.setImageViewUrl(sb.toString(), R.drawable.login_icon_toux,holder.imgHead);
        }else {
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux,holder.imgHead);
        }

        if(!EmptyUtils.isEmpty(bean.getTime())){
            holder.tvDateTime.setText(bean.getTime());
        }

        if(!EmptyUtils.isEmpty(bean.getTip())){

            holder.tvMessage.setText(bean.getTip());
        }

        // Status 1 hides the badge but keeps its space (INVISIBLE). Status 2 shows it with a fixed
        // count of 1. Other values leave the badge untouched.
        if(!EmptyUtils.isEmpty(bean.getReadStatus())){

            if(bean.getReadStatus() == 1){
                holder.unreadNumberTip.setVisibility(View.INVISIBLE);
            }else if(bean.getReadStatus() == 2){
                holder.unreadNumberTip.setVisibility(View.VISIBLE);
                holder.unreadNumberTip.setText(String.valueOf(1));
            }
        }

        // A new listener is set on every bind, so a recycled row always opens the card of its
        // current bean.
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user card route for this row's uid. meShare is always 1 from this
                // screen.
                ARouter.getInstance()
                        .build("/user/card/info/")
                        .withString("toUid",bean.getUid())
                        .withInt("meShare",1)
                        .navigation();

            }
        });

        return convertView;
    }

    /**
     * 添加新数据给list
     * @param items
     */
    public void addItems(List<ChatNotifiMessageBean.DataBean.ListBean> items){
        // The list must be non-null here, since addAll is called on it directly. The refresh
        // follows so the ListView sees the new count.
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Built once per inflated row. Every annotated id must exist in the layout, or binding fails.
     */
    static class ViewHolder {
        @Bind(R.id.img_head)
        CustomCircleImageView imgHead;
        @Bind(R.id.portrait_panel)
        FrameLayout portraitPanel;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.img_msg_status)
        ImageView imgMsgStatus;
        @Bind(R.id.tv_message)
        TextView tvMessage;
        @Bind(R.id.tv_date_time)
        TextView tvDateTime;
        @Bind(R.id.unread_number_tip)
        DropFake unreadNumberTip;
        @Bind(R.id.unread_number_explosion)
        ImageView unreadNumberExplosion;
        @Bind(R.id.top_line)
        View topLine;
        @Bind(R.id.bottom_line)
        View bottomLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public List<ChatNotifiMessageBean.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * Swaps the list without notifying. The caller must call notifyDataSetChanged for the ListView
     * to redraw.
     */
    public void setList(List<ChatNotifiMessageBean.DataBean.ListBean> list) {
        this.list = list;
    }
}
