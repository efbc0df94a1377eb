/*
 * ButterKnife binder that looks up three views on the source and stores them in the activity's
 * fields, then clears those fields again on unbind.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class ChatInteracationActivity$$ViewBinder<T extends ChatInteracationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the layout, and castView
    // fails if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once they are unbound.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
  }
}
