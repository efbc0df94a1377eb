/*
 * Binds the views of WxRegistActivity for ButterKnife. bind looks up eleven views by id in source,
 * casts each one to its field type and stores it on the target, and unbind sets the same fields
 * back to null. Three of the views also get debouncing click listeners, which call onCleanInput,
 * postVerification and onRegistClick on the target. bind must run before the activity touches any
 * bound field, and after unbind those fields are null again.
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

public class WxRegistActivity$$ViewBinder<T extends WxRegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. The description string is what findRequiredView
    // puts in its error when the id is missing from the layout, so a missing view fails at bind
    // time rather than on first use.
    View view;
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.regist_phone, "field 'registPhone'");
    target.registPhone = finder.castView(view, R.id.regist_phone, "field 'registPhone'");
    view = finder.findRequiredView(source, R.id.regist_clean, "field 'registClean' and method 'onCleanInput'");
    target.registClean = finder.castView(view, R.id.regist_clean, "field 'registClean'");
    // A debouncing listener drops a click that comes right after another, so a quick double tap on
    // the clear icon gives one onCleanInput call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanInput();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_toast_phone, "field 'registToastPhone'");
    target.registToastPhone = finder.castView(view, R.id.regist_toast_phone, "field 'registToastPhone'");
    view = finder.findRequiredView(source, R.id.regist_pwd, "field 'registPwd'");
    target.registPwd = finder.castView(view, R.id.regist_pwd, "field 'registPwd'");
    view = finder.findRequiredView(source, R.id.regist_post_verification, "field 'registPostVerification' and method 'postVerification'");
    target.registPostVerification = finder.castView(view, R.id.regist_post_verification, "field 'registPostVerification'");
    // The same debouncing applies to the send-code button, so a double tap sends at most one
    // request to postVerification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postVerification();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_toast_verification, "field 'registToastVerification'");
    target.registToastVerification = finder.castView(view, R.id.regist_toast_verification, "field 'registToastVerification'");
    view = finder.findRequiredView(source, R.id.login_middle, "field 'loginMiddle'");
    target.loginMiddle = finder.castView(view, R.id.login_middle, "field 'loginMiddle'");
    view = finder.findRequiredView(source, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    target.baseSetPwdHead = finder.castView(view, R.id.base_set_pwd_head, "field 'baseSetPwdHead'");
    view = finder.findRequiredView(source, R.id.regist_pass, "field 'registPass' and method 'onRegistClick'");
    target.registPass = finder.castView(view, R.id.regist_pass, "field 'registPass'");
    // The submit button is debounced the same way, so one burst of taps starts at most one code
    // check.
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
    // Clears all eleven references set in bind so the activity stops holding the views. The click
    // listeners stay attached to the views themselves.
    target.loginName = null;
    target.registPhone = null;
    target.registClean = null;
    target.registToastPhone = null;
    target.registPwd = null;
    target.registPostVerification = null;
    target.registToastVerification = null;
    target.loginMiddle = null;
    target.baseSetPwdHead = null;
    target.registPass = null;
    target.loginBot = null;
  }
}
