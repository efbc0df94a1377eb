/*
 * Attaches the result screen's views to its fields and connects its click handlers, then clears
 * those fields again. bind looks up each view by id in the source; if a required view is missing,
 * ButterKnife fails with an error that names the field. The back area and the two action texts get
 * click listeners that call into the activity. unbind sets every field that bind filled back to
 * null.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * The generic bound T lets this binder fill the fields of the activity or of any subclass of it.
 */
public class ShopResultActivity$$ViewBinder<T extends com.example.com.meimeng.main.activity.ShopResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the error message when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.pay_result_title, "field 'payResultTitle'");
    target.payResultTitle = finder.castView(view, R.id.pay_result_title, "field 'payResultTitle'");
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBackFinsh'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap cannot run
    // onBackFinsh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackFinsh();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.pay_result_tip1, "field 'payResultTip1'");
    target.payResultTip1 = finder.castView(view, R.id.pay_result_tip1, "field 'payResultTip1'");
    view = finder.findRequiredView(source, R.id.pay_result_tip2, "field 'payResultTip2'");
    target.payResultTip2 = finder.castView(view, R.id.pay_result_tip2, "field 'payResultTip2'");
    // Both action texts share onViewClicked, which tells them apart by the id of the clicked view.
    view = finder.findRequiredView(source, R.id.pay_result_text1, "field 'payResultText1' and method 'onViewClicked'");
    target.payResultText1 = finder.castView(view, R.id.pay_result_text1, "field 'payResultText1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_result_text2, "field 'payResultText2' and method 'onViewClicked'");
    target.payResultText2 = finder.castView(view, R.id.pay_result_text2, "field 'payResultText2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_result_icon_success, "field 'payResultIconSuccess'");
    target.payResultIconSuccess = finder.castView(view, R.id.pay_result_icon_success, "field 'payResultIconSuccess'");
    view = finder.findRequiredView(source, R.id.pay_result_icon_fail, "field 'payResultIconFail'");
    target.payResultIconFail = finder.castView(view, R.id.pay_result_icon_fail, "field 'payResultIconFail'");
  }

  /**
   * unbind leaves the click listeners attached to the views and only drops the activity's
   * references to them.
   */
  @Override
  public void unbind(T target) {
    target.payResultTitle = null;
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.payResultTip1 = null;
    target.payResultTip2 = null;
    target.payResultText1 = null;
    target.payResultText2 = null;
    target.payResultIconSuccess = null;
    target.payResultIconFail = null;
  }
}
