package com.example.com.meimeng.card;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.main.view.GifView;

public class CardPagerAdapter$ViewHolder$$ViewBinder<T extends CardPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is stored in its typed
        // field before the next lookup overwrites it.
        View view;
        // Each field takes two steps: find the view under the id, then cast it to the field's
        // type, with the same id and field name passed for the error message.
        view = (View) finder.findRequiredView(source, R.id.cardView, "field \'mCardView\'");
        target.mCardView = (CardView) finder.castView(view, R.id.cardView, "field \'mCardView\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_img, "field \'mHotCardImg\'");
        target.mHotCardImg = (ImageView) finder.castView(view, R.id.hot_card_img, "field \'mHotCardImg\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_identity, "field \'mHotCardIdentity\'");
        target.mHotCardIdentity = (LinearLayout) finder.castView(view, R.id.hot_card_identity, "field \'mHotCardIdentity\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_frame_item, "field \'mHotCardFrameItem\'");
        target.mHotCardFrameItem = (FrameLayout) finder.castView(view, R.id.hot_card_frame_item, "field \'mHotCardFrameItem\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_name, "field \'mHotCardName\'");
        target.mHotCardName = (TextView) finder.castView(view, R.id.hot_card_name, "field \'mHotCardName\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_sex, "field \'mHotCardSex\'");
        target.mHotCardSex = (ImageView) finder.castView(view, R.id.hot_card_sex, "field \'mHotCardSex\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_age, "field \'mHotCardAge\'");
        target.mHotCardAge = (TextView) finder.castView(view, R.id.hot_card_age, "field \'mHotCardAge\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_idcard, "field \'mHotCardIdcard\'");
        target.mHotCardIdcard = (TextView) finder.castView(view, R.id.hot_card_idcard, "field \'mHotCardIdcard\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_loaction, "field \'mHotCardLoaction\'");
        target.mHotCardLoaction = (TextView) finder.castView(view, R.id.hot_card_loaction, "field \'mHotCardLoaction\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_incoming, "field \'mHotCardIncoming\'");
        target.mHotCardIncoming = (TextView) finder.castView(view, R.id.hot_card_incoming, "field \'mHotCardIncoming\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_hcmix, "field \'mHotCardHcmix\'");
        target.mHotCardHcmix = (TextView) finder.castView(view, R.id.hot_card_hcmix, "field \'mHotCardHcmix\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_charge, "field \'mHotCardCharge\'");
        target.mHotCardCharge = (ImageView) finder.castView(view, R.id.hot_card_charge, "field \'mHotCardCharge\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_netwrok_lly, "field \'mHotCardNetwrokLly\'");
        target.mHotCardNetwrokLly = (LinearLayout) finder.castView(view, R.id.hot_card_netwrok_lly, "field \'mHotCardNetwrokLly\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_add_shop, "field \'mHotCardAddShop\'");
        target.mHotCardAddShop = (TextView) finder.castView(view, R.id.hot_card_add_shop, "field \'mHotCardAddShop\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_msg, "field \'mHotCardMsg\'");
        target.mHotCardMsg = (TextView) finder.castView(view, R.id.hot_card_msg, "field \'mHotCardMsg\'");
        // The field name in the message is gifView rather than an m-prefixed name because the
        // message always repeats the holder field's exact name.
        view = (View) finder.findRequiredView(source, R.id.hot_card_gif_charge, "field \'gifView\'");
        target.gifView = (GifView) finder.castView(view, R.id.hot_card_gif_charge, "field \'gifView\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_age_bg, "field \'mHotCardAgeBg\'");
        target.mHotCardAgeBg = (RelativeLayout) finder.castView(view, R.id.hot_card_age_bg, "field \'mHotCardAgeBg\'");
        // The last two lookups bind the layouts that wrap the income line and the
        // height/constellation line.
        view = (View) finder.findRequiredView(source, R.id.hot_card_incoming_lly, "field \'hotCardIncominglly\'");
        target.hotCardIncominglly = (LinearLayout) finder.castView(view, R.id.hot_card_incoming_lly, "field \'hotCardIncominglly\'");
        view = (View) finder.findRequiredView(source, R.id.hot_card_id_lly, "field \'hotCardIdlly\'");
        target.hotCardIdlly = (LinearLayout) finder.castView(view, R.id.hot_card_id_lly, "field \'hotCardIdlly\'");
    }

    @Override
    public void unbind(T target) {
        target.mCardView = null;
        target.mHotCardImg = null;
        target.mHotCardIdentity = null;
        target.mHotCardFrameItem = null;
        target.mHotCardName = null;
        target.mHotCardSex = null;
        target.mHotCardAge = null;
        target.mHotCardIdcard = null;
        target.mHotCardLoaction = null;
        target.mHotCardIncoming = null;
        target.mHotCardHcmix = null;
        target.mHotCardCharge = null;
        target.mHotCardNetwrokLly = null;
        target.mHotCardAddShop = null;
        target.mHotCardMsg = null;
        target.gifView = null;
        target.mHotCardAgeBg = null;
        target.hotCardIncominglly = null;
        target.hotCardIdlly = null;
    }
}
