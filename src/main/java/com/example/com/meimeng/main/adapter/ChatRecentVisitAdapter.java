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
import com.example.com.meimeng.main.bean.ChatRecentVisitListBean;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

/**
 * 最近来访Adapter
 */
public class ChatRecentVisitAdapter extends BaseAdapter {

    /**
     * Held by reference and may be null until data arrives. getCount treats null as empty.
     */
    private List<ChatRecentVisitListBean.DataBean.ListBean> list;
    private Context context;

    public ChatRecentVisitAdapter(Context context, List<ChatRecentVisitListBean.DataBean.ListBean> list) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are added.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflate only without a recycled row. The tag carries the holder for reuse.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_chat_recent_visit_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChatRecentVisitListBean.DataBean.ListBean bean = list.get(position);

        String imgUrl = bean.getIcon();

        if (!EmptyUtils.isEmpty(imgUrl)) {
            StringBuffer sb = new StringBuffer();
            // The avatar URL is the header prefix plus the icon key, e.g. prefix + "a.jpg".
            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(imgUrl).append("");
            ImageUtils.setImageViewUrl(sb.toString(), R.drawable.login_icon_toux, holder.adapterRecentHeadImg);
        } else {
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, holder.adapterRecentHeadImg);
        }

        if (!EmptyUtils.isEmpty(bean.getNickname())) {
            holder.adapterRecentUsername.setText(bean.getNickname());
        }

        // Sex styling is applied to the age badge together with its text, and only when an age is
        // present.
        if (!EmptyUtils.isEmpty(bean.getAge())) {

            initSexAndAge(holder, bean);


            holder.adapterRecentAge.setText(bean.getAge() + "");
        }

        // Always called, even when city and height are both empty, so a recycled row gets its
        // location, height and divider visibility reset.
        showVertailLine(holder, bean.getCity(), bean.getHeight());

        if (!EmptyUtils.isEmpty(bean.getTime())) {

            String lastTime = bean.getTime();

            holder.adapterRecentDate.setText(lastTime);
        }

        if (!EmptyUtils.isEmpty(bean.getHaveRead())) {

            // 1 removes the unread dot and collapses its space (GONE). 2 shows it.
            if (bean.getHaveRead() == 1) {
                holder.adapterUnreadNumberExplosion.setVisibility(View.GONE);
            } else if (bean.getHaveRead() == 2) {
                holder.adapterUnreadNumberExplosion.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Marked for JELLY_BEAN because View.setBackground needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initSexAndAge(ViewHolder holder, ChatRecentVisitListBean.DataBean.ListBean bean) {

        holder.adapterRecentAge.setText(bean.getAge() + "");

        // getSex must be non-null here, since equals is called on it. "0" gives the blue stroke
        // and text, "1" the red. Other values keep whatever styling the recycled row had.
        if (bean.getSex().equals("0")) {
            holder.adapterRecentAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_blue_stroke));
            holder.adapterRecentAge.setTextColor(context.getResources().getColor(R.color.comment_blue));
        } else if (bean.getSex().equals("1")) {
            holder.adapterRecentAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_red_stroke));
            holder.adapterRecentAge.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    /**
     * The divider shows only when both city and height are present. If either is missing it hides,
     * and the missing field is hidden too. Height gets a "cm" suffix, e.g. "170" shows as "170cm".
     */
    private void showVertailLine(ViewHolder viewHolder, String city, String height) {/*动态隐藏竖线*/


        if (!EmptyUtils.isEmpty(city) && EmptyUtils.isEmpty(height)) {

            viewHolder.adapterRecentLocation.setText(city);
            viewHolder.adapterRecentLocation.setVisibility(View.VISIBLE);
            viewHolder.adapterRecentHeight.setVisibility(View.GONE);
            viewHolder.adapterRecentLine.setVisibility(View.GONE);

        } else if (!EmptyUtils.isEmpty(height) && EmptyUtils.isEmpty(city)) {

            viewHolder.adapterRecentHeight.setText(height + "cm");
            viewHolder.adapterRecentHeight.setVisibility(View.VISIBLE);
            viewHolder.adapterRecentLocation.setVisibility(View.GONE);
            viewHolder.adapterRecentLine.setVisibility(View.GONE);

        } else if (!EmptyUtils.isEmpty(city) && !EmptyUtils.isEmpty(height)) {

            viewHolder.adapterRecentLocation.setText(city);
            viewHolder.adapterRecentHeight.setText(height + "cm");
            viewHolder.adapterRecentLocation.setVisibility(View.VISIBLE);
            viewHolder.adapterRecentHeight.setVisibility(View.VISIBLE);
            viewHolder.adapterRecentLine.setVisibility(View.VISIBLE);
        } else {

            viewHolder.adapterRecentLocation.setVisibility(View.GONE);
            viewHolder.adapterRecentHeight.setVisibility(View.GONE);
            viewHolder.adapterRecentLine.setVisibility(View.GONE);
        }
    }

    /**
     * One holder per inflated row. Every annotated id must exist in
     * adapter_chat_recent_visit_layout.
     */
    static class ViewHolder {
        @Bind(R.id.adapter_recent_head_img)
        CustomCircleImageView adapterRecentHeadImg;

        @Bind(R.id.recent_panel)
        FrameLayout recentPanel;
        @Bind(R.id.adapter_recent_username)
        TextView adapterRecentUsername;
        @Bind(R.id.adapter_recent_status)
        ImageView adapterRecentStatus;
        @Bind(R.id.adapter_recent_location)
        TextView adapterRecentLocation;
        @Bind(R.id.adapter_recent_age)
        TextView adapterRecentAge;
        @Bind(R.id.adapter_recent_height)
        TextView adapterRecentHeight;
        @Bind(R.id.adapter_recent_date)
        TextView adapterRecentDate;
        @Bind(R.id.adapter_unread_number_explosion)
        ImageView adapterUnreadNumberExplosion;
        @Bind(R.id.adapter_recent_sex)
        ImageView adapterRecentSex;
        @Bind(R.id.top_line)
        View topLine;
        @Bind(R.id.bottom_line)
        View bottomLine;
        @Bind(R.id.adapter_recent_line)
        View adapterRecentLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 添加新数据
     *
     * @param items
     */
    public void addItems(List<ChatRecentVisitListBean.DataBean.ListBean> items) {
        // The list must be non-null, since addAll is called on it directly. The refresh that
        // follows lets the ListView pick up the new rows.
        list.addAll(items);
        notifyDataSetChanged();
    }
}
