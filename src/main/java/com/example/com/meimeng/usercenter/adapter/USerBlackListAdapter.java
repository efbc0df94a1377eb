/*
 * Lists the ListBean entries of a UserBlackLstBean, one row each, showing avatar, nickname, age
 * badge, height, city and time. getView recycles rows through a ViewHolder kept as the view's tag,
 * then fills the fields from the bean. initSexAndAge styles the age badge from the sex string.
 * addItems and removeItem change the backing list in place and refresh, so that list must be
 * non-null and modifiable.
 */
package com.example.com.meimeng.usercenter.adapter;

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
import com.example.com.meimeng.usercenter.bean.UserBlackLstBean;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class USerBlackListAdapter extends BaseAdapter {

    private Context context;
    private List<UserBlackLstBean.DataBean.ListBean> list;
    private int sex;

    public USerBlackListAdapter(Context context, List<UserBlackLstBean.DataBean.ListBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view never asks for a row and getView never
        // indexes into it.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a holder stored as its tag, and a recycled row reuses that holder, so
        // every field below must be set on each call or the row keeps showing a previous user's
        // values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_user_set_black_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserBlackLstBean.DataBean.ListBean bean = list.get(position);

        String headUrl = bean.getIcon();

        // A non-empty icon is treated as a path and appended to QINIU_URLPREFIX_HEADER. An empty
        // one passes 0L with the login_icon_toux placeholder.
        if (!EmptyUtils.isEmpty(headUrl)) {
            StringBuffer sb = new StringBuffer();
            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(headUrl).append("");
            ImageUtils.setImageViewUrl(sb.toString(), R.drawable.login_icon_toux, holder.adapterBlackHeadImg);
        } else {
            ImageUtils.setImageViewUrl(0L, R.drawable.login_icon_toux, holder.adapterBlackHeadImg);
        }

        initSexAndAge(holder, bean);

        // The raw height is followed by cm, so 170 is shown as 170cm.
        holder.adapterBlackHeight.setText(bean.getHeight() + "cm");//身高
        holder.adapterBlackLocation.setText(bean.getCity());//城市
        holder.adapterBlackUsername.setText(bean.getNickname());//昵称
        holder.adapterBlackDate.setText(bean.getTime());

        if(!EmptyUtils.isEmpty(bean.getSex())){
            sex = Integer.valueOf(bean.getSex());//0 男 1女 （默认中创圆角背景色为男的蓝色边框白底蓝字，女的红色边框白底红字）
        }


        return convertView;
    }

    /**
     * Hides the age badge when sex is empty; otherwise it shows the age and colours the badge blue
     * for "0" and red for "1". Any other sex value keeps the background and colour the recycled
     * row already had. setBackground(Drawable) needs API 16, which is why the method is annotated
     * for JELLY_BEAN.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initSexAndAge(ViewHolder holder, UserBlackLstBean.DataBean.ListBean bean) {
        if (EmptyUtils.isEmpty(bean.getSex())) {
            holder.adapterBlackAge.setVisibility(View.GONE);
        } else {
            holder.adapterBlackAge.setVisibility(View.VISIBLE);
            holder.adapterBlackAge.setText(bean.getAge() + "");//年龄
            if (bean.getSex().equals("0")) {
                holder.adapterBlackAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_blue_stroke));
                holder.adapterBlackAge.setTextColor(context.getResources().getColor(R.color.comment_blue));
            } else if (bean.getSex().equals("1")) {
                holder.adapterBlackAge.setBackground(context.getResources().getDrawable(R.drawable.com_4_raduis_red_stroke));
                holder.adapterBlackAge.setTextColor(context.getResources().getColor(R.color.comment_red));
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.adapter_black_head_img)
        CustomCircleImageView adapterBlackHeadImg;//头像
        @Bind(R.id.black_panel)
        FrameLayout blackPanel;//圆形图片的边框
        @Bind(R.id.adapter_black_username)
        TextView adapterBlackUsername;//用户名称
        @Bind(R.id.adapter_black_age)
        TextView adapterBlackAge;//年龄
        @Bind(R.id.adapter_black_sex)
        ImageView adapterBlackSex;//性别
        @Bind(R.id.adapter_friend_status)
        ImageView adapterFriendStatus;//关注状态
        @Bind(R.id.adapter_black_location)
        TextView adapterBlackLocation;//地址
        @Bind(R.id.adapter_black_height)
        TextView adapterBlackHeight;//身高
        @Bind(R.id.adapter_black_date)
        TextView adapterBlackDate;
        @Bind(R.id.bottom_line)
        View bottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the same list the adapter reads, so the caller's list grows too. A null list or a
     * null argument throws.
     */
    public void addItems(List<UserBlackLstBean.DataBean.ListBean> dataBeen) {
        list.addAll(dataBeen);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals data. If none matches, the list stays the same, but
     * the view still refreshes.
     */
    public void removeItem(UserBlackLstBean.DataBean.ListBean data) {
        list.remove(data);
        notifyDataSetChanged();
    }
}
