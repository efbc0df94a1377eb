/*
 * Wires up the three text views of a PhotoDialog. bind looks up each view by id in the source,
 * stores it in the matching field of the target, and attaches a debounced click listener that
 * calls the target's handler for that view. unbind clears the three fields.
 */
package com.example.com.meimeng.usercenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class PhotoDialog$$ViewBinder<T extends PhotoDialog> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required, so a layout lacking any of the three ids fails here instead of
   * leaving a null field. The description strings name the field and method for that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_take_photo, "field 'dialogTakePhoto' and method 'onTakePhoto'");
    target.dialogTakePhoto = finder.castView(view, R.id.dialog_take_photo, "field 'dialogTakePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTakePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_ablum_photo, "field 'dialogAblumPhoto' and method 'onAblumPhoto'");
    target.dialogAblumPhoto = finder.castView(view, R.id.dialog_ablum_photo, "field 'dialogAblumPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAblumPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_cancle, "field 'dialogCancle' and method 'onCancle'");
    target.dialogCancle = finder.castView(view, R.id.dialog_cancle, "field 'dialogCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancle();
      }
    });
  }

  @Override public void unbind(T target) {
    target.dialogTakePhoto = null;
    target.dialogAblumPhoto = null;
    target.dialogCancle = null;
  }
}
