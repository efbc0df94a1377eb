/*
 * Binds the views of the city picker layout to the matching fields of a UserInfoCityModelView, and
 * clears those fields again on unbind. Each field is looked up by its resource id in the source.
 * Widget fields are then cast to their declared type. The quoted field name only labels the error
 * that ButterKnife raises when a required view is missing or has the wrong type.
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

public class UserInfoCityModelView$$ViewBinder<T extends UserInfoCityModelView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails right away if the inflated layout lacks the id, so renaming
        // an id in the layout without changing it here breaks binding.
        view = (View) finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
        target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
        view = (View) finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel'");
        target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
        view = (View) finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
        target.baseSetHead = (RelativeLayout) finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
        view = (View) finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
        target.baseSetLine = (LinearLayout) finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
        view = (View) finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
        target.baseSetName = (LinearLayout) finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
        view = (View) finder.findRequiredView(source, R.id.user_editor_province, "field 'userEditorProvince'");
        target.userEditorProvince = (TextView) finder.castView(view, R.id.user_editor_province, "field 'userEditorProvince'");
        // Both underline fields are declared as plain View, so they need no cast check and are
        // assigned straight from the lookup.
        target.userEditorProvinceLine = (View) finder.findRequiredView(source, R.id.user_editor_province_line, "field 'userEditorProvinceLine'");
        view = (View) finder.findRequiredView(source, R.id.user_editor_city, "field 'userEditorCity'");
        target.userEditorCity = (TextView) finder.castView(view, R.id.user_editor_city, "field 'userEditorCity'");
        target.userEditorProvinceCityLine = (View) finder.findRequiredView(source, R.id.user_editor_province_city_line, "field 'userEditorProvinceCityLine'");
        view = (View) finder.findRequiredView(source, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
        target.userEditorLocationGdv = (GridView) finder.castView(view, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
    }

    @Override
    public void unbind(T target) {
        target.baseSetBack = null;
        target.setBackRel = null;
        target.baseSetHead = null;
        target.baseSetLine = null;
        target.baseSetName = null;
        target.userEditorProvince = null;
        target.userEditorProvinceLine = null;
        target.userEditorCity = null;
        target.userEditorProvinceCityLine = null;
        target.userEditorLocationGdv = null;
    }
}
