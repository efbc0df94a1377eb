/*
 * Looks up the four views of the height dialog's layout by id, casts each to its field's declared
 * type and stores it on the target dialog. It also sends clicks on the close container to
 * onClickClose. unbind nulls the same four fields, so the dialog must not use them after
 * unbinding.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserHeightDialog$$ViewBinder<T extends UserHeightDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    view = finder.findRequiredView(source, R.id.user_editor_single_gdv, "field 'userEditorSingleGdv'");
    target.userEditorSingleGdv = finder.castView(view, R.id.user_editor_single_gdv, "field 'userEditorSingleGdv'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    // findRequiredView fails with the quoted description if the layout lacks this id. The one view
    // fills the closeDialog field and is also the click source for onClickClose.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'closeDialog' and method 'onClickClose'");
    target.closeDialog = finder.castView(view, R.id.user_editor_single_close_ell, "field 'closeDialog'");
    // Debounced, so a burst of rapid taps calls onClickClose once rather than dismissing
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleGdv = null;
    target.userBaseBgLln = null;
    target.closeDialog = null;
  }
}
