/*
 * Wires UserMTDialog's view fields and click handlers to views found by id in the given source.
 * bind looks up each id with findRequiredView, which fails when the id is absent, and casts the
 * view to the field's type with castView. The close container and the add button also get a click
 * listener that calls back into the dialog, and unbind sets every field back to null.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserMTDialog$$ViewBinder<T extends UserMTDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    // This view gets both the field and the listener; the close image bound just above gets no
    // listener here, so closing goes only through this container.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClick'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    target.userEditorFreedomEditor = finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'onAddFreedomEditor'");
    target.userEditorMultipleAdd = finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFreedomEditor();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_list, "field 'userEditorMultipleList'");
    target.userEditorMultipleList = finder.castView(view, R.id.user_editor_multiple_list, "field 'userEditorMultipleList'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the dialog no longer refers to these views, and reading any of these fields
    // gives null.
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.userEditorFreedomEditor = null;
    target.userEditorMultipleAdd = null;
    target.userEditorMultipleList = null;
    target.userBaseBgLln = null;
  }
}
