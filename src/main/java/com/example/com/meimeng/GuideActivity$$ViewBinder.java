/*
 * Binds GuideActivity's actGuideViewpager field to the view with id act_guide_viewpager when
 * ButterKnife binds the activity. On unbind it clears that field so the activity no longer holds
 * the view.
 */
package com.example.com.meimeng;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class GuideActivity$$ViewBinder<T extends com.example.com.meimeng.GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description instead of returning null when the
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.act_guide_viewpager, "field 'actGuideViewpager'");
    target.actGuideViewpager = finder.castView(view, R.id.act_guide_viewpager, "field 'actGuideViewpager'");
  }

  @Override public void unbind(T target) {
    target.actGuideViewpager = null;
  }
}
