/*
 * Binds the splash screen's weclome_cancle image to its field and routes its taps, debounced, to
 * onFinsh. unbind clears the field so the activity no longer holds the view.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.weclome_cancle, "field 'weclomeCancle' and method 'onFinsh'");
    target.weclomeCancle = finder.castView(view, R.id.weclome_cancle, "field 'weclomeCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinsh();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.weclomeCancle = null;
  }
}
