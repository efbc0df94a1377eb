/*
 * Looks up each view of the location picker screen in the source by its id, casts it to the type
 * of the matching field and stores it on the target activity. It also attaches debounced click
 * listeners to the back button, the province tab and the city tab, which call the activity's
 * handlers. bind has to run before the activity reads any of these fields, and unbind clears them
 * all again.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserLocationActivity$$ViewBinder<T extends UserLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error that names the field in the quoted text when the id is
    // missing from the layout, so a renamed id fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // The same lookup fills setBackRel and then takes the click listener, so view is reused before
    // the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener turns a burst of rapid taps into a single doClick, so onBack is
    // not run twice for one double tap.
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
    view = finder.findRequiredView(source, R.id.user_editor_province, "field 'userEditorProvince' and method 'onProviceClickChose'");
    target.userEditorProvince = finder.castView(view, R.id.user_editor_province, "field 'userEditorProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProviceClickChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_province_line, "field 'userEditorProvinceLine'");
    // The two underline views are stored without castView because their fields are declared as
    // plain View.
    target.userEditorProvinceLine = view;
    view = finder.findRequiredView(source, R.id.user_editor_city, "field 'userEditorCity' and method 'onCityClickChose'");
    target.userEditorCity = finder.castView(view, R.id.user_editor_city, "field 'userEditorCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClickChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_province_city_line, "field 'userEditorProvinceCityLine'");
    target.userEditorProvinceCityLine = view;
    view = finder.findRequiredView(source, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
    target.userEditorLocationGdv = finder.castView(view, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field that bind filled back to null, including the click-bound views; the
    // listeners stay attached to the views themselves.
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
