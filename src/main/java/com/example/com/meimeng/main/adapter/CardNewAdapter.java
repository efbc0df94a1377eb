/*
 * Turns a list of hot-card user entries into card views for an AdapterView. getView inflates a
 * fresh item layout on every call and lets ViewHolder's ButterKnife binding locate its views. bind
 * then fills the views through initUserCardInfo and its helpers, and attaches three click
 * handlers. Those handlers pass the entry's uid, or the whole entry, to the registered
 * OnCardItemClickListener, so the hosting screen decides what each tap does. The list given to the
 * constructor is kept by reference and read again on each getCount and getView call.
 */
package com.example.com.meimeng.main.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.login.view.dialog.GuidePopWindow;
import com.example.com.meimeng.main.bean.CardHotBean;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class CardNewAdapter extends BaseAdapter {
    private Context mContext;
    private List<CardHotBean.DataBean.ListBean> mData;
    private OnCardItemClickListener l;
    private GuidePopWindow guidePopWindow;
    /**
     * Only initOnShowAnimator reads this field, and there any value other than 0 acts like 1.
     */
    private   int  scrollType=0;//0,表示向上运动，1，表示向下运动
    private int[] shopLocation=new int[2];  //入参数组，放置商城位置
    private int[] msgLocation=new int[2];

    /**
     * Each click handler reads the field at click time, so the listener can be set before or after
     * cards are shown. While it is null, clicks do nothing.
     */
    public void setOnCardItemClickListener(OnCardItemClickListener l){
        this.l = l;
    }

    /**
     * The list is stored by reference, not copied. A null list yields an empty adapter through
     * getCount.
     */
    public CardNewAdapter(Context context, List<CardHotBean.DataBean.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }
    /**
     * Callbacks fired from taps on a card; each one receives data from the tapped entry.
     */
    public interface OnCardItemClickListener{
        /**
         * 查看他人详情点击事件
         */
        void toOtherDetailClick(String uid);

        /**
         * shopLocation receives the card's price-tag image (hotCardCharge), not the shop button
         * that was tapped.
         */
        void addShopingClick(String uid, ImageView shopLocation);

        /**
         * Gets the whole entry, while the other two callbacks get only its uid.
         */
        void chatClick(CardHotBean.DataBean.ListBean dataBean);
    }
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a position within getCount. A null list would throw here, but getCount then
        // reports 0, so the AdapterView has no position to ask for.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CardNewAdapter.ViewHolder viewHolder;
        // The incoming convertView is discarded and a new layout is inflated each time. Every view
        // therefore starts from its layout defaults, which lets the fill-in methods skip empty
        // values without clearing stale text. Passing a null parent means the root's XML layout
        // parameters are not applied.
        if (true) {//每次都重新创建条目视图，不复用
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fgm_home_card_hot_news_item_layout, null, false);
            viewHolder = new CardNewAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardNewAdapter.ViewHolder) convertView.getTag();
        }
        // Reads mData directly at the same position rather than going through getItem.
        bind(mData.get(position), viewHolder, position);
        return convertView;
    }

    /**
     * Fills the card first, then sets the listeners. The listeners capture item and viewHolder as
     * finals, and since each call builds a new view, a card's listeners only ever refer to its own
     * entry.
     */
    private void bind(final CardHotBean.DataBean.ListBean item, final CardNewAdapter.ViewHolder viewHolder, int position) {
        initUserCardInfo(viewHolder, item, position);
       // A tap on the whole card frame opens the profile for this entry's uid.
       viewHolder.mHotCardFrameItem.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(l!=null)
               {
                   l.toOtherDetailClick( item.getUid());
               }
           }
       });
        viewHolder.homeCardShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(l!=null){
                    l.addShopingClick(item.getUid(),viewHolder.hotCardCharge);
                }

            }
        });
        viewHolder.homeCardChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(l!=null){
                    l.chatClick(item);
                }

            }
        });

    }

    /**
     * A value of 0 shows the chat, shop and price-tag images. Otherwise it makes them INVISIBLE,
     * which keeps their layout space, unlike GONE.
     */
    private void initOnShowAnimator(CardNewAdapter.ViewHolder viewHolder){
        if(scrollType==0){//向上运动
            viewHolder.homeCardChat.setVisibility(View.VISIBLE);
            viewHolder.homeCardShop.setVisibility(View.VISIBLE);
            viewHolder.hotCardCharge.setVisibility(View.VISIBLE);
        }else {
            viewHolder.homeCardChat.setVisibility(View.INVISIBLE);
            viewHolder.homeCardShop.setVisibility(View.INVISIBLE);
            viewHolder.hotCardCharge.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Most values are written only when non-empty, so a missing value keeps the freshly inflated
     * layout's default. initHeadIcon takes sex as well, because it picks the placeholder drawable
     * from it.
     */
    private void initUserCardInfo(final CardNewAdapter.ViewHolder viewHolder, CardHotBean.DataBean.ListBean dataBean, int position) {
        String psersonalImage=dataBean.getPersonalImage();//个人图片

        String nickName = dataBean.getNickname();
        if (!EmptyUtils.isEmpty(nickName)) {
            viewHolder.hotCardName.setText(nickName);//设置昵称
        }

        String sex = dataBean.getSex();//获取性别标识
        //设置性别
        initSexInfo(viewHolder, sex);

        String itemSkuId = dataBean.getItemSkuId();
        List<String> tagsList =  dataBean.getTags();
        // Only the row's visibility depends on tags; the tag texts are not rendered here. A null
        // list and an empty list both hide the row.
        if (tagsList!=null && tagsList.size()>0){
            viewHolder.hotCardIdentity.setVisibility(View.VISIBLE);//显示标签
        }else {
            viewHolder.hotCardIdentity.setVisibility(View.GONE);
        }

        String userType = dataBean.getStatus();

        String tagPricePic = dataBean.getTagPricePic();//获取价格标签
        initTagPrice(viewHolder,tagPricePic);
        //设置相关个人图片
        initHeadIcon(viewHolder,psersonalImage,sex);


        if(!EmptyUtils.isEmpty(dataBean.getAge())){//设置年龄
            viewHolder.hotCardAge.setText(String.valueOf(dataBean.getAge()));
        }

        if(!EmptyUtils.isEmpty(dataBean.getCityName())){//设置地理位置
            viewHolder.hotCardLocation.setText(dataBean.getCityName());
        }


        if(!EmptyUtils.isEmpty(dataBean.getGlamour())){//设置魅力比例
            viewHolder.hotCardIdcard.setText(String.valueOf(dataBean.getGlamour()));
        }


        //设置收入
        String companyIndustry=dataBean.getCompanyIndustry();//所在行业分类
        String occupation=dataBean.getOccupation();//获取相关职位
        // The text placed in hotCardIncoming is built from industry and occupation alone.
        initProfessionalAndIndustry(viewHolder,companyIndustry,occupation);

        //设置身高，星座
         String height=dataBean.getHeight();
         String constellation=dataBean.getConstellation();
        initHeightAndConstellation(viewHolder,height,constellation);



    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initSexInfo(CardNewAdapter.ViewHolder viewHolder, String sex) {
        if (!EmptyUtils.isEmpty(sex)) {//判断男女
            if (sex.equals("0")) {
                viewHolder.hotCardAgeBg.setBackground(mContext.getResources().getDrawable(R.drawable.com_4_raduis_blue_stroke));//男生
                viewHolder.hotCardAge.setTextColor(mContext.getResources().getColor(R.color.comment_blue));

            } else if (sex.equals("1") ) {
                viewHolder.hotCardAgeBg.setBackground(mContext.getResources().getDrawable(R.drawable.com_4_raduis_red_stroke));//女生
                viewHolder.hotCardAge.setTextColor(mContext.getResources().getColor(R.color.comment_red));
            }
        }
    }

    /**
     * 加载价格标签图片
     * @param viewHolder
     * @param tagPricePic
     */
    private void initTagPrice(CardNewAdapter.ViewHolder viewHolder, String tagPricePic) {
        // The URL is the fixed prefix followed by the stored name; appending "" adds nothing. An
        // empty name loads nothing, and the image keeps its layout content.
        if (!EmptyUtils.isEmpty(tagPricePic))//获取图片数据信息
        {
            StringBuffer buffer=new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER)
                    .append(tagPricePic)
                .append("");
            ImageUtils.setImageViewUrl(buffer.toString(),0,viewHolder.hotCardCharge,false);
        }
    }

    /**
     * 设置相关图片图片
     * @param viewHolder
     * @param psersonalImage
     */
    private void initHeadIcon(CardNewAdapter.ViewHolder viewHolder, String psersonalImage,String sex) {
        //得到默认的图片
        int defalutLoadBg=0;
        // The "0".equals(sex) form cannot throw on a null sex. For example, "1" selects
        // mm_card_nv_bg, and any value other than "0" or "1" leaves 0.
        if("0".equals(sex)){//男生
            defalutLoadBg=R.drawable.mm_card_nan_bg;
        }else if("1".equals(sex)){ //女生
            defalutLoadBg=R.drawable.mm_card_nv_bg;

        }
        if (!EmptyUtils.isEmpty(psersonalImage))//获取图片数据信息
        {
            StringBuffer buffer=new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER)
                    .append(psersonalImage)
                    .append("");
            ImageUtils.setImageViewUrl(buffer.toString(),defalutLoadBg,viewHolder.hotCardImg,true);
        } else {
            //加载失败图片
            ImageUtils.setImageViewUrl("",defalutLoadBg,viewHolder.hotCardImg,true);
        }
    }

    /**
     * 判断相应个人是否填入相关的信息
     * @param viewHolder
     * @param companyIndustry
     * @param occupation
     */
    private void initProfessionalAndIndustry(CardNewAdapter.ViewHolder viewHolder, String companyIndustry, String occupation) {
        // There are four cases. Both values empty gives a fixed placeholder text. Exactly one
        // present gives that value alone. Both present gives industry, the separator character,
        // then occupation: "IT" and "Engineer" give "IT", the separator, "Engineer".
        StringBuffer buff=new StringBuffer();
        if(EmptyUtils.isEmpty(companyIndustry)&&EmptyUtils.isEmpty(occupation)){
            buff.append("\u672a\u77e5");

        }else if(EmptyUtils.isEmpty(companyIndustry)&&!EmptyUtils.isEmpty(occupation)){//有职业，没有行业
            buff.append(occupation);

        }else if(!EmptyUtils.isEmpty(companyIndustry)&&EmptyUtils.isEmpty(occupation)){//有行业，没有职业
            buff.append(companyIndustry);
        }else {
            buff.append(companyIndustry).append("\u00b7").append(occupation);
        }
        viewHolder.hotCardIncoming.setText(buff.toString());//显示收入

    }


    /**
     *  显示
     * @param viewHolder
     * @param height 身高
     * @param constellation 星座信息
     */

    private void initHeightAndConstellation(CardNewAdapter.ViewHolder viewHolder, String height, String constellation) {
        // Every branch sets the row's visibility. For example, height "170" with an empty
        // constellation shows the row with "170". Both values empty hides hotCardIdLly with GONE.
        StringBuffer mixBuff=new StringBuffer();
        if(!EmptyUtils.isEmpty(height)&&EmptyUtils.isEmpty(constellation)){//有身高，没有星座
             viewHolder.hotCardIdLly.setVisibility(View.VISIBLE);//显示身高，星座
           mixBuff.append(height);
            viewHolder.hotCardHcmix.setText(mixBuff.toString());//显示身高
        }else if(EmptyUtils.isEmpty(height)&&!EmptyUtils.isEmpty(constellation)){//显示星座
            viewHolder.hotCardIdLly.setVisibility(View.VISIBLE);//显示身高，星座
            mixBuff.append(constellation);
            viewHolder.hotCardHcmix.setText(mixBuff.toString());//显示星座
        }else if(!EmptyUtils.isEmpty(height)&&!EmptyUtils.isEmpty(constellation)){
            viewHolder.hotCardIdLly.setVisibility(View.VISIBLE);//显示身高，星座
            mixBuff.append(height).append("\u00b7").append(constellation);
            viewHolder.hotCardHcmix.setText(mixBuff.toString());//显示身高，星座
        }else {
            viewHolder.hotCardIdLly.setVisibility(View.GONE);
        }
        
    }

    /**
     * Field types must match the widget classes in the item layout, because the binder casts each
     * found view to its field's type.
     */
    static class ViewHolder {
        @Bind(R.id.hot_card_name)
        TextView hotCardName;
        @Bind(R.id.hot_card_age)
        TextView hotCardAge;
        @Bind(R.id.hot_card_age_bg)
        LinearLayout hotCardAgeBg;
        @Bind(R.id.hot_card_idcard)
        TextView hotCardIdcard;
        @Bind(R.id.hot_card_img)
        ImageView hotCardImg;
        @Bind(R.id.hot_card_identity)
        LinearLayout hotCardIdentity;
        @Bind(R.id.home_card_shop)
        ImageView homeCardShop;
        @Bind(R.id.home_card_chat)
        ImageView homeCardChat;
        @Bind(R.id.hot_card_frame_item)
        LinearLayout mHotCardFrameItem;
        @Bind(R.id.hot_card_location)
        TextView hotCardLocation;
        @Bind(R.id.hot_card_location_lly)
        LinearLayout hotCardLocationLly;
        @Bind(R.id.hot_card_incoming)
        TextView hotCardIncoming;
        @Bind(R.id.hot_card_incoming_lly)
        LinearLayout hotCardIncomingLly;
        @Bind(R.id.hot_card_hcmix)
        TextView hotCardHcmix;
        @Bind(R.id.hot_card_id_lly)
        LinearLayout hotCardIdLly;
        @Bind(R.id.hot_card_netwrok_lly)
        LinearLayout hotCardNetwrokLly;
        @Bind(R.id.hot_card_charge)
        ImageView hotCardCharge;
        @Bind(R.id.home_flow_ll)
        LinearLayout homeFlowLl;
        /**
         * Binding happens in the constructor, so every field is set, or an exception is thrown,
         * before bind reads them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Only stores the value. Nothing is redrawn here; it affects only later calls that read
     * scrollType.
     */
    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

}
