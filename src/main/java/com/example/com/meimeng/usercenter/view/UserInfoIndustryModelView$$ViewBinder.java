/*
 * Looks up each required child view of source by resource ID, casts it to the declared widget type
 * and stores it in the matching field of a UserInfoIndustryModelView, then clears the same fields
 * again on unbind. bind must run after the target's layout is inflated, because every lookup is
 * required. unbind only nulls the references, so the views can be released.
 */
package com.example.com.meimeng.usercenter.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserInfoIndustryModelView$$ViewBinder<T extends UserInfoIndustryModelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel'");
    target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = (RelativeLayout) finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = (LinearLayout) finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = (LinearLayout) finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    // Field names and IDs differ here: userEditorProvince receives the user_editor_industry view,
    // and userEditorCity the user_editor_professional view.
    view = finder.findRequiredView(source, R.id.user_editor_industry, "field 'userEditorProvince'");
    target.userEditorProvince = (TextView) finder.castView(view, R.id.user_editor_industry, "field 'userEditorProvince'");
    view = finder.findRequiredView(source, R.id.user_editor_professional, "field 'userEditorCity'");
    target.userEditorCity = (TextView) finder.castView(view, R.id.user_editor_professional, "field 'userEditorCity'");
    view = finder.findRequiredView(source, R.id.user_editor_pro_gdv, "field 'userEditorProGdv'");
    target.userEditorProGdv = (GridView) finder.castView(view, R.id.user_editor_pro_gdv, "field 'userEditorProGdv'");
    // The two indicator lines are kept as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.user_editor_industry_line, "field 'userEditorIndustryLine'");
    target.userEditorIndustryLine = view;
    view = finder.findRequiredView(source, R.id.user_editor_pro_line, "field 'userEditorProLine'");
    target.userEditorProLine = view;
  }

  @Override
  public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.userEditorProvince = null;
    target.userEditorCity = null;
    target.userEditorProGdv = null;
    target.userEditorIndustryLine = null;
    target.userEditorProLine = null;
  }
}
