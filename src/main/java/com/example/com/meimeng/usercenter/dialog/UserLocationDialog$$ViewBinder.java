/*
 * Binds the seven views of the location dialog onto the target and hooks up three debounced click
 * handlers: the close container to onClose, the province tab to onProviceClickChose, and the city
 * tab to onCityClickChose. The two underline views are stored as plain View without a cast. unbind
 * nulls all seven fields.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserLocationDialog$$ViewBinder<T extends UserLocationDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description if the layout lacks that id.
    // The description also names the method bound to the view.
    view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClose'");
    target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // The province tab is both a field and a click source; its listener is set before view moves
    // on.
    view = finder.findRequiredView(source, R.id.user_editor_province, "field 'userEditorProvince' and method 'onProviceClickChose'");
    target.userEditorProvince = finder.castView(view, R.id.user_editor_province, "field 'userEditorProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProviceClickChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_city, "field 'userEditorCity' and method 'onCityClickChose'");
    target.userEditorCity = finder.castView(view, R.id.user_editor_city, "field 'userEditorCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClickChose();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
    target.userEditorLocationGdv = finder.castView(view, R.id.user_editor_location_gdv, "field 'userEditorLocationGdv'");
    view = finder.findRequiredView(source, R.id.user_editor_province_line, "field 'userEditorProvinceLine'");
    // No castView here, because the field is declared as View.
    target.userEditorProvinceLine = view;
    view = finder.findRequiredView(source, R.id.user_editor_province_city_line, "field 'userEditorProvinceCityLine'");
    target.userEditorProvinceCityLine = view;
    // rootLl only gets its field here; the dialog attaches its own dismiss-on-tap listener to it
    // in onCreate.
    view = finder.findRequiredView(source, R.id.rootLl, "field 'rootLl'");
    target.rootLl = finder.castView(view, R.id.rootLl, "field 'rootLl'");
  }

  @Override
  public void unbind(T target) {
    target.userEditorSingleCloseEll = null;
    target.userEditorProvince = null;
    target.userEditorCity = null;
    target.userEditorLocationGdv = null;
    target.userEditorProvinceLine = null;
    target.userEditorProvinceCityLine = null;
    target.rootLl = null;
  }
}
