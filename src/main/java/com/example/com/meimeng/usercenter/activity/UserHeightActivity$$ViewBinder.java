/*
 * Binds UserHeightActivity's six views by id and makes the back area call onBack through a
 * debounced listener; unbind nulls the same six fields. Grid taps are not wired here, because the
 * activity registers itself as the grid's item listener in initGridView.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserHeightActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserHeightActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Because the local is reused, the back listener has to be set before the next lookup
    // reassigns view.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    // Required like the rest: if the layout lacks user_editor_height_gdv, bind fails and the
    // activity has no grid to attach its adapter to.
    view = finder.findRequiredView(source, R.id.user_editor_height_gdv, "field 'userEditorHeightGdv'");
    target.userEditorHeightGdv = finder.castView(view, R.id.user_editor_height_gdv, "field 'userEditorHeightGdv'");
  }

  @Override
  public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorHeightGdv = null;
  }
}
