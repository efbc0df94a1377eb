/*
 * Binds UserPhotoWallDialog's four action text views and its choose container by id, using
 * findRequiredView, which fails when an id is absent, and castView for each field's type. Each of
 * the four actions gets its own debounced listener, and all of them call the single onViewClicked
 * method with the clicked view, so the dialog tells them apart by id. unbind nulls all five
 * fields.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserPhotoWallDialog$$ViewBinder<T extends UserPhotoWallDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_photo_wall_cover, "field 'dialogPhotoWallCover' and method 'onViewClicked'");
    target.dialogPhotoWallCover = finder.castView(view, R.id.dialog_photo_wall_cover, "field 'dialogPhotoWallCover'");
    // Passing p0, the view that was tapped, is what lets onViewClicked switch on its id; passing
    // any other view would route the tap to the wrong action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_photo_wall_save, "field 'dialogPhotoWallSave' and method 'onViewClicked'");
    target.dialogPhotoWallSave = finder.castView(view, R.id.dialog_photo_wall_save, "field 'dialogPhotoWallSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_photo_wall_delete, "field 'dialogPhotoWallDelete' and method 'onViewClicked'");
    target.dialogPhotoWallDelete = finder.castView(view, R.id.dialog_photo_wall_delete, "field 'dialogPhotoWallDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_photo_wall_canel, "field 'dialogPhotoWallCanel' and method 'onViewClicked'");
    target.dialogPhotoWallCanel = finder.castView(view, R.id.dialog_photo_wall_canel, "field 'dialogPhotoWallCanel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chooseView is only bound; no listener is set on it here.
    view = finder.findRequiredView(source, R.id.choose_view, "field 'chooseView'");
    target.chooseView = finder.castView(view, R.id.choose_view, "field 'chooseView'");
  }

  @Override
  public void unbind(T target) {
    target.dialogPhotoWallCover = null;
    target.dialogPhotoWallSave = null;
    target.dialogPhotoWallDelete = null;
    target.dialogPhotoWallCanel = null;
    target.chooseView = null;
  }
}
