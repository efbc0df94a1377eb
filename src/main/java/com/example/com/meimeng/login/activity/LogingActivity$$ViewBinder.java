/*
 * Binds the views of LogingActivity's layout to its fields and wires its click handlers, then
 * releases them on unbind. For each of the twelve ids, bind looks the view up in source, casts it
 * to the field's type and stores it on the target. Six of those views also get a debounced click
 * listener that forwards to an activity method. unbind nulls the same twelve fields, so the
 * activity no longer holds the views after teardown.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class LogingActivity$$ViewBinder<T extends LogingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each findRequiredView it holds the raw view that
    // the following castView and, where present, setOnClickListener use.
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is missing
    // from the layout, so binding stops here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    target.baseSetPwdHead = finder.castView(view, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    view = finder.findRequiredView(source, R.id.base_set_head_show, "field 'baseSetHeadShow'");
    target.baseSetHeadShow = finder.castView(view, R.id.base_set_head_show, "field 'baseSetHeadShow'");
    view = finder.findRequiredView(source, R.id.login_toast, "field 'loginToast'");
    target.loginToast = finder.castView(view, R.id.login_toast, "field 'loginToast'");
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'loginPhone'");
    target.loginPhone = finder.castView(view, R.id.login_phone, "field 'loginPhone'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    // The description names both the field and the click method, so a lookup failure for this id
    // reports both.
    view = finder.findRequiredView(source, R.id.login_forget_pwd, "field 'loginForgetPwd' and method 'goToPwdSettingActivity'");
    target.loginForgetPwd = finder.castView(view, R.id.login_forget_pwd, "field 'loginForgetPwd'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls goToPwdSettingActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPwdSettingActivity();
      }
    });
    // goToCardAc validates the phone and password fields before any login request is sent.
    view = finder.findRequiredView(source, R.id.login_pass, "field 'loginPass' and method 'goToCardAc'");
    target.loginPass = finder.castView(view, R.id.login_pass, "field 'loginPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCardAc();
      }
    });
    view = finder.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'goToRegist'");
    target.loginRegist = finder.castView(view, R.id.login_regist, "field 'loginRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRegist();
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onViewClicked'");
    target.loginWeixin = finder.castView(view, R.id.login_weixin, "field 'loginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This button clears the phone field and hides its format error.
    view = finder.findRequiredView(source, R.id.login_clean, "field 'loginClean' and method 'onCleanInput'");
    target.loginClean = finder.castView(view, R.id.login_clean, "field 'loginClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanInput();
      }
    });
    // This button clears only the password field.
    view = finder.findRequiredView(source, R.id.pwd_clean, "field 'pwdClean' and method 'onCleanPwdInput'");
    target.pwdClean = finder.castView(view, R.id.pwd_clean, "field 'pwdClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanPwdInput();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.baseSetPwdHead = null;
    target.baseSetHeadShow = null;
    target.loginToast = null;
    target.loginName = null;
    target.loginPhone = null;
    target.loginPwd = null;
    target.loginForgetPwd = null;
    target.loginPass = null;
    target.loginRegist = null;
    target.loginWeixin = null;
    target.loginClean = null;
    target.pwdClean = null;
  }
}
