/*
 * Binds the theme tip dialog's two buttons and its container. Each button is found by id, stored
 * on the target and given a debounced listener that calls onViewClicked, which tells the buttons
 * apart by id. unbind nulls all three references.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserThemeTipDialog$$ViewBinder<T extends UserThemeTipDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_theme_set, "field 'dialogThemeSet' and method 'onViewClicked'");
    target.dialogThemeSet = finder.castView(view, R.id.dialog_theme_set, "field 'dialogThemeSet'");
    // Debouncing ignores a second tap that follows at once, so a quick double tap fires the set
    // action a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_theme_cancel, "field 'dialogThemeCancel' and method 'onViewClicked'");
    target.dialogThemeCancel = finder.castView(view, R.id.dialog_theme_cancel, "field 'dialogThemeCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for field access only; no listener is attached.
    view = finder.findRequiredView(source, R.id.choose_view, "field 'chooseView'");
    target.chooseView = finder.castView(view, R.id.choose_view, "field 'chooseView'");
  }

  @Override public void unbind(T target) {
    target.dialogThemeSet = null;
    target.dialogThemeCancel = null;
    target.chooseView = null;
  }
}
