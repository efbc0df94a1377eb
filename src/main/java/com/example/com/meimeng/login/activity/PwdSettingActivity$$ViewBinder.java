/*
 * Wires PwdSettingActivity's twelve view fields to the views of its layout and sends four of those
 * views' clicks to activity methods. bind runs the lookups in one pass over source and reuses a
 * single local for each view it finds. castView checks each view against the declared type of its
 * field. unbind clears the same twelve fields so the activity no longer holds the views.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

public class PwdSettingActivity$$ViewBinder<T extends PwdSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in source, so a layout
    // missing any of these ids stops binding at that view instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // The listener has to be attached right after this lookup, because view is reassigned by the
    // next findRequiredView call; the debouncing listener drops repeat taps that arrive before it
    // re-enables, so onBack runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.pwd_phone, "field 'pwdPhone'");
    target.pwdPhone = finder.castView(view, R.id.pwd_phone, "field 'pwdPhone'");
    view = finder.findRequiredView(source, R.id.pwd_clean, "field 'pwdClean' and method 'onCleanInput'");
    target.pwdClean = finder.castView(view, R.id.pwd_clean, "field 'pwdClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanInput();
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_toast_phone, "field 'pwdToastPhone'");
    target.pwdToastPhone = finder.castView(view, R.id.pwd_toast_phone, "field 'pwdToastPhone'");
    view = finder.findRequiredView(source, R.id.pwd_pwd, "field 'pwdPwd'");
    target.pwdPwd = finder.castView(view, R.id.pwd_pwd, "field 'pwdPwd'");
    // Taps on the send-code text reach postVerification, which validates the phone before any code
    // is requested.
    view = finder.findRequiredView(source, R.id.pwd_post_verification, "field 'pwdPostVerification' and method 'postVerification'");
    target.pwdPostVerification = finder.castView(view, R.id.pwd_post_verification, "field 'pwdPostVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postVerification();
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_toast_verification, "field 'pwdToastVerification'");
    target.pwdToastVerification = finder.castView(view, R.id.pwd_toast_verification, "field 'pwdToastVerification'");
    view = finder.findRequiredView(source, R.id.pwd_middle, "field 'pwdMiddle'");
    target.pwdMiddle = finder.castView(view, R.id.pwd_middle, "field 'pwdMiddle'");
    view = finder.findRequiredView(source, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    target.baseSetPwdHead = finder.castView(view, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    // pwd_pass is the submit control: its clicks go to onRegistClick, which checks both fields
    // before the SMS verification request.
    view = finder.findRequiredView(source, R.id.pwd_pass, "field 'pwdPass' and method 'onRegistClick'");
    target.pwdPass = finder.castView(view, R.id.pwd_pass, "field 'pwdPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_bot, "field 'loginBot'");
    target.loginBot = finder.castView(view, R.id.login_bot, "field 'loginBot'");
  }

  @Override
  public void unbind(T target) {
    target.setBackRel = null;
    target.loginName = null;
    target.pwdPhone = null;
    target.pwdClean = null;
    target.pwdToastPhone = null;
    target.pwdPwd = null;
    target.pwdPostVerification = null;
    target.pwdToastVerification = null;
    target.pwdMiddle = null;
    target.baseSetPwdHead = null;
    target.pwdPass = null;
    target.loginBot = null;
  }
}
