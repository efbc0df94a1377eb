/*
 * Supplies the swipeable profile cards for a ViewPager, one inflated page per user record. addAll
 * appends records and keeps a parallel list of card views with one slot per record;
 * instantiateItem fills a slot and destroyItem empties it, so getCardViewAt returns null for pages
 * not on screen. Each new page is bound through the nested ViewHolder: the fill helpers set texts,
 * icons and images from the record, and three click areas forward the record's uid or the whole
 * record to the registered OnCardItemClickListener. The first card inflated sets the shared base
 * elevation.
 */
package com.example.com.meimeng.card;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.main.view.GifView;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * User records in page order; its size is the page count.
     */
    private List<CardHotBean.DataBean.ListBean> mData;
    /**
     * Card view for each position, or null while that page is not instantiated; kept the same
     * length as mData.
     */
    private List<CardView> mViews;
    /**
     * Elevation read from the first inflated card, or 0 until a page has been created.
     */
    private float mBaseElevation;
    private Context mContext;
    private OnCardItemClickListener l;

    /**
     * The listener is read when a click happens rather than when a page is bound, so it may be set
     * or replaced after pages already exist.
     */
    public void setOnCardItemClickListener(OnCardItemClickListener l) {
        this.l = l;
    }

    /**
     * Both lists start empty here; pages appear only after addAll.
     */
    public CardPagerAdapter(Context context, List<CardHotBean.DataBean.ListBean> datas) {
        this.mContext = context;
        mData = datas;
        this.mData = new ArrayList<>();
        this.mViews = new ArrayList<>();
    }

    /**
     * Adds one null view slot for each record so that instantiateItem can later call set at that
     * index. A null list adds nothing but still triggers a refresh.
     */
    public void addAll(List<CardHotBean.DataBean.ListBean> datas){
        if (datas != null){
            for (int i = 0;i<datas.size();i++){
                mViews.add(null);
                mData.add(datas.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties both lists. Because getItemPosition always returns POSITION_NONE, the notify makes
     * the pager drop every current page.
     */
    public void clearAll() {
        mData.clear();
        notifyDataSetChanged();
        mViews.clear();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // The size check only guards an empty adapter. For a valid index it still returns null
        // when that page is not currently instantiated.
        return (mViews.size() > 0) ? mViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the inflated view
        // itself.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so any notifyDataSetChanged makes the
        // ViewPager destroy and recreate all pages instead of reusing them.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand, since a ViewPager page must be
        // added exactly once by instantiateItem.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.fgm_home_card_hot_item_layout, container, false);

        container.addView(view);
        ViewHolder viewHolder = new ViewHolder(view);
        bind(mData.get(position), viewHolder, position);
        // Only the first card sets the base elevation, so later cards share it. Example: a card
        // elevation of 2 gives each card a maximum elevation of 2 × 8 = 16.
        if (mBaseElevation == 0) {
            mBaseElevation = viewHolder.mCardView.getCardElevation();
        }
        viewHolder.mCardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);

        // Fills the slot that addAll reserved; the list is never grown here, so position must be
        // below the number of records added.
        mViews.set(position, viewHolder.mCardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page and empties its slot, which keeps getCardViewAt limited to pages on
        // screen.
        container.removeView((View) object);
        mViews.set(position, null);
    }

    /**
     * Fills the page from the record, then wires three click areas. Each handler captures this
     * record, so a click reports the record of the page it belongs to. Clicks do nothing while no
     * listener is set.
     */
    private void bind(final CardHotBean.DataBean.ListBean item, ViewHolder viewHolder, int position) {
        initUserCardInfo(viewHolder, item, position);
        viewHolder.mHotCardFrameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.toOtherDetailClick(item.getUid());
                }
            }
        });

        viewHolder.mHotCardAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.addShopingClick(item.getUid());
                }
            }
        });

        viewHolder.mHotCardMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.chatClick(item);
                }
            }
        });
    }

    private void initUserCardInfo(ViewHolder viewHolder, CardHotBean.DataBean.ListBean dataBean, int position) {
        // The network row is shown for every card.
        viewHolder.mHotCardNetwrokLly.setVisibility(View.VISIBLE);
        String psersonalImage = dataBean.getPersonalImage();
        String nickName = dataBean.getNickname();
        // Views come freshly inflated for each page, so an empty value leaves the layout's default
        // text in place.
        if (!EmptyUtils.isEmpty(nickName)) {
            viewHolder.mHotCardName.setText(nickName);
        }
        String sex = dataBean.getSex();
        initSexInfo(viewHolder, sex);
        String skuId = dataBean.getItemSkuId();
        List<String> tagsList = dataBean.getTags();
        // The identity badge appears only when the record has at least one tag; a null or empty
        // tag list hides it.
        if (tagsList != null && tagsList.size() > 0) {
            viewHolder.mHotCardIdentity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mHotCardIdentity.setVisibility(View.GONE);
        }
        String userStatus = dataBean.getStatus();
        String tagPricePic = dataBean.getTagPricePic();
        initTagPrice(viewHolder, tagPricePic);
        initHeadIcon(viewHolder, psersonalImage, sex);
        // Age and charm value are shown through String.valueOf, and each is set only when
        // EmptyUtils reports it non-empty.
        if (!EmptyUtils.isEmpty(dataBean.getAge())) {
            viewHolder.mHotCardAge.setText(String.valueOf(dataBean.getAge()));
        }
        if (!EmptyUtils.isEmpty(dataBean.getCityName())) {
            viewHolder.mHotCardLoaction.setText(dataBean.getCityName());
        }
        if (!EmptyUtils.isEmpty(dataBean.getGlamour())) {
            viewHolder.mHotCardIdcard.setText(String.valueOf(dataBean.getGlamour()));
        }
        initProfessionalAndIndustry(viewHolder, dataBean.getCompanyIndustry(), dataBean.getOccupation());
        initHeightAndConstellation(viewHolder, dataBean.getHeight(), dataBean.getConstellation());
    }

    /**
     * setBackground(Drawable) needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initSexInfo(ViewHolder viewHolder, String sex) {
        // "0" gets the blue icon, border and age color and "1" the red ones; any other value,
        // including null or empty, keeps the layout's defaults.
        if (!EmptyUtils.isEmpty(sex)) {
            if (sex.equals("0")) {
                viewHolder.mHotCardSex.setImageResource(R.drawable.home_icon_nan);
                viewHolder.mHotCardAgeBg.setBackground(mContext.getResources().getDrawable(R.drawable.com_4_raduis_blue_stroke));
                viewHolder.mHotCardAge.setTextColor(mContext.getResources().getColor(R.color.comment_blue));
            } else if (sex.equals("1")) {
                viewHolder.mHotCardSex.setImageResource(R.drawable.home_icon_nv);
                viewHolder.mHotCardAgeBg.setBackground(mContext.getResources().getDrawable(R.drawable.com_4_raduis_red_stroke));
                viewHolder.mHotCardAge.setTextColor(mContext.getResources().getColor(R.color.comment_red));
            }
        }
    }

    private void initTagPrice(ViewHolder viewHolder, String tagPricePic) {
        // The image URL is the network constant prefix followed by the stored file name; nothing
        // is loaded when the name is empty.
        if (!EmptyUtils.isEmpty(tagPricePic)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(tagPricePic).append("");
            ImageUtils.setImageViewUrl(buffer.toString(), 0, viewHolder.mHotCardCharge, false);
        }
    }

    private void initHeadIcon(ViewHolder viewHolder, String psersonalImage, String sex) {
        // The placeholder depends on sex: "0" and "1" pick their own background, and any other
        // value leaves the placeholder resource at 0.
        int defalutLoadBg = 0;
        if ("0".equals(sex)) {
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }
        // With no image name, an empty URL is passed along with the same placeholder.
        if (!EmptyUtils.isEmpty(psersonalImage)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(psersonalImage).append("");
            ImageUtils.setImageViewUrl(buffer.toString(), defalutLoadBg, viewHolder.mHotCardImg, true);
        } else {
            ImageUtils.setImageViewUrl("", defalutLoadBg, viewHolder.mHotCardImg, true);
        }
    }

    private void initHeightAndConstellation(ViewHolder viewHolder, String height, String constellation) {
        StringBuffer mixBuff = new StringBuffer();
        // The row is shown when height or constellation is present and hidden when both are empty.
        // Example: "175" with "Leo" gives "175·Leo", and "175" alone gives "175".
        if (!EmptyUtils.isEmpty(height) && EmptyUtils.isEmpty(constellation)) {
            viewHolder.hotCardIdlly.setVisibility(View.VISIBLE);
            mixBuff.append(height);
            viewHolder.mHotCardHcmix.setText(mixBuff.toString());
        } else if (EmptyUtils.isEmpty(height) && !EmptyUtils.isEmpty(constellation)) {
            viewHolder.hotCardIdlly.setVisibility(View.VISIBLE);
            mixBuff.append(constellation);
            viewHolder.mHotCardHcmix.setText(mixBuff.toString());
        } else if (!EmptyUtils.isEmpty(height) && !EmptyUtils.isEmpty(constellation)) {
            viewHolder.hotCardIdlly.setVisibility(View.VISIBLE);
            mixBuff.append(height).append("·").append(constellation);
            viewHolder.mHotCardHcmix.setText(mixBuff.toString());
        } else {
            viewHolder.hotCardIdlly.setVisibility(View.GONE);
        }
    }

    private void initProfessionalAndIndustry(ViewHolder viewHolder, String companyIndustry, String occupation) {
        StringBuffer buff = new StringBuffer();
        // Both empty gives the placeholder text; one present gives that value alone; both present
        // joins them with a middle dot. Example: "IT" and "Engineer" gives "IT·Engineer".
        if (EmptyUtils.isEmpty(companyIndustry) && EmptyUtils.isEmpty(occupation)) {
            buff.append("未知");
        } else if (EmptyUtils.isEmpty(companyIndustry) && !EmptyUtils.isEmpty(occupation)) {
            buff.append(occupation);
        } else if (!EmptyUtils.isEmpty(companyIndustry) && EmptyUtils.isEmpty(occupation)) {
            buff.append(companyIndustry);
        } else {
            buff.append(companyIndustry).append("·").append(occupation);
        }
        viewHolder.mHotCardIncoming.setText(buff.toString());
    }

    static class ViewHolder {
        @Bind(R.id.cardView)
        CardView mCardView;        //卡片视图
        @Bind(R.id.hot_card_img)
        ImageView mHotCardImg;        //个人头像
        @Bind(R.id.hot_card_identity)
        LinearLayout mHotCardIdentity;        //认证
        @Bind(R.id.hot_card_frame_item)
        FrameLayout mHotCardFrameItem;        //卡片点击区域
        @Bind(R.id.hot_card_name)
        TextView mHotCardName;        //名字
        @Bind(R.id.hot_card_sex)
        ImageView mHotCardSex;        //性别图片
        @Bind(R.id.hot_card_age)
        TextView mHotCardAge;        //年龄
        @Bind(R.id.hot_card_idcard)
        TextView mHotCardIdcard;        //魅力值
        @Bind(R.id.hot_card_loaction)
        TextView mHotCardLoaction;        //省市
        @Bind(R.id.hot_card_incoming)
        TextView mHotCardIncoming;        //专业 - 行业
        @Bind(R.id.hot_card_hcmix)
        TextView mHotCardHcmix;        //身高 - 星座
        @Bind(R.id.hot_card_charge)
        ImageView mHotCardCharge;        //金额
        @Bind(R.id.hot_card_netwrok_lly)
        LinearLayout mHotCardNetwrokLly;        //网络
        @Bind(R.id.hot_card_add_shop)
        TextView mHotCardAddShop;        //添加购物车
        @Bind(R.id.hot_card_msg)
        TextView mHotCardMsg;        //消息
        @Bind(R.id.hot_card_gif_charge)
        GifView gifView;        //动画
        /**
         * Its background and the age text color are switched by sex in initSexInfo.
         */
        @Bind(R.id.hot_card_age_bg)
        RelativeLayout mHotCardAgeBg;
        @Bind(R.id.hot_card_incoming_lly)
        LinearLayout hotCardIncominglly;
        /**
         * Shown or hidden by initHeightAndConstellation, depending on whether height or
         * constellation is present.
         */
        @Bind(R.id.hot_card_id_lly)
        LinearLayout hotCardIdlly;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The detail and shopping callbacks receive only the user's uid, while the chat callback
     * receives the whole record.
     */
    public interface OnCardItemClickListener {
        void toOtherDetailClick(String uid);

        void addShopingClick(String uid);

        void chatClick(CardHotBean.DataBean.ListBean item);
    }

}
