/*
 * Attaches the weight dialog's views to its fields by id and gives a click handler only to the
 * close container. The grid's item clicks and the root's clicks are set up by the dialog itself in
 * onCreate. unbind clears all five fields.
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

public class UserWeightDialog$$ViewBinder<T extends UserWeightDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
    view = finder.findRequiredView(source, R.id.user_editor_single_gdv, "field 'userEditorSingleGdv'");
    target.userEditorSingleGdv = finder.castView(view, R.id.user_editor_single_gdv, "field 'userEditorSingleGdv'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    // The field name closeDialog differs from the id; the message strings use the field name, so a
    // lookup failure points to that field.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'closeDialog' and method 'onClickClose'");
    target.closeDialog = finder.castView(view, R.id.user_editor_single_close_ell, "field 'closeDialog'");
    // A debounced close, so rapid repeated taps call onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.rootLl, "field 'rootLl'");
    target.rootLl = finder.castView(view, R.id.rootLl, "field 'rootLl'");
  }

  /**
   * Nulls every view reference so the dialog no longer holds the inflated layout.
   */
  @Override public void unbind(T target) {
    target.userEditorSingleClose = null;
    target.userEditorSingleGdv = null;
    target.userBaseBgLln = null;
    target.closeDialog = null;
    target.rootLl = null;
  }
}
