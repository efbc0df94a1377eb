/*
 * Connects a PayMoneyActivity to its layout: bind looks up seven required views by id, stores each
 * in the matching activity field, and attaches click handlers to four of them that call the
 * activity's onClose, onSkipClick, onToastPayIndex and onClickSure. unbind sets the same seven
 * fields back to null. bind must run before the activity reads any of these fields.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class PayMoneyActivity$$ViewBinder<T extends PayMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view;
    // findRequiredView fails with the quoted description if the id is not found in the source; the
    // same view reference is then cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.base_card_cancel, "field 'baseCardCancel' and method 'onClose'");
    target.baseCardCancel = finder.castView(view, R.id.base_card_cancel, "field 'baseCardCancel'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = finder.findRequiredView(source, R.id.base_card_skip, "field 'baseCardSkip' and method 'onSkipClick'");
    target.baseCardSkip = finder.castView(view, R.id.base_card_skip, "field 'baseCardSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.base_card_toast, "field 'baseCardToast' and method 'onToastPayIndex'");
    target.baseCardToast = finder.castView(view, R.id.base_card_toast, "field 'baseCardToast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToastPayIndex();
      }
    });
    view = finder.findRequiredView(source, R.id.base_card_sure, "field 'baseCardSure' and method 'onClickSure'");
    target.baseCardSure = finder.castView(view, R.id.base_card_sure, "field 'baseCardSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
    // The three price views are bound as fields only and get no listener; the activity writes text
    // into them.
    view = finder.findRequiredView(source, R.id.base_orl_price, "field 'baseOrlPrice'");
    target.baseOrlPrice = finder.castView(view, R.id.base_orl_price, "field 'baseOrlPrice'");
    view = finder.findRequiredView(source, R.id.base_need_price, "field 'baseNeedPrice'");
    target.baseNeedPrice = finder.castView(view, R.id.base_need_price, "field 'baseNeedPrice'");
    view = finder.findRequiredView(source, R.id.base_orl_free_price, "field 'baseOrlFreePrice'");
    target.baseOrlFreePrice = finder.castView(view, R.id.base_orl_free_price, "field 'baseOrlFreePrice'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, so the activity holds no view references after
    // unbinding.
    target.baseCardCancel = null;
    target.baseCardSkip = null;
    target.baseCardToast = null;
    target.baseCardSure = null;
    target.baseOrlPrice = null;
    target.baseNeedPrice = null;
    target.baseOrlFreePrice = null;
  }
}
