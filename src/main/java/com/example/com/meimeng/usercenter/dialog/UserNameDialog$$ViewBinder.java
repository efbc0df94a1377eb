/*
 * Binds UserNameDialog's close image, close container, name input and hint text view by id.
 * findRequiredView fails when an id is absent, and castView casts each view. Only the close
 * container gets a debounced listener, which calls onClickClose; the input and text view are bound
 * without listeners, and unbind sets all four fields back to null.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserNameDialog$$ViewBinder<T extends UserNameDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClickClose'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    // A tap that arrives before the previous debounced click has been handled is dropped, so
    // onClickClose runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.base_setting_name, "field 'baseSettingName'");
    target.baseSettingName = finder.castView(view, R.id.base_setting_name, "field 'baseSettingName'");
    view = finder.findRequiredView(source, R.id.base_setting_name_toast, "field 'baseSettingNameToast'");
    target.baseSettingNameToast = finder.castView(view, R.id.base_setting_name_toast, "field 'baseSettingNameToast'");
  }

  @Override
  public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.baseSettingName = null;
    target.baseSettingNameToast = null;
  }
}
