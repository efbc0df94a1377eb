/*
 * Connects UserMoviceActivity's view fields to the views in its layout and sends three clicks to
 * its handlers. bind looks up each id in source through finder, casts the view to the field's type
 * and stores it on target. The back row, the add icon and the save text also get debounced
 * listeners that call onBack, onAddFreedomEditor and onSureSave. unbind clears the same ten fields
 * so the activity holds no view references afterwards, though listeners already set on the views
 * stay in place.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserMoviceActivity$$ViewBinder<T extends UserMoviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and castView fails when the view is
   * not the field's type. The description string names the field, and the method where there is
   * one, for that error. Fields are set in the order shown, so a failure partway leaves the
   * earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each setOnClickListener attaches to whatever view was found
    // just before it, so a lookup and its listener must stay next to each other.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on the back row calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = (RelativeLayout) finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = (LinearLayout) finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = (LinearLayout) finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    target.userEditorFreedomEditor = (EditText) finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFreedomEditor'");
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'onAddFreedomEditor'");
    target.userEditorMultipleAdd = (ImageView) finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    // A tap on the add icon runs onAddFreedomEditor, which reads the editor text bound two lookups
    // earlier.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddFreedomEditor();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_multiple_list, "field 'userEditorMultipleList'");
    target.userEditorMultipleList = (ListView) finder.castView(view, R.id.user_editor_multiple_list, "field 'userEditorMultipleList'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = (LinearLayout) finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    view = finder.findRequiredView(source, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave' and method 'onSureSave'");
    target.userEditorMultipleSave = (TextView) finder.castView(view, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave'");
    // A tap on save runs onSureSave; like the other two listeners it calls through target, so
    // target must stay the bound activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSureSave();
      }
    });
  }

  /**
   * Only the fields are cleared here. Code in target must not touch these views after this call
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorFreedomEditor = null;
    target.userEditorMultipleAdd = null;
    target.userEditorMultipleList = null;
    target.userBaseBgLln = null;
    target.userEditorMultipleSave = null;
  }
}
