/*
 * Binds the views of the marital-status screen onto the target activity by id, casting each one to
 * its field's type. Each of the three status checkboxes also gets a debounced click listener that
 * calls its own handler, and the back layout calls onBack. unbind clears all nine fields that bind
 * fills.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserMarrigeActivity$$ViewBinder<T extends UserMarrigeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the field if the id is missing from the layout, so
    // bind never leaves a required field null.
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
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
    // The checkbox view is cast into its field first and then takes the listener, so view must not
    // be reassigned between the two steps.
    view = finder.findRequiredView(source, R.id.user_editor_marriage_no, "field 'userEditorMarriageNo' and method 'onNoMarrigeChose'");
    target.userEditorMarriageNo = finder.castView(view, R.id.user_editor_marriage_no, "field 'userEditorMarriageNo'");
    // Debouncing stops a rapid double tap from firing two uploads for one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoMarrigeChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_marriage_divorce, "field 'userEditorMarriageDivorce' and method 'onDivorceChose'");
    target.userEditorMarriageDivorce = finder.castView(view, R.id.user_editor_marriage_divorce, "field 'userEditorMarriageDivorce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDivorceChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_marriage_death, "field 'userEditorMarriageDeath' and method 'onDeathChose'");
    target.userEditorMarriageDeath = finder.castView(view, R.id.user_editor_marriage_death, "field 'userEditorMarriageDeath'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeathChose();
      }
    });
    // The photo frame is only stored; no click handler is wired to it here.
    view = finder.findRequiredView(source, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    target.baseHeadPhotoClick = finder.castView(view, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field bind set; the click listeners stay on the views and still point at the
    // target.
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorMarriageNo = null;
    target.userEditorMarriageDivorce = null;
    target.userEditorMarriageDeath = null;
    target.baseHeadPhotoClick = null;
  }
}
