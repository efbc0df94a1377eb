/*
 * Wires the sex dialog's layout to its fields and click handlers. bind looks up each view by id in
 * the source, stores it on the target and attaches listeners, and unbind clears the same five
 * fields. Each lookup is required, so bind fails on a layout that lacks any of these ids.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserSexDialog$$ViewBinder<T extends UserSexDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The close icon is only stored on the target; clicks are taken by its container below, not by
    // the icon.
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClickClose'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    // DebouncingOnClickListener ignores a click that follows another one at once, so a quick
    // double tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.base_sex_man, "field 'baseSexMan' and method 'onViewClicked'");
    target.baseSexMan = finder.castView(view, R.id.base_sex_man, "field 'baseSexMan'");
    // Both radio buttons share onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_sex_woman, "field 'baseSexWoman' and method 'onViewClicked'");
    target.baseSexWoman = finder.castView(view, R.id.base_sex_woman, "field 'baseSexWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_sex_group, "field 'baseSexGroup'");
    target.baseSexGroup = finder.castView(view, R.id.base_sex_group, "field 'baseSexGroup'");
  }

  /**
   * Nulls every reference set in bind so the dialog stops holding the views; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.baseSexMan = null;
    target.baseSexWoman = null;
    target.baseSexGroup = null;
  }
}
