/*
 * Binds the dialog's views to its fields by resource id, attaches debounced click handlers to the
 * close area and the add button, and clears those fields again on unbind.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserCustomOptionDialog$$ViewBinder<T extends UserCustomOptionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the layout has no view with this id, so every id
    // bound here must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    // The close area fills a field and also routes taps to onClickClose; DebouncingOnClickListener
    // ignores taps that arrive too soon after a previous one.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClickClose'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    target.userEditorFreedomEditor = finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    // Taps on the add icon go to addTag, which does its own in-flight check through isAdding as
    // well.
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'addTag'");
    target.userEditorMultipleAdd = finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addTag();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    target.userEditorMultipleGdv = finder.castView(view, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    view = finder.findRequiredView(source, R.id.rootLl, "field 'rootLl'");
    target.rootLl = finder.castView(view, R.id.rootLl, "field 'rootLl'");
  }

  /**
   * Unbind only nulls the fields; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.userEditorFreedomEditor = null;
    target.userEditorMultipleAdd = null;
    target.userEditorMultipleGdv = null;
    target.rootLl = null;
  }
}
