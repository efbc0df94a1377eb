/*
 * Wires the pay cancel dialog's three clickable views into its fields and handlers. bind looks up
 * each view by id in the source, stores it in the matching field on the target and attaches a
 * debounced listener that calls close, cancel or sure-pay; unbind clears the three fields.
 */
package com.example.com.meimeng.login.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class PayCancleDialog$$ViewBinder<T extends com.example.com.meimeng.login.view.dialog.PayCancleDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent from the inflated layout,
    // so every id here must exist in the layout that the dialog sets as its content.
    view = finder.findRequiredView(source, R.id.pay_dialog_close, "field 'payDialogClose' and method 'onClose'");
    target.payDialogClose = finder.castView(view, R.id.pay_dialog_close, "field 'payDialogClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_cancle, "field 'payDialogCancle' and method 'onCancle'");
    target.payDialogCancle = finder.castView(view, R.id.pay_dialog_cancle, "field 'payDialogCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_sure, "field 'payDialogSure' and method 'onSurePay'");
    target.payDialogSure = finder.castView(view, R.id.pay_dialog_sure, "field 'payDialogSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurePay();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.payDialogClose = null;
    target.payDialogCancle = null;
    target.payDialogSure = null;
  }
}
