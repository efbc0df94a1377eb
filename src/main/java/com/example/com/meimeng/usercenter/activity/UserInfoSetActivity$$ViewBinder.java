/*
 * Connects UserInfoSetActivity's twelve annotated fields to its layout and wires three click
 * handlers: the back row to onBack, the block row to onBlackListUser and the report row to
 * onReportUser. bind looks up each id in source, casts the view into the target field, and
 * attaches a listener where a method is named. unbind clears the same fields. The two switch views
 * and the remaining rows are only bound, so taps on them reach no handler here.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * Typed to UserInfoSetActivity or a subclass, so it can assign the activity's package-private
 * fields directly.
 */
public class UserInfoSetActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserInfoSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id fails with the quoted description. castView likewise
   * fails when the found view does not match the field's type, for example if
   * act_user_info_set_top_news_switch were not a SwitchView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // One view supplies setBackRel and also carries the listener that calls onBack.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.act_user_set_title, "field 'actUserSetTitle'");
    target.actUserSetTitle = finder.castView(view, R.id.act_user_set_title, "field 'actUserSetTitle'");
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_news, "field 'actUserInfoSetNews'");
    target.actUserInfoSetNews = finder.castView(view, R.id.act_user_info_set_news, "field 'actUserInfoSetNews'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_nickname, "field 'actUserInfoSetNickname'");
    target.actUserInfoSetNickname = finder.castView(view, R.id.act_user_info_set_nickname, "field 'actUserInfoSetNickname'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_top_news_switch, "field 'actUserInfoSetTopNewsSwitch'");
    target.actUserInfoSetTopNewsSwitch = finder.castView(view, R.id.act_user_info_set_top_news_switch, "field 'actUserInfoSetTopNewsSwitch'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_top_news, "field 'actUserInfoSetTopNews'");
    target.actUserInfoSetTopNews = finder.castView(view, R.id.act_user_info_set_top_news, "field 'actUserInfoSetTopNews'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_clear, "field 'actUserInfoSetClear'");
    target.actUserInfoSetClear = finder.castView(view, R.id.act_user_info_set_clear, "field 'actUserInfoSetClear'");
    view = finder.findRequiredView(source, R.id.act_user_info_set_black_switch, "field 'actUserInfoSetBlackSwitch'");
    target.actUserInfoSetBlackSwitch = finder.castView(view, R.id.act_user_info_set_black_switch, "field 'actUserInfoSetBlackSwitch'");
    // The block listener goes on the row act_user_info_set_black, not on
    // act_user_info_set_black_switch, so taps on the row open the dialog.
    view = finder.findRequiredView(source, R.id.act_user_info_set_black, "field 'actUserInfoSetBlack' and method 'onBlackListUser'");
    target.actUserInfoSetBlack = finder.castView(view, R.id.act_user_info_set_black, "field 'actUserInfoSetBlack'");
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs,
    // so a quick double tap opens one block dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlackListUser();
      }
    });
    // Same pattern as the block row: this one view fills actUserInfoSetReport and carries the
    // onReportUser listener.
    view = finder.findRequiredView(source, R.id.act_user_info_set_report, "field 'actUserInfoSetReport' and method 'onReportUser'");
    target.actUserInfoSetReport = finder.castView(view, R.id.act_user_info_set_report, "field 'actUserInfoSetReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportUser();
      }
    });
  }

  /**
   * Clears every bound field so the activity stops referencing the views; the three listeners stay
   * attached to those views.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.actUserSetTitle = null;
    target.baseSetHead = null;
    target.actUserInfoSetNews = null;
    target.actUserInfoSetNickname = null;
    target.actUserInfoSetTopNewsSwitch = null;
    target.actUserInfoSetTopNews = null;
    target.actUserInfoSetClear = null;
    target.actUserInfoSetBlackSwitch = null;
    target.actUserInfoSetBlack = null;
    target.actUserInfoSetReport = null;
  }
}
