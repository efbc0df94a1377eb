/*
 * Binds UserWeigthActivity's six views by id for ButterKnife. bind finds each required view and
 * casts it into its field, and unbind sets all six back to null. Unlike the other binders here, it
 * sets no click listeners, so no tap is routed to the activity from this class.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserWeigthActivity$$ViewBinder<T extends UserWeigthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView throws if its id is missing from the source, naming the field from the
    // quoted text.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    // The weight grid is only stored here; the activity attaches its own item listener in
    // initGridView.
    view = finder.findRequiredView(source, R.id.user_editor_weight_gdv, "field 'userEditorWeightGdv'");
    target.userEditorWeightGdv = finder.castView(view, R.id.user_editor_weight_gdv, "field 'userEditorWeightGdv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once the layout is torn
    // down.
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorWeightGdv = null;
  }
}
