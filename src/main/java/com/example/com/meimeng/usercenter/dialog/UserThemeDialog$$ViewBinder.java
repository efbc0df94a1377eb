/*
 * Connects the photo-source dialog's layout to its fields. bind finds each view by id in the
 * source, assigns it to the target and routes the three option rows to the single onViewClicked
 * handler. unbind clears all four references.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserThemeDialog$$ViewBinder<T extends UserThemeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_user_theme_camera, "field 'dialogUserThemeCamera' and method 'onViewClicked'");
    target.dialogUserThemeCamera = finder.castView(view, R.id.dialog_user_theme_camera, "field 'dialogUserThemeCamera'");
    // Debounced, so two quick taps in a row produce one handler call and the camera is not
    // launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_user_theme_gally, "field 'dialogUserThemeGally' and method 'onViewClicked'");
    target.dialogUserThemeGally = finder.castView(view, R.id.dialog_user_theme_gally, "field 'dialogUserThemeGally'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_user_theme_cancel, "field 'dialogUserThemeCancel' and method 'onViewClicked'");
    target.dialogUserThemeCancel = finder.castView(view, R.id.dialog_user_theme_cancel, "field 'dialogUserThemeCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is stored without a click listener.
    view = finder.findRequiredView(source, R.id.choose_view, "field 'chooseView'");
    target.chooseView = finder.castView(view, R.id.choose_view, "field 'chooseView'");
  }

  /**
   * Clears only the field references; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.dialogUserThemeCamera = null;
    target.dialogUserThemeGally = null;
    target.dialogUserThemeCancel = null;
    target.chooseView = null;
  }
}
