/*
 * Supplies the pages of a pager of price option cards. Each page inflates a card layout and shows
 * one UserPriceBean.DataBean: a banner image, a description and a chosen mark. A tap on the page's
 * confirm view is reported through UserSetPriceOnClick with the item's id. Two parallel lists are
 * kept in step: mData holds the items, and mViews holds each page's CardView while that page
 * exists and null otherwise. instantiateItem fills a slot and destroyItem empties it, and
 * CardAdapter callers read the cards and the first card's elevation. Because getItemPosition
 * always answers POSITION_NONE, every notifyDataSetChanged rebuilds all pages.
 */
package com.example.com.meimeng.card;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.usercenter.bean.UserPriceBean;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class UserPriceCardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<UserPriceBean.DataBean> mData;
    /**
     * Same length as mData after every addAll. Slot i holds page i's CardView only while that page
     * is built.
     */
    private List<CardView> mViews;
    private Context mContext;
    /**
     * Stays 0 until the first page is built. After that it holds the card elevation read from that
     * page's layout.
     */
    private float mBaseElevation;
    private int chooseStatus;
    private int currentChoosPostition;
    /**
     * Callback for the confirm view on a card. It receives the id from the item's DTO.
     */
    public interface UserSetPriceOnClick {
        void onUserSureSetPrice(int id);
    }
    /**
     * May stay null. The click handler checks it, and taps are then ignored.
     */
    private UserSetPriceOnClick userSetPriceOnClick;

    public void setUserSetPriceOnClick(UserSetPriceOnClick userSetPriceOnClick) {
        this.userSetPriceOnClick = userSetPriceOnClick;
    }

    public UserPriceCardPagerAdapter(Context context, List<UserPriceBean.DataBean> data) {
        mContext = context;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        addAll(data);
    }

    /**
     * Appends to the end of both lists. A null list adds nothing, but the pager is still notified.
     */
    public void addAll(List<UserPriceBean.DataBean> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // The null placeholder keeps mViews as long as mData. instantiateItem uses set,
                // which fails on an index that has no slot.
                mViews.add(null);
                mData.add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * mViews is cleared only after notifyDataSetChanged. During that notification the pager calls
     * destroyItem for each old page, and destroyItem still needs a slot to set to null.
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
        if (mViews.size() > 0) {
            return mViews.get(position);
        } else {
            return null;
        }

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so identity is
        // the test.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so each data change destroys and re-inflates all pages
        // instead of keeping them.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added explicitly, because the pager expects
        // the page to be added to the container here.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.fgm_user_price_set_item, container, false);
        container.addView(view);
        ViewHolder viewHolder = new ViewHolder(view);
        bind(mData.get(position), viewHolder);
        // Only the first page built sets the base, and later pages reuse it. If the layout's
        // elevation is itself 0, the check passes again for every page.
        if (mBaseElevation == 0) {
            mBaseElevation = viewHolder.mCardView.getCardElevation();
        }
        // The maximum is 8 times the base. For example, a base of 2 gives a maximum of 16.
        viewHolder.mCardView.setMaxCardElevation(mBaseElevation * 8);
        // The slot exists for every item position because addAll appended a placeholder for it.
        mViews.set(position, viewHolder.mCardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot, so getCardViewAt gives null for a page that is no longer attached.
        mViews.set(position, null);
    }

    /**
     * The listener captures this page's item, so a tap reports the id of the card that was tapped,
     * not the current page.
     */
    private void bind(final UserPriceBean.DataBean item, ViewHolder viewHolder) {
        initUserSetPriceInfo(viewHolder, item);
        //用户设置左键点击事件
        viewHolder.fgmUserPriceSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userSetPriceOnClick != null) {
                    userSetPriceOnClick.onUserSureSetPrice(item.getItemDTO().getId());
                }
            }
        });
        // The text is set only when the description is non-empty, so an empty one leaves the
        // layout's text. A literal backslash followed by n becomes a real line break, so the
        // stored text a\nb shows as two lines.
        if (!EmptyUtils.isEmpty(item.getItemDTO().getDesc())) {
            viewHolder.fgmUserPriceContent.setText(item.getItemDTO().getDesc().replace("\\n", "\n"));
        }
    }

    private void initUserSetPriceInfo(ViewHolder viewHolder, UserPriceBean.DataBean data) {
        String priceUrl = data.getBannerPic();
        // The image address is the network prefix followed by the banner path. With an empty path
        // nothing is loaded, and the image view keeps what the layout gives it.
        if (!EmptyUtils.isEmpty(priceUrl)) {
            StringBuffer sb = new StringBuffer();
            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(priceUrl).append("");
            ImageUtils.setImageViewUrl(sb.toString(), R.drawable.zhanweitu, viewHolder.fgmUserPriceImg, false);
        }
        //是否选中
        if (!EmptyUtils.isEmpty(data.isMe())) {
            // GONE rather than INVISIBLE, so a hidden chosen mark takes up no space in the card.
            if (data.isMe()) {
                viewHolder.fgmUserPriceChoose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.fgmUserPriceChoose.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Holds the card's child views. The constructor fills them through the generated ViewBinder,
     * which fails if any of the seven ids is absent from the layout.
     */
    static class ViewHolder {
        @Bind(R.id.fgm_user_price_img)
        ImageView fgmUserPriceImg;
        @Bind(R.id.fgm_user_price_choose)
        ImageView fgmUserPriceChoose;
        @Bind(R.id.hot_card_frame_item)
        RelativeLayout hotCardFrameItem;
        @Bind(R.id.fgm_user_price_content)
        TextView fgmUserPriceContent;
        @Bind(R.id.fgm_user_price_sure)
        TextView fgmUserPriceSure;
        @Bind(R.id.price_flow_ll)
        LinearLayout priceFlowLl;
        @Bind(R.id.cardView)
        CardView mCardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
