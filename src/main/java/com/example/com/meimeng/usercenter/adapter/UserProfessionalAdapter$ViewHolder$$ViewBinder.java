/*
 * Binds the item text and selection image of a work-field row into
 * UserProfessionalAdapter.ViewHolder when its constructor calls ButterKnife.bind.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserProfessionalAdapter$ViewHolder$$ViewBinder<T extends UserProfessionalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout missing either id fails at bind time with an error
   * naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_adapter_item, "field 'userEditorAdapterItem'");
    target.userEditorAdapterItem = finder.castView(view, R.id.user_editor_adapter_item, "field 'userEditorAdapterItem'");
    view = finder.findRequiredView(source, R.id.user_editor_adapter_select_img, "field 'userEditorAdapterSelectImg'");
    target.userEditorAdapterSelectImg = finder.castView(view, R.id.user_editor_adapter_select_img, "field 'userEditorAdapterSelectImg'");
  }

  /**
   * Drops both view references from the holder.
   */
  @Override public void unbind(T target) {
    target.userEditorAdapterItem = null;
    target.userEditorAdapterSelectImg = null;
  }
}
