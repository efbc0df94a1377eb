/*
 * Binds the four views of the income dialog onto the target's fields, looking each up by id and
 * casting it to the field's type. Clicks on the close container are routed to onClickClose. unbind
 * clears all four fields.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.view.gridview.UserOptionGridView;

public class UserIncomingDialog$$ViewBinder<T extends UserIncomingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    // Any missing id makes findRequiredView fail with the quoted description. This container
    // serves as both a field and the click source.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClickClose'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    // Attached before view is reassigned to the next lookup, so it lands on the close container.
    // Debounced, so rapid taps trigger onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    target.baseHeadPhotoClick = finder.castView(view, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    // The view with id gridview must be a UserOptionGridView, or castView fails with the field
    // description.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleCloseEll = null;
    target.baseHeadPhotoClick = null;
    target.gridView = null;
  }
}
