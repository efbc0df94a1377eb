/*
 * Connects HomeCardFragment's annotated view fields and click handlers to the views in its layout,
 * in the form ButterKnife's ViewBinder expects. bind looks up each view by id, casts it to the
 * field's type and, for four of the five, installs a listener that forwards the click to the
 * matching fragment method. unbind clears the same five fields.
 */
package com.example.com.meimeng.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;
import com.example.com.meimeng.card.CardViewPager;

public class HomeCardFragment$$ViewBinder<T extends HomeCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with this description in its message, when the id is absent from the
    // layout, so a missing view stops binding here instead of leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.base_home_hot, "field 'mBaseHomeHot' and method 'onClickToHomeHotFragment'");
    target.mBaseHomeHot = (TextView) finder.castView(view, R.id.base_home_hot, "field 'mBaseHomeHot'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap calls the fragment
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToHomeHotFragment();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.base_home_shopping, "field 'mBaseHomeShopping' and method 'onClickToHomeShopFragment'");
    target.mBaseHomeShopping = (TextView) finder.castView(view, R.id.base_home_shopping, "field 'mBaseHomeShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToHomeShopFragment();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.base_home_search_rll, "field 'baseHomeSearchRll' and method 'onSearchPerson'");
    target.baseHomeSearchRll = (RelativeLayout) finder.castView(view, R.id.base_home_search_rll, "field 'baseHomeSearchRll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchPerson();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fgm_net_error_tips, "field 'mFgmNetErrorTips' and method 'onNetClick'");
    target.mFgmNetErrorTips = (RelativeLayout) finder.castView(view, R.id.fgm_net_error_tips, "field 'mFgmNetErrorTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetClick();
      }
    });
    // The pager gets no click listener here; the fragment registers its own listeners on it in
    // initView.
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (CardViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, so any field added to bind needs a matching line.
    target.mBaseHomeHot = null;
    target.mBaseHomeShopping = null;
    target.baseHomeSearchRll = null;
    target.mFgmNetErrorTips = null;
    target.mViewPager = null;
  }
}
