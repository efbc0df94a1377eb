package com.example.com.meimeng.login.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * Binds ten views of dialog_pay_money_layout. Every id is required, so removing one from the
 * layout makes bind fail with the matching description.
 */
public class PayMoneyDialog$$ViewBinder<T extends com.example.com.meimeng.login.view.dialog.PayMoneyDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_dialog_close, "field 'payDialogClose' and method 'onClose'");
    target.payDialogClose = finder.castView(view, R.id.pay_dialog_close, "field 'payDialogClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // payDialogUserMoney, both check images and payMoneyAllTv get no click listener of their own.
    view = finder.findRequiredView(source, R.id.pay_dialog_user_money, "field 'payDialogUserMoney'");
    target.payDialogUserMoney = finder.castView(view, R.id.pay_dialog_user_money, "field 'payDialogUserMoney'");
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_zfb, "field 'payDialogCbZfb'");
    target.payDialogCbZfb = finder.castView(view, R.id.pay_dialog_cb_zfb, "field 'payDialogCbZfb'");
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_wx, "field 'payDialogCbWx'");
    target.payDialogCbWx = finder.castView(view, R.id.pay_dialog_cb_wx, "field 'payDialogCbWx'");
    view = finder.findRequiredView(source, R.id.pay_dialog_sure, "field 'payDialogSure' and method 'onClickSure'");
    target.payDialogSure = finder.castView(view, R.id.pay_dialog_sure, "field 'payDialogSure'");
    // Debouncing drops a rapid second tap on sure, which would otherwise call pay twice for the
    // same order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
    // The zfb and wx options each have two click targets, the lly here and the rly further down,
    // and both end in the same toggle.
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_zfb_lly, "field 'payDialogCbzfbLLy' and method 'onClickZfb'");
    target.payDialogCbzfbLLy = finder.castView(view, R.id.pay_dialog_cb_zfb_lly, "field 'payDialogCbzfbLLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZfb();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_wx_lly, "field 'payDialogCbWxLLy' and method 'onClickWx'");
    target.payDialogCbWxLLy = finder.castView(view, R.id.pay_dialog_cb_wx_lly, "field 'payDialogCbWxLLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWx();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money_all_tv, "field 'payMoneyAllTv'");
    target.payMoneyAllTv = finder.castView(view, R.id.pay_money_all_tv, "field 'payMoneyAllTv'");
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_zfb_rly, "field 'payDialogCbZfbRly' and method 'onViewClicked'");
    target.payDialogCbZfbRly = finder.castView(view, R.id.pay_dialog_cb_zfb_rly, "field 'payDialogCbZfbRly'");
    // onViewClicked receives the tapped view and switches on its id, so both rly listeners share
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_dialog_cb_wx_rly, "field 'payDialogCbWxRly' and method 'onViewClicked'");
    target.payDialogCbWxRly = finder.castView(view, R.id.pay_dialog_cb_wx_rly, "field 'payDialogCbWxRly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the view fields; the dialog's payment manager and result listener are untouched.
    target.payDialogClose = null;
    target.payDialogUserMoney = null;
    target.payDialogCbZfb = null;
    target.payDialogCbWx = null;
    target.payDialogSure = null;
    target.payDialogCbzfbLLy = null;
    target.payDialogCbWxLLy = null;
    target.payMoneyAllTv = null;
    target.payDialogCbZfbRly = null;
    target.payDialogCbWxRly = null;
  }
}
