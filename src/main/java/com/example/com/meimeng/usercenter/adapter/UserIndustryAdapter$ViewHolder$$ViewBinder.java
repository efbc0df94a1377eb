/*
 * Copies the two row views of a UserIndustryAdapter.ViewHolder out of an inflated row, and clears
 * them again. bind finds each id through the finder, which names the quoted field if the id is
 * absent, and casts the view into the holder. unbind sets both holder fields back to null.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserIndustryAdapter$ViewHolder$$ViewBinder<T extends UserIndustryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_editor_adapter_item, "field 'userEditorAdapterItem'");
    target.userEditorAdapterItem = finder.castView(view, R.id.user_editor_adapter_item, "field 'userEditorAdapterItem'");
    view = finder.findRequiredView(source, R.id.user_editor_adapter_select_img, "field 'userEditorAdapterSelectImg'");
    target.userEditorAdapterSelectImg = finder.castView(view, R.id.user_editor_adapter_select_img, "field 'userEditorAdapterSelectImg'");
  }

  @Override public void unbind(T target) {
    target.userEditorAdapterItem = null;
    target.userEditorAdapterSelectImg = null;
  }
}
