/*
 * Binds the text and image views of a page-grid cell into UserPagerGridViewAdapter.ViewHolder,
 * which calls this through ButterKnife.bind in its constructor.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserPagerGridViewAdapter$ViewHolder$$ViewBinder<T extends UserPagerGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout without either id fails here with an error naming the
   * quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_adapter_item, "field 'textView'");
    target.textView = finder.castView(view, R.id.user_editor_adapter_item, "field 'textView'");
    view = finder.findRequiredView(source, R.id.user_editor_adapter_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.user_editor_adapter_img, "field 'imageView'");
  }

  /**
   * Clears both fields so the holder stops holding the views.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.imageView = null;
  }
}
