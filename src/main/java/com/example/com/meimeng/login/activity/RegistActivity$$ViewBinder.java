/*
 * Connects RegistActivity's twelve view fields to its layout and sends five views' clicks to
 * activity methods. bind finds and type-checks each view in turn through the finder. For each
 * clickable view it attaches a DebouncingOnClickListener right after the lookup. unbind nulls the
 * same twelve fields.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from source, so
    // layout ids and field names must stay in step.
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    // castView checks the found view against the field's type; for example
    // regist_toast_verification must be a TextView here, while the matching hint in the
    // password-reset binder is a LinearLayout.
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.regist_phone, "field 'registPhone'");
    target.registPhone = finder.castView(view, R.id.regist_phone, "field 'registPhone'");
    view = finder.findRequiredView(source, R.id.regist_pwd, "field 'registPwd'");
    target.registPwd = finder.castView(view, R.id.regist_pwd, "field 'registPwd'");
    view = finder.findRequiredView(source, R.id.login_middle, "field 'loginMiddle'");
    target.loginMiddle = finder.castView(view, R.id.login_middle, "field 'loginMiddle'");
    view = finder.findRequiredView(source, R.id.regist_pass, "field 'registPass' and method 'onRegistClick'");
    target.registPass = finder.castView(view, R.id.regist_pass, "field 'registPass'");
    // Set immediately after the lookup, since view is reassigned by the next find; debouncing
    // keeps rapid taps from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_or, "field 'loginOr'");
    target.loginOr = finder.castView(view, R.id.login_or, "field 'loginOr'");
    view = finder.findRequiredView(source, R.id.regist_login, "field 'registLogin' and method 'goToLogin'");
    target.registLogin = finder.castView(view, R.id.regist_login, "field 'registLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
    // Taps on this icon go to onClickWeiXiLogin, which passes the activity context to LoginUtil.
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onClickWeiXiLogin'");
    target.loginWeixin = finder.castView(view, R.id.login_weixin, "field 'loginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeiXiLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_toast_phone, "field 'registToastPhone'");
    target.registToastPhone = finder.castView(view, R.id.regist_toast_phone, "field 'registToastPhone'");
    view = finder.findRequiredView(source, R.id.regist_toast_verification, "field 'registToastVerification'");
    target.registToastVerification = finder.castView(view, R.id.regist_toast_verification, "field 'registToastVerification'");
    // The clear icon goes to onCleanInput, which empties the phone field and hides its hint.
    view = finder.findRequiredView(source, R.id.regist_clean, "field 'registClean' and method 'onCleanInput'");
    target.registClean = finder.castView(view, R.id.regist_clean, "field 'registClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanInput();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_post_verification, "field 'registPostVerification' and method 'postVerification'");
    target.registPostVerification = finder.castView(view, R.id.regist_post_verification, "field 'registPostVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postVerification();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.loginName = null;
    target.registPhone = null;
    target.registPwd = null;
    target.loginMiddle = null;
    target.registPass = null;
    target.loginOr = null;
    target.registLogin = null;
    target.loginWeixin = null;
    target.registToastPhone = null;
    target.registToastVerification = null;
    target.registClean = null;
    target.registPostVerification = null;
  }
}
