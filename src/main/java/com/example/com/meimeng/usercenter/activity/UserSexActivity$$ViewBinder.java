/*
 * Fills the sex-choice screen's view fields and hooks up its click handlers. bind finds each view
 * by id and casts it to the field type. It sends back clicks to onBack and clicks on both radio
 * buttons to onViewClicked, passing in the clicked view. unbind clears every field that bind set.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserSexActivity$$ViewBinder<T extends UserSexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if any id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.base_set_line, "field 'baseSetLine'");
    target.baseSetLine = finder.castView(view, R.id.base_set_line, "field 'baseSetLine'");
    view = finder.findRequiredView(source, R.id.base_set_name, "field 'baseSetName'");
    target.baseSetName = finder.castView(view, R.id.base_set_name, "field 'baseSetName'");
    // Both buttons share one handler, and the clicked view is passed on so the handler can tell
    // them apart by id.
    view = finder.findRequiredView(source, R.id.base_sex_man, "field 'baseSexMan' and method 'onViewClicked'");
    target.baseSexMan = finder.castView(view, R.id.base_sex_man, "field 'baseSexMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_sex_woman, "field 'baseSexWoman' and method 'onViewClicked'");
    target.baseSexWoman = finder.castView(view, R.id.base_sex_woman, "field 'baseSexWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group is only stored; it gets no listener here.
    view = finder.findRequiredView(source, R.id.base_sex_group, "field 'baseSexGroup'");
    target.baseSexGroup = finder.castView(view, R.id.base_sex_group, "field 'baseSexGroup'");
  }

  /**
   * Nulls the eight bound fields; listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.baseSetLine = null;
    target.baseSetName = null;
    target.baseSexMan = null;
    target.baseSexWoman = null;
    target.baseSexGroup = null;
  }
}
