/*
 * ButterKnife binder for four views of the notification list screen. It also gives the back
 * container a click listener that calls target.onBack().
 */
package com.example.com.meimeng.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class ChatNotificationMessageActivity$$ViewBinder<T extends ChatNotificationMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // The description names both the field and the method, so an error about a missing view points
    // to both uses of this id.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-loop pass, so a quick double tap calls onBack only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_notification_message_list, "field 'actNotificationMessageList'");
    target.actNotificationMessageList = finder.castView(view, R.id.act_notification_message_list, "field 'actNotificationMessageList'");
  }

  /**
   * Only the fields are cleared; no listener is removed here.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.actNotificationMessageList = null;
  }
}
