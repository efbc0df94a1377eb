/*
 * Binds UserMarrigeDialog's close image, photo container, close container and option grid by id.
 * findRequiredView fails on a missing id, and castView converts each view to its field's type.
 * Only the close container gets a listener, which calls onClickClose through a debounced click
 * listener; unbind clears all four fields.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserMarrigeDialog$$ViewBinder<T extends UserMarrigeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    // This field is only bound; no listener is attached to it.
    view = finder.findRequiredView(source, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    target.baseHeadPhotoClick = finder.castView(view, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'closeDialog' and method 'onClickClose'");
    target.closeDialog = finder.castView(view, R.id.user_editor_single_close_ell, "field 'closeDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.baseHeadPhotoClick = null;
    target.closeDialog = null;
    target.gridView = null;
  }
}
