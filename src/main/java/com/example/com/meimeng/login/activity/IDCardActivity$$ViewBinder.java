/*
 * Binds five clickable views in IDCardActivity's layout to the activity's fields and sends each
 * view's click to a matching handler on the activity. unbind clears those fields again.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class IDCardActivity$$ViewBinder<T extends com.example.com.meimeng.login.activity.IDCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text is used only
    // in that error message. Each view is looked up once and then used for both the field and its
    // listener.
    view = finder.findRequiredView(source, R.id.base_card_skip, "field 'baseCardSkip' and method 'onSkipClick'");
    target.baseCardSkip = finder.castView(view, R.id.base_card_skip, "field 'baseCardSkip'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap runs onSkipClick once. The other four listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_card_phone_add_line, "field 'baseCardPhoneAdd' and method 'onAddIDCard'");
    target.baseCardPhoneAdd = finder.castView(view, R.id.base_card_phone_add_line, "field 'baseCardPhoneAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddIDCard();
      }
    });
    view = finder.findRequiredView(source, R.id.base_card_toast, "field 'baseCardToast' and method 'onToastCardIndex'");
    target.baseCardToast = finder.castView(view, R.id.base_card_toast, "field 'baseCardToast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToastCardIndex();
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
  }

  /**
   * Only the field references are set to null. The listeners added in bind stay on the views and
   * still capture target.
   */
  @Override
  public void unbind(T target) {
    target.baseCardSkip = null;
    target.setBackRel = null;
    target.baseCardPhoneAdd = null;
    target.baseCardToast = null;
    target.baseCardSure = null;
  }
}
