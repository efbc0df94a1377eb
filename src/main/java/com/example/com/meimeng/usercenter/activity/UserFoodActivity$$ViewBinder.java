/*
 * Wires UserFoodActivity's views and click handlers. bind looks up each view by id in source,
 * casts it into the matching field of target, and attaches debounced click listeners that call
 * onBack, onSureSave and onClickAddFreedom; unbind sets the same ten fields back to null. Every
 * lookup is required, so the layout must contain each of these ids or bind stops at the first one
 * it lacks, and the description string names that field in the failure.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserFoodActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserFoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own findRequiredView; moving a listener below the next lookup would attach it to the
    // wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread re-enables it, so a quick double tap on the back area calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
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
    view = finder.findRequiredView(source, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave' and method 'onSureSave'");
    target.userEditorMultipleSave = finder.castView(view, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave'");
    // The same debouncing keeps a double tap on save from starting two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSureSave();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'onClickAddFreedom'");
    target.userEditorMultipleAdd = finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAddFreedom();
      }
    });
  }

  /**
   * Clearing the fields lets the activity drop its view references; any field read after this call
   * is null, and the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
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
