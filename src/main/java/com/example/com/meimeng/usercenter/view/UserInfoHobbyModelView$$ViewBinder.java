/*
 * A ButterKnife binder for the hobby view. bind looks up each required view by id in the inflated
 * layout, casts it into the matching target field, and wires the add button to addTag through a
 * debouncing click listener. unbind nulls the same six fields, so the target no longer holds its
 * views.
 */
package com.example.com.meimeng.usercenter.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserInfoHobbyModelView$$ViewBinder<T extends UserInfoHobbyModelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    target.userEditorFreedomEditor = finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    // The same add-button view is both stored in a field and given the click handler, as the
    // description string notes.
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'addTag'");
    target.userEditorMultipleAdd = finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    // The debouncing listener ignores clicks that arrive in quick succession, which limits
    // repeated addTag calls from one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTag();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    target.userEditorMultipleGdv = finder.castView(view, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    view = finder.findRequiredView(source, R.id.next_layout, "field 'next_layout'");
    target.next_layout = finder.castView(view, R.id.next_layout, "field 'next_layout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references after unbinding keeps the target from holding views that are no
    // longer in use.
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.userEditorFreedomEditor = null;
    target.userEditorMultipleAdd = null;
    target.userEditorMultipleGdv = null;
    target.next_layout = null;
  }
}
