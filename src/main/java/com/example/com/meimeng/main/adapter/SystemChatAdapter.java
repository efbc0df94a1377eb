/*
 * Shows system chat messages from a caller-supplied list and defines two row kinds: a text message
 * with an avatar, and an image card. getView finds the row kind and, for a new row, inflates the
 * matching layout and stores a holder in its tag. For a recycled row it reads that holder back,
 * then fills time and content. getItemViewType returns ITEM_TYPE_MESSAGE for every position, so
 * every row goes through the message branch.
 */
package com.example.com.meimeng.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.main.bean.ChatSystemBean;
import com.yiqihudong.imageutil.view.CircleImageView;

import java.util.List;

public class SystemChatAdapter extends BaseAdapter {
    public static final int ITEM_TYPE_MESSAGE=0;
    public static final int ITEM_TYPE_IMG=1;
    /**
     * Returned by getViewTypeCount; the list view sizes its recycling pools by it, and every type
     * index must be below it.
     */
    private static final int ITEM_COUT=2;
    private Context context;
    private List<ChatSystemBean.DataBean.ListBean> list;
    public SystemChatAdapter(Context context,List<ChatSystemBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only the holder that matches item_type is set; the other stays null for this call.
        ViewHolder_Msg viewHolder0=null;
        ViewHolder_Img viewHolder1=null;
        int item_type=getItemViewType(position);
        if(convertView==null){
            switch (item_type){
                case ITEM_TYPE_MESSAGE:
                    convertView= LayoutInflater.from(context).inflate(R.layout.adapter_chat_system_two_layout,null);
                    viewHolder0=new ViewHolder_Msg();
                    viewHolder0.headImageView=(CircleImageView)convertView.findViewById(R.id.fgm_chat_system_head);
                    viewHolder0.urlView=(TextView)convertView.findViewById(R.id.fgm_chat_system_url);
                    viewHolder0.contentView=(TextView)convertView.findViewById(R.id.fgm_chat_system_content);
                    viewHolder0.dateView=(TextView)convertView.findViewById(R.id.fgm_chat_system_time);
                    convertView.setTag(viewHolder0);
                    break;
                case ITEM_TYPE_IMG:
                    convertView=LayoutInflater.from(context).inflate(R.layout.adapter_chat_system_one_layout,null);
                    viewHolder1=new ViewHolder_Img();
                    viewHolder1.dateView=(TextView)convertView.findViewById(R.id.fgm_chat_system_time);
                    viewHolder1.contentView=(TextView)convertView.findViewById(R.id.fgm_chat_system_content);
                    viewHolder1.imgView=(ImageView)convertView.findViewById(R.id.fgm_chat_system_img_content);
                    viewHolder1.titleView=(TextView)convertView.findViewById(R.id.fgm_chat_system_title);
                    viewHolder1.nameView=(TextView)convertView.findViewById(R.id.fgm_chat_system_name);
                    viewHolder1.clickView=(LinearLayout) convertView.findViewById(R.id.fgm_chat_system_click);
                    convertView.setTag(viewHolder1);

                    break;
            }
        }else{
            // A recycled row is only handed back for the same view type, so its tag holds the
            // holder class that type created.
            switch (item_type){
                case ITEM_TYPE_MESSAGE:
                    viewHolder0=(ViewHolder_Msg)convertView.getTag();
                    break;
                case ITEM_TYPE_IMG:
                    viewHolder1=(ViewHolder_Img)convertView.getTag();
                    break;
            }
        }
        switch (item_type){
            case ITEM_TYPE_MESSAGE:
                // Time and content are read from the list entry at this position for every bind,
                // so recycled rows are overwritten with current data.
                viewHolder0.dateView.setText(list.get(position).getTime());
                viewHolder0.contentView.setText(list.get(position).getContent());
                // 0L stands in for a URL so only the default avatar drawable is shown; urlView is
                // never filled.
                ImageUtils.setImageViewUrl(0L,R.drawable.login_icon_toux,viewHolder0.headImageView);
                break;
            case ITEM_TYPE_IMG:
                viewHolder1.dateView.setText(list.get(position).getTime());
                viewHolder1.contentView.setText(list.get(position).getContent());
                // The image card always shows the fixed heart drawable; titleView, nameView and
                // clickView are looked up but never filled here.
                ImageUtils.setImageViewUrl(0L,R.drawable.ic_chat_aixin,viewHolder1.imgView);
                break;
        }
        return convertView;
    }
    @Override
    public int getItemViewType(int position) {
       return 0;
    }
    @Override
    public int getViewTypeCount() {
        return ITEM_COUT;
    }
    /**
     * Appends to the caller's list, which must be non-null and modifiable, then asks the list view
     * to redraw.
     */
    public void addItems(List<ChatSystemBean.DataBean.ListBean>items){
        this.list.addAll(items);
        notifyDataSetChanged();
    }
    class ViewHolder_Msg {
        CircleImageView headImageView;
        TextView urlView,contentView,dateView;
    }
    class ViewHolder_Img{
        TextView dateView,titleView,contentView,nameView;
        ImageView imgView;
        LinearLayout clickView;
    }
}
