/*
 * Wires UserBlackDialog's two TextViews with ButterKnife. bind looks up each required view in
 * source, stores it in the target's field and attaches a debounced click listener that calls
 * onCancel or onSure. unbind clears both fields.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserBlackDialog$$ViewBinder<T extends UserBlackDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, citing this description, when the view is absent, so the dialog's
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.pay_dialog_cancle, "field 'payDialogCancle' and method 'onCancel'");
    target.payDialogCancle = finder.castView(view, R.id.pay_dialog_cancle, "field 'payDialogCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_sure, "field 'payDialogSure' and method 'onSure'");
    target.payDialogSure = finder.castView(view, R.id.pay_dialog_sure, "field 'payDialogSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSure();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.payDialogCancle = null;
    target.payDialogSure = null;
  }
}
