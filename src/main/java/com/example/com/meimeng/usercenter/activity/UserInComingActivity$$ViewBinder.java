/*
 * Connects UserInComingActivity's annotated fields to the views of its layout and wires up its
 * click handlers. bind looks up each id in source through the finder and casts the view into the
 * matching target field. For the back row and the five income boxes it also attaches a listener
 * that calls the target's method. unbind later clears the same eleven fields. Every lookup is
 * required, so bind only succeeds once the layout holding all these ids has been created.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * Typed to UserInComingActivity or a subclass, so it can write the activity's package-private view
 * fields directly.
 */
public class UserInComingActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserInComingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any missing id makes findRequiredView fail with the quoted description in its message. A
   * layout change that drops one of these ids therefore breaks binding instead of leaving a field
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // One view both fills setBackRel and carries the back listener, which is why its description
    // names a field and a method.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener drops a second click that arrives before its posted re-enable
    // runs, so a quick double tap on the back row calls onBack once.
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
    // Each income box gets its own listener calling a distinct method; keeping only one box
    // checked is left to the activity, not to this binder.
    view = finder.findRequiredView(source, R.id.user_editor_incoming1, "field 'userEditorIncoming1' and method 'onChoose1Tip'");
    target.userEditorIncoming1 = finder.castView(view, R.id.user_editor_incoming1, "field 'userEditorIncoming1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose1Tip();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_incoming2, "field 'userEditorIncoming2' and method 'onChoose2Tip'");
    target.userEditorIncoming2 = finder.castView(view, R.id.user_editor_incoming2, "field 'userEditorIncoming2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose2Tip();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_incoming3, "field 'userEditorIncoming3' and method 'onChoose3Tip'");
    target.userEditorIncoming3 = finder.castView(view, R.id.user_editor_incoming3, "field 'userEditorIncoming3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose3Tip();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_incoming4, "field 'userEditorIncoming4' and method 'onChoose4Tip'");
    target.userEditorIncoming4 = finder.castView(view, R.id.user_editor_incoming4, "field 'userEditorIncoming4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose4Tip();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_incoming5, "field 'userEditorIncoming5' and method 'onChoose5Tip'");
    target.userEditorIncoming5 = finder.castView(view, R.id.user_editor_incoming5, "field 'userEditorIncoming5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose5Tip();
      }
    });
    // baseHeadPhotoClick is only bound, with no listener, so taps on it reach no handler here.
    view = finder.findRequiredView(source, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    target.baseHeadPhotoClick = finder.castView(view, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
  }

  /**
   * Nulls the view fields so the activity stops referencing them; the click listeners set in bind
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorIncoming1 = null;
    target.userEditorIncoming2 = null;
    target.userEditorIncoming3 = null;
    target.userEditorIncoming4 = null;
    target.userEditorIncoming5 = null;
    target.baseHeadPhotoClick = null;
  }
}
