/*
 * Connects ChatSystemActivity's fields to its layout. bind finds each required view by id in the
 * source, casts it to the field type and assigns it. It also attaches a debouncing click listener
 * to the back container that calls onBack. unbind nulls the same four fields.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class ChatSystemActivity$$ViewBinder<T extends ChatSystemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // This view carries both the field and the onBack click, which is why the listener below is
    // set right after this lookup, on the same view variable.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.chat_system_listview, "field 'chatSystemListview'");
    target.chatSystemListview = finder.castView(view, R.id.chat_system_listview, "field 'chatSystemListview'");
  }

  @Override
  public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.chatSystemListview = null;
  }
}
