/*
 * Fills the settings screen's view fields and hooks up its click handlers. bind finds each view by
 * id under source and casts it to the field's type. For five of the views it also adds a click
 * listener that calls a handler on the activity. unbind clears the same fields. bind must run
 * after the layout exists in source, and the fields are null again once unbind has run.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.view.SwitchView;

/**
 * Binder for UserSettingActivity and its subclasses; the handlers it calls must stay visible to
 * this package.
 */
public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once if an id is missing from the layout; the description string
   * names the field and, where there is one, the handler, for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener is always added to the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // This view is stored in a field and also gets a listener, so removing either the field or the
    // handler means changing this binder too.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.act_user_set_title, "field 'actUserSetTitle'");
    target.actUserSetTitle = finder.castView(view, R.id.act_user_set_title, "field 'actUserSetTitle'");
    view = finder.findRequiredView(source, R.id.act_user_set_share_rel, "field 'actUserSetShareRel' and method 'onShareToOther'");
    target.actUserSetShareRel = finder.castView(view, R.id.act_user_set_share_rel, "field 'actUserSetShareRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareToOther();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_user_set_ios, "field 'actUserSetIos'");
    target.actUserSetIos = finder.castView(view, R.id.act_user_set_ios, "field 'actUserSetIos'");
    view = finder.findRequiredView(source, R.id.act_user_notification, "field 'actUserNotification'");
    target.actUserNotification = finder.castView(view, R.id.act_user_notification, "field 'actUserNotification'");
    view = finder.findRequiredView(source, R.id.act_user_set_black_number, "field 'actUserSetBlackNumber'");
    target.actUserSetBlackNumber = finder.castView(view, R.id.act_user_set_black_number, "field 'actUserSetBlackNumber'");
    // The field and the id differ here (actUserSetBlackList and act_user_set_black_list_ll); both
    // must stay as they are to match the activity and the layout.
    view = finder.findRequiredView(source, R.id.act_user_set_black_list_ll, "field 'actUserSetBlackList' and method 'onBlackListAddOrDelete'");
    target.actUserSetBlackList = finder.castView(view, R.id.act_user_set_black_list_ll, "field 'actUserSetBlackList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBlackListAddOrDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.act_user_set_comment, "field 'actUserSetComment'");
    target.actUserSetComment = finder.castView(view, R.id.act_user_set_comment, "field 'actUserSetComment'");
    view = finder.findRequiredView(source, R.id.act_user_set_suggestion, "field 'actUserSetSuggestion' and method 'onMessageAdminReport'");
    target.actUserSetSuggestion = finder.castView(view, R.id.act_user_set_suggestion, "field 'actUserSetSuggestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMessageAdminReport();
      }
    });
    view = finder.findRequiredView(source, R.id.act_user_set_protocol, "field 'actUserSetProtocol' and method 'onUserProtocal'");
    target.actUserSetProtocol = finder.castView(view, R.id.act_user_set_protocol, "field 'actUserSetProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUserProtocal();
      }
    });
    view = finder.findRequiredView(source, R.id.act_user_set_about, "field 'actUserSetAbout'");
    target.actUserSetAbout = finder.castView(view, R.id.act_user_set_about, "field 'actUserSetAbout'");
    // The quit view's listener starts logout through onAppBack.
    view = finder.findRequiredView(source, R.id.act_user_set_quit, "field 'actUserSetQuit' and method 'onAppBack'");
    target.actUserSetQuit = finder.castView(view, R.id.act_user_set_quit, "field 'actUserSetQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAppBack();
      }
    });
  }

  /**
   * Clears the 14 fields that bind set so the activity no longer holds its views; the click
   * listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.actUserSetTitle = null;
    target.actUserSetShareRel = null;
    target.baseSetHead = null;
    target.actUserSetIos = null;
    target.actUserNotification = null;
    target.actUserSetBlackNumber = null;
    target.actUserSetBlackList = null;
    target.actUserSetComment = null;
    target.actUserSetSuggestion = null;
    target.actUserSetProtocol = null;
    target.actUserSetAbout = null;
    target.actUserSetQuit = null;
  }
}
