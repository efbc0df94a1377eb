/*
 * Connects UserSportsActivity to its layout for ButterKnife. bind looks up each view by id in the
 * source and casts it into the matching activity field. On three of those views (the back row, the
 * save text and the add icon) it installs click listeners that call onBack, onSureSave and
 * onClickAddFreedom. unbind clears the same ten fields. bind needs a layout that holds every id,
 * because each lookup is required.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserSportsActivity$$ViewBinder<T extends UserSportsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own findRequiredView and before view is reassigned by the next one.
    View view;
    // findRequiredView throws when the id is not in the source; the quoted text only names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap on the back row calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFeedomEditor'");
    target.userEditorFeedomEditor = finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFeedomEditor'");
    view = finder.findRequiredView(source, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    target.userEditorMultipleGdv = finder.castView(view, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    // The save text is both stored in its field and made clickable, and a tap runs onSureSave.
    view = finder.findRequiredView(source, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave' and method 'onSureSave'");
    target.userEditorMultipleSave = finder.castView(view, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureSave();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'onClickAddFreedom'");
    target.userEditorMultipleAdd = finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFreedom();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on the views, which go away with
    // the layout.
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorFeedomEditor = null;
    target.userEditorMultipleGdv = null;
    target.userBaseBgLln = null;
    target.userEditorMultipleSave = null;
    target.userEditorMultipleAdd = null;
  }
}
