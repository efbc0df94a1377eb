/*
 * ButterKnife binder for NewUsersDialog. It stores the image, tip, complete button, close icon and
 * close area in the dialog's fields. Clicks on the complete button go to onClickCompleteGuide, and
 * clicks on the close area go to onBack.
 */
package com.example.com.meimeng.login.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class NewUsersDialog$$ViewBinder<T extends NewUsersDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so dialog_new_users_layout must contain all five ids or binding
    // throws.
    view = (View) finder.findRequiredView(source, R.id.new_user_image_show, "field 'newUserImageShow'");
    target.newUserImageShow = (ImageView) finder.castView(view, R.id.new_user_image_show, "field 'newUserImageShow'");
    view = (View) finder.findRequiredView(source, R.id.new_user_tip_show, "field 'newUserTipShow'");
    target.newUserTipShow = (TextView) finder.castView(view, R.id.new_user_tip_show, "field 'newUserTipShow'");
    view = (View) finder.findRequiredView(source, R.id.new_user_complete_show, "field 'newUserCompleteShow' and method 'onClickCompleteGuide'");
    target.newUserCompleteShow = (TextView) finder.castView(view, R.id.new_user_complete_show, "field 'newUserCompleteShow'");
    // Repeated taps that arrive before the first one is handled are dropped by the debouncing
    // listener, so the complete action runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompleteGuide();
      }
    });
    // The close icon gets no listener of its own. Closing is handled by the new_user_close_ell
    // layout through onBack.
    view = (View) finder.findRequiredView(source, R.id.new_user_close, "field 'newUserClose'");
    target.newUserClose = (ImageView) finder.castView(view, R.id.new_user_close, "field 'newUserClose'");
    view = (View) finder.findRequiredView(source, R.id.new_user_close_ell, "field 'newUserCloseEll' and method 'onBack'");
    target.newUserCloseEll = (RelativeLayout) finder.castView(view, R.id.new_user_close_ell, "field 'newUserCloseEll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Unbinding nulls all five fields but leaves the listeners attached.
    target.newUserImageShow = null;
    target.newUserTipShow = null;
    target.newUserCompleteShow = null;
    target.newUserClose = null;
    target.newUserCloseEll = null;
  }
}
