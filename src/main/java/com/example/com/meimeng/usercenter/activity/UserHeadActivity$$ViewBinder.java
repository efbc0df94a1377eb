/*
 * Binds the eight views of UserHeadActivity into its fields and routes clicks: the back area calls
 * onBack and the photo area calls onClickSelectPhoto, both through debounced listeners. Every
 * lookup is required, so bind stops at the first id the layout lacks; unbind clears the same eight
 * fields.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserHeadActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserHeadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // Set straight after the set_back_rel lookup because view is reassigned on the next line.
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
    view = finder.findRequiredView(source, R.id.base_head_photo, "field 'baseHeadPhoto'");
    target.baseHeadPhoto = finder.castView(view, R.id.base_head_photo, "field 'baseHeadPhoto'");
    view = finder.findRequiredView(source, R.id.base_head_photo_show, "field 'baseHeadPhotoShow'");
    target.baseHeadPhotoShow = finder.castView(view, R.id.base_head_photo_show, "field 'baseHeadPhotoShow'");
    // castView casts to the field's declared type, so the view at this id in the layout must match
    // it or binding fails.
    view = finder.findRequiredView(source, R.id.base_head_photo_click, "field 'baseHeadPhotoClick' and method 'onClickSelectPhoto'");
    target.baseHeadPhotoClick = finder.castView(view, R.id.base_head_photo_click, "field 'baseHeadPhotoClick'");
    // Debouncing keeps a double tap from calling onClickSelectPhoto twice, which would build and
    // show two photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickSelectPhoto();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.baseHeadPhoto = null;
    target.baseHeadPhotoShow = null;
    target.baseHeadPhotoClick = null;
  }
}
