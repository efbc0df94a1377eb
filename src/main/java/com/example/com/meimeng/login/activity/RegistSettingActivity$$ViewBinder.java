/*
 * Attaches the password-setting screen's views to the activity's fields and wires four clicks to
 * its handlers. bind must run after the layout is in place, because every lookup goes through
 * findRequiredView, which fails with the quoted field description when an id is missing. unbind
 * clears the same ten fields, so the activity stops holding the views.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class RegistSettingActivity$$ViewBinder<T extends RegistSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_back, "field 'setBack'");
    target.setBack = finder.castView(view, R.id.set_back, "field 'setBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.set_pwd, "field 'setPwd'");
    target.setPwd = finder.castView(view, R.id.set_pwd, "field 'setPwd'");
    // set_show is bound only as a field; taps on it are handled by the surrounding set_show_rll
    // below, which calls the visibility toggle.
    view = finder.findRequiredView(source, R.id.set_show, "field 'setShow'");
    target.setShow = finder.castView(view, R.id.set_show, "field 'setShow'");
    view = finder.findRequiredView(source, R.id.set_show_rll, "field 'setShowRll' and method 'onSetttingPwdShowOrHiden'");
    target.setShowRll = finder.castView(view, R.id.set_show_rll, "field 'setShowRll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetttingPwdShowOrHiden();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_phone, "field 'registPhone' and method 'goToProtocalActivity'");
    target.registPhone = finder.castView(view, R.id.regist_phone, "field 'registPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProtocalActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.login_middle, "field 'loginMiddle'");
    target.loginMiddle = finder.castView(view, R.id.login_middle, "field 'loginMiddle'");
    // A tap on set_pass runs goToNickNameActivity, which validates the password and posts the
    // registration rather than opening a screen directly.
    view = finder.findRequiredView(source, R.id.set_pass, "field 'setPass' and method 'goToNickNameActivity'");
    target.setPass = finder.castView(view, R.id.set_pass, "field 'setPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNickNameActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin'");
    target.loginWeixin = finder.castView(view, R.id.login_weixin, "field 'loginWeixin'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match those assigned in bind, so a field added to one needs
    // adding to the other.
    target.setBack = null;
    target.setBackRel = null;
    target.loginName = null;
    target.setPwd = null;
    target.setShow = null;
    target.setShowRll = null;
    target.registPhone = null;
    target.loginMiddle = null;
    target.setPass = null;
    target.loginWeixin = null;
  }
}
