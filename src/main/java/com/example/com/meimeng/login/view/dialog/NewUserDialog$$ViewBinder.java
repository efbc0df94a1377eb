/*
 * ButterKnife binder for NewUserDialog. It stores the close icon and the complete text view in the
 * dialog's fields and sends their clicks to onClose and onComplete.
 */
package com.example.com.meimeng.login.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class NewUserDialog$$ViewBinder<T extends NewUserDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, so dialog_new_user_layout must define both views.
    view = (View) finder.findRequiredView(source, R.id.dialog_new_user_close, "field 'dialogNewUserClose' and method 'onClose'");
    target.dialogNewUserClose = (ImageView) finder.castView(view, R.id.dialog_new_user_close, "field 'dialogNewUserClose'");
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.dialog_new_user_complete, "field 'dialogNewUserComplete' and method 'onComplete'");
    target.dialogNewUserComplete = (TextView) finder.castView(view, R.id.dialog_new_user_complete, "field 'dialogNewUserComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the listeners stay on the views.
    target.dialogNewUserClose = null;
    target.dialogNewUserComplete = null;
  }
}
