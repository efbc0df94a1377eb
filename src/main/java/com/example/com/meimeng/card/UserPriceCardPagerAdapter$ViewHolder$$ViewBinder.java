/*
 * Copies seven child views from a price card layout into the fields of a
 * UserPriceCardPagerAdapter.ViewHolder, and clears them again. bind looks up each id in the source
 * through the ButterKnife finder, which requires the view to be present, and then casts it to the
 * field's type. unbind sets the same seven fields back to null, so the holder no longer refers to
 * the layout.
 */
package com.example.com.meimeng.card;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserPriceCardPagerAdapter$ViewHolder$$ViewBinder<T extends UserPriceCardPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id names the target field. ButterKnife uses it to describe the
   * failure when the view is missing or has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fgm_user_price_img, "field 'fgmUserPriceImg'");
    target.fgmUserPriceImg = finder.castView(view, R.id.fgm_user_price_img, "field 'fgmUserPriceImg'");
    view = finder.findRequiredView(source, R.id.fgm_user_price_choose, "field 'fgmUserPriceChoose'");
    target.fgmUserPriceChoose = finder.castView(view, R.id.fgm_user_price_choose, "field 'fgmUserPriceChoose'");
    view = finder.findRequiredView(source, R.id.hot_card_frame_item, "field 'hotCardFrameItem'");
    target.hotCardFrameItem = finder.castView(view, R.id.hot_card_frame_item, "field 'hotCardFrameItem'");
    view = finder.findRequiredView(source, R.id.fgm_user_price_content, "field 'fgmUserPriceContent'");
    target.fgmUserPriceContent = finder.castView(view, R.id.fgm_user_price_content, "field 'fgmUserPriceContent'");
    view = finder.findRequiredView(source, R.id.fgm_user_price_sure, "field 'fgmUserPriceSure'");
    target.fgmUserPriceSure = finder.castView(view, R.id.fgm_user_price_sure, "field 'fgmUserPriceSure'");
    view = finder.findRequiredView(source, R.id.price_flow_ll, "field 'priceFlowLl'");
    target.priceFlowLl = finder.castView(view, R.id.price_flow_ll, "field 'priceFlowLl'");
    // The adapter reads this card's elevation right after the holder is built, so this field must
    // be filled before instantiateItem goes on.
    view = finder.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.cardView, "field 'mCardView'");
  }

  /**
   * Must mirror bind field by field. A field that is bound above but left out here would keep its
   * view referenced.
   */
  @Override public void unbind(T target) {
    target.fgmUserPriceImg = null;
    target.fgmUserPriceChoose = null;
    target.hotCardFrameItem = null;
    target.fgmUserPriceContent = null;
    target.fgmUserPriceSure = null;
    target.priceFlowLl = null;
    target.mCardView = null;
  }
}
