/*
 * Attaches the reset-password screen's views to ResetPwdActivity's fields and connects three
 * clicks to its handlers. bind needs the layout in place, because findRequiredView fails with the
 * quoted description for any missing id. unbind then nulls all nine bound fields.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_back, "field 'setBack'");
    target.setBack = finder.castView(view, R.id.set_back, "field 'setBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.reset_pwd, "field 'resetPwd'");
    target.resetPwd = finder.castView(view, R.id.reset_pwd, "field 'resetPwd'");
    // Here the eye image reset_show itself receives the toggle tap; no surrounding container is
    // involved.
    view = finder.findRequiredView(source, R.id.reset_show, "field 'resetShow' and method 'onSetttingPwdShowOrHiden'");
    target.resetShow = finder.castView(view, R.id.reset_show, "field 'resetShow'");
    // Debouncing ignores a second tap that lands before the first is handled, so a quick double
    // tap toggles visibility once instead of flipping it back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetttingPwdShowOrHiden();
      }
    });
    view = finder.findRequiredView(source, R.id.login_middle, "field 'loginMiddle'");
    target.loginMiddle = finder.castView(view, R.id.login_middle, "field 'loginMiddle'");
    view = finder.findRequiredView(source, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    target.baseSetPwdHead = finder.castView(view, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    // reset_pass calls goToNickNameActivity, which on this screen validates and posts the password
    // reset rather than opening a nickname screen.
    view = finder.findRequiredView(source, R.id.reset_pass, "field 'resetPass' and method 'goToNickNameActivity'");
    target.resetPass = finder.castView(view, R.id.reset_pass, "field 'resetPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNickNameActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.login_bot, "field 'loginBot'");
    target.loginBot = finder.castView(view, R.id.login_bot, "field 'loginBot'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so adding a binding means adding its clear here.
    target.setBack = null;
    target.setBackRel = null;
    target.loginName = null;
    target.resetPwd = null;
    target.resetShow = null;
    target.loginMiddle = null;
    target.baseSetPwdHead = null;
    target.resetPass = null;
    target.loginBot = null;
  }
}
