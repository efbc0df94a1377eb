/*
 * ButterKnife binder for IDCardCancleDialog. It finds the close icon and the cancel and confirm
 * text views in the dialog's content, stores them in the dialog's fields and routes each click to
 * the matching dialog method.
 */
package com.example.com.meimeng.login.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class IDCardCancleDialog$$ViewBinder<T extends IDCardCancleDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing from the layout, so the dialog layout must
    // contain all three ids.
    view = (View) finder.findRequiredView(source, R.id.card_dialog_close, "field 'cardDialogClose' and method 'onClose'");
    target.cardDialogClose = (ImageView) finder.castView(view, R.id.card_dialog_close, "field 'cardDialogClose'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap runs onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.card_dialog_cancle, "field 'cardDialogCancle' and method 'onCancle'");
    target.cardDialogCancle = (TextView) finder.castView(view, R.id.card_dialog_cancle, "field 'cardDialogCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.card_dialog_sure, "field 'cardDialogSure' and method 'onSureAdd'");
    target.cardDialogSure = (TextView) finder.castView(view, R.id.card_dialog_sure, "field 'cardDialogSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureAdd();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Unbinding clears only the fields, and the click listeners stay attached to the views.
    target.cardDialogClose = null;
    target.cardDialogCancle = null;
    target.cardDialogSure = null;
  }
}
