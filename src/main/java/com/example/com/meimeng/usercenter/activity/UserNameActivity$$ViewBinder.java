/*
 * Connects UserNameActivity's view fields to the views in its layout and sends two clicks to its
 * handlers. bind finds each id in source, casts the view to the field's type and stores it on
 * target. The back row calls onBack, and the next text calls goToSexActivity, which starts the
 * nickname check. unbind clears the same nine fields and leaves the listeners on the views.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserNameActivity$$ViewBinder<T extends UserNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type throws, with the field named in the message. Fields
   * set before the failure stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so each listener attaches to the view found just before it.
    View view;
    // The title is bound first; initView changes its text in one mode.
    view = finder.findRequiredView(source, R.id.base_setting_title, "field 'baseSettingTitle'");
    target.baseSettingTitle = (TextView) finder.castView(view, R.id.base_setting_title, "field 'baseSettingTitle'");
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // initView may make this row invisible, but its listener is still attached here.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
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
    view = finder.findRequiredView(source, R.id.base_setting_name, "field 'baseSettingName'");
    target.baseSettingName = (EditText) finder.castView(view, R.id.base_setting_name, "field 'baseSettingName'");
    // A tap on next runs goToSexActivity. That runs the local checks first and only then asks the
    // server.
    view = finder.findRequiredView(source, R.id.base_setting_next, "field 'baseSettingNext' and method 'goToSexActivity'");
    target.baseSettingNext = (TextView) finder.castView(view, R.id.base_setting_next, "field 'baseSettingNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToSexActivity();
      }
    });
    // The inline notice that the activity shows when the server rejects the name.
    view = finder.findRequiredView(source, R.id.base_setting_name_toast, "field 'baseSettingNameToast'");
    target.baseSettingNameToast = (TextView) finder.castView(view, R.id.base_setting_name_toast, "field 'baseSettingNameToast'");
  }

  /**
   * Only fields are cleared here; the callback in the activity still reads baseSettingName and
   * baseSettingNameToast, so a late server reply after this would see null.
   */
  @Override public void unbind(T target) {
    target.baseSettingTitle = null;
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.baseSettingName = null;
    target.baseSettingNext = null;
    target.baseSettingNameToast = null;
  }
}
