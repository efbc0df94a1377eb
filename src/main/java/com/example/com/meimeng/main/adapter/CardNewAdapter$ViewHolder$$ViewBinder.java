/*
 * Fills and clears the view fields of CardNewAdapter.ViewHolder for ButterKnife.
 * ButterKnife.bind(holder, view) in the holder's constructor finds this class by its name and
 * calls bind. bind looks up each of the 18 views by id in the inflated card layout and assigns it
 * to the matching field. unbind sets the same 18 fields back to null. The ids, field names and
 * field types here must stay in step with the @Bind annotations on the holder.
 */
package com.example.com.meimeng.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

/**
 * The bound T lets one binder serve ViewHolder and any subclass. The holder's fields are
 * package-private, so this class, in the same package, can assign them directly.
 */
public class CardNewAdapter$ViewHolder$$ViewBinder<T extends CardNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the holder fields keep references.
    View view;
    view = finder.findRequiredView(source, R.id.hot_card_name, "field 'hotCardName'");
    target.hotCardName = finder.castView(view, R.id.hot_card_name, "field 'hotCardName'");
    view = finder.findRequiredView(source, R.id.hot_card_age, "field 'hotCardAge'");
    target.hotCardAge = finder.castView(view, R.id.hot_card_age, "field 'hotCardAge'");
    view = finder.findRequiredView(source, R.id.hot_card_age_bg, "field 'hotCardAgeBg'");
    target.hotCardAgeBg = finder.castView(view, R.id.hot_card_age_bg, "field 'hotCardAgeBg'");
    view = finder.findRequiredView(source, R.id.hot_card_idcard, "field 'hotCardIdcard'");
    target.hotCardIdcard = finder.castView(view, R.id.hot_card_idcard, "field 'hotCardIdcard'");
    view = finder.findRequiredView(source, R.id.hot_card_img, "field 'hotCardImg'");
    target.hotCardImg = finder.castView(view, R.id.hot_card_img, "field 'hotCardImg'");
    view = finder.findRequiredView(source, R.id.hot_card_identity, "field 'hotCardIdentity'");
    target.hotCardIdentity = finder.castView(view, R.id.hot_card_identity, "field 'hotCardIdentity'");
    view = finder.findRequiredView(source, R.id.home_card_shop, "field 'homeCardShop'");
    target.homeCardShop = finder.castView(view, R.id.home_card_shop, "field 'homeCardShop'");
    view = finder.findRequiredView(source, R.id.home_card_chat, "field 'homeCardChat'");
    target.homeCardChat = finder.castView(view, R.id.home_card_chat, "field 'homeCardChat'");
    // The field carries an m prefix that the id lacks; the description string names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.hot_card_frame_item, "field 'mHotCardFrameItem'");
    target.mHotCardFrameItem = finder.castView(view, R.id.hot_card_frame_item, "field 'mHotCardFrameItem'");
    view = finder.findRequiredView(source, R.id.hot_card_location, "field 'hotCardLocation'");
    target.hotCardLocation = finder.castView(view, R.id.hot_card_location, "field 'hotCardLocation'");
    view = finder.findRequiredView(source, R.id.hot_card_location_lly, "field 'hotCardLocationLly'");
    target.hotCardLocationLly = finder.castView(view, R.id.hot_card_location_lly, "field 'hotCardLocationLly'");
    view = finder.findRequiredView(source, R.id.hot_card_incoming, "field 'hotCardIncoming'");
    target.hotCardIncoming = finder.castView(view, R.id.hot_card_incoming, "field 'hotCardIncoming'");
    view = finder.findRequiredView(source, R.id.hot_card_incoming_lly, "field 'hotCardIncomingLly'");
    target.hotCardIncomingLly = finder.castView(view, R.id.hot_card_incoming_lly, "field 'hotCardIncomingLly'");
    view = finder.findRequiredView(source, R.id.hot_card_hcmix, "field 'hotCardHcmix'");
    target.hotCardHcmix = finder.castView(view, R.id.hot_card_hcmix, "field 'hotCardHcmix'");
    view = finder.findRequiredView(source, R.id.hot_card_id_lly, "field 'hotCardIdLly'");
    target.hotCardIdLly = finder.castView(view, R.id.hot_card_id_lly, "field 'hotCardIdLly'");
    view = finder.findRequiredView(source, R.id.hot_card_netwrok_lly, "field 'hotCardNetwrokLly'");
    target.hotCardNetwrokLly = finder.castView(view, R.id.hot_card_netwrok_lly, "field 'hotCardNetwrokLly'");
    view = finder.findRequiredView(source, R.id.hot_card_charge, "field 'hotCardCharge'");
    target.hotCardCharge = finder.castView(view, R.id.hot_card_charge, "field 'hotCardCharge'");
    view = finder.findRequiredView(source, R.id.home_flow_ll, "field 'homeFlowLl'");
    target.homeFlowLl = finder.castView(view, R.id.home_flow_ll, "field 'homeFlowLl'");
  }

  /**
   * Clears every field assigned in bind, so the holder no longer references the card's views; any
   * later read of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.hotCardName = null;
    target.hotCardAge = null;
    target.hotCardAgeBg = null;
    target.hotCardIdcard = null;
    target.hotCardImg = null;
    target.hotCardIdentity = null;
    target.homeCardShop = null;
    target.homeCardChat = null;
    target.mHotCardFrameItem = null;
    target.hotCardLocation = null;
    target.hotCardLocationLly = null;
    target.hotCardIncoming = null;
    target.hotCardIncomingLly = null;
    target.hotCardHcmix = null;
    target.hotCardIdLly = null;
    target.hotCardNetwrokLly = null;
    target.hotCardCharge = null;
    target.homeFlowLl = null;
  }
}
