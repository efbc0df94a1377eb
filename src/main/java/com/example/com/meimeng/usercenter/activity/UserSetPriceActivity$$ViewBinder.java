/*
 * Binds the price screen's nine views by id into the activity's fields and attaches debounced
 * click listeners: the back row calls onBack and the close button calls closeTip. Every lookup
 * uses findRequiredView, so an id missing from the layout stops binding with an error that names
 * the field. unbind nulls all nine fields so the activity does not keep the view tree.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserSetPriceActivity$$ViewBinder<T extends UserSetPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a fast double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_head_title, "field 'commentHeadTitle'");
    target.commentHeadTitle = finder.castView(view, R.id.comment_head_title, "field 'commentHeadTitle'");
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.user_price_close, "field 'userPriceClose' and method 'closeTip'");
    target.userPriceClose = finder.castView(view, R.id.user_price_close, "field 'userPriceClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeTip();
      }
    });
    view = finder.findRequiredView(source, R.id.user_price_lly, "field 'userPriceLly'");
    target.userPriceLly = finder.castView(view, R.id.user_price_lly, "field 'userPriceLly'");
    // castView casts to the declared field type, CardViewPager here, so a layout view of another
    // type fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.user_price_viewpager, "field 'userPriceViewpager'");
    target.userPriceViewpager = finder.castView(view, R.id.user_price_viewpager, "field 'userPriceViewpager'");
    view = finder.findRequiredView(source, R.id.fgm_user_set_price_list, "field 'fgmUserSetPriceList'");
    target.fgmUserSetPriceList = finder.castView(view, R.id.fgm_user_set_price_list, "field 'fgmUserSetPriceList'");
    view = finder.findRequiredView(source, R.id.fgm_user_set_price_cursor, "field 'fgmUserSetPriceCursor'");
    target.fgmUserSetPriceCursor = finder.castView(view, R.id.fgm_user_set_price_cursor, "field 'fgmUserSetPriceCursor'");
  }

  /**
   * Must null the same nine fields that bind sets; a field added to bind but not here would keep
   * its view alive after unbind.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.commentHeadTitle = null;
    target.baseSetHead = null;
    target.userPriceClose = null;
    target.userPriceLly = null;
    target.userPriceViewpager = null;
    target.fgmUserSetPriceList = null;
    target.fgmUserSetPriceCursor = null;
  }
}
