/*
 * Connects UserMusicActivity's view fields to the views in its layout and sends three clicks to
 * its handlers. bind finds each id in source, casts the view to the field's type and stores it on
 * target. The back row, the save text and the add icon get debounced listeners that call onBack,
 * onSureSave and onClickAddFreedom. Grid item taps are not wired here; the activity registers
 * itself for them. unbind clears the same ten fields and leaves the listeners on the views.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserMusicActivity$$ViewBinder<T extends UserMusicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws when its id is missing or the view has a different type, and the message
   * names the field given in the string. A throw partway leaves the earlier fields set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds the latest lookup, so each listener below attaches to the view found just before
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // Repeated taps arriving before the first one is handled are dropped, so onBack runs once per
    // burst.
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
    // The field is named userEditorFeedomEditor while the id is user_editor_freedom_editor. The
    // description strings use the field name, so renaming the field means changing these strings
    // as well.
    view = finder.findRequiredView(source, R.id.user_editor_freedom_editor, "field 'userEditorFeedomEditor'");
    target.userEditorFeedomEditor = (EditText) finder.castView(view, R.id.user_editor_freedom_editor, "field 'userEditorFeedomEditor'");
    // Only the grid reference is stored here; adapter and item-click listener are set later in the
    // activity's initMultipleAdapter.
    view = finder.findRequiredView(source, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    target.userEditorMultipleGdv = (GridView) finder.castView(view, R.id.user_editor_multiple_gdv, "field 'userEditorMultipleGdv'");
    view = finder.findRequiredView(source, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    target.userBaseBgLln = (LinearLayout) finder.castView(view, R.id.user_base_bg_lln, "field 'userBaseBgLln'");
    view = finder.findRequiredView(source, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave' and method 'onSureSave'");
    target.userEditorMultipleSave = (TextView) finder.castView(view, R.id.user_editor_multiple_save, "field 'userEditorMultipleSave'");
    // A tap on save runs onSureSave, which only navigates to the next card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSureSave();
      }
    });
    // The add icon is looked up after save. The order matters only if a lookup throws, since it
    // decides which fields were already set.
    view = finder.findRequiredView(source, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd' and method 'onClickAddFreedom'");
    target.userEditorMultipleAdd = (ImageView) finder.castView(view, R.id.user_editor_multiple_add, "field 'userEditorMultipleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddFreedom();
      }
    });
  }

  /**
   * Clears only fields. The activity must not use these views after this until bind runs again.
   */
  @Override public void unbind(T target) {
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
