/*
 * Binds the H5 payment dialog's five views to its fields and routes clicks on the close row and
 * the sure button to the single onViewClicked handler, which tells them apart by view id; unbind
 * clears the five fields.
 */
package com.example.com.meimeng.login.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class PayMoneyH5Dialog$$ViewBinder<T extends com.example.com.meimeng.login.view.dialog.PayMoneyH5Dialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The close icon gets no listener of its own; closing is wired to the close row bound next.
    view = finder.findRequiredView(source, R.id.pay_dialog_h5_close, "field 'payDialogH5Close'");
    target.payDialogH5Close = finder.castView(view, R.id.pay_dialog_h5_close, "field 'payDialogH5Close'");
    // findRequiredView throws with this description if the id is missing from the inflated layout,
    // so each id here must exist there.
    view = finder.findRequiredView(source, R.id.pay_dialog_h5_close_rly, "field 'payDialogH5CloseRly' and method 'onViewClicked'");
    target.payDialogH5CloseRly = finder.castView(view, R.id.pay_dialog_h5_close_rly, "field 'payDialogH5CloseRly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_user_money, "field 'payDialogUserMoney'");
    target.payDialogUserMoney = finder.castView(view, R.id.pay_dialog_user_money, "field 'payDialogUserMoney'");
    view = finder.findRequiredView(source, R.id.pay_dialog_h5_money, "field 'payDialogH5Money'");
    target.payDialogH5Money = finder.castView(view, R.id.pay_dialog_h5_money, "field 'payDialogH5Money'");
    view = finder.findRequiredView(source, R.id.pay_dialog_h5_sure, "field 'payDialogH5Sure' and method 'onViewClicked'");
    target.payDialogH5Sure = finder.castView(view, R.id.pay_dialog_h5_sure, "field 'payDialogH5Sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared; the listeners stay attached to the views.
    target.payDialogH5Close = null;
    target.payDialogH5CloseRly = null;
    target.payDialogUserMoney = null;
    target.payDialogH5Money = null;
    target.payDialogH5Sure = null;
  }
}
