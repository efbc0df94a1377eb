/*
 * Looks up each bound view on the activity by its id and casts it into the matching field, failing
 * when a required view is absent. It also attaches the back row's click handler. unbind nulls the
 * same five fields so the activity stops holding those views.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.BindingGridView;
import com.example.com.meimeng.R;

public class UserMorePhotoActivity$$ViewBinder<T extends UserMorePhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // The back row is both a field and a click target, so its lookup description names the field
    // and onBack.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // Butter Knife's debouncing listener drops rapid repeat taps, so quick double taps do not each
    // call onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_user_wall_gdv, "field 'actUserWallGdv'");
    target.actUserWallGdv = finder.castView(view, R.id.act_user_wall_gdv, "field 'actUserWallGdv'");
    view = finder.findRequiredView(source, R.id.act_user_wall_title, "field 'actUserWallTitle'");
    target.actUserWallTitle = finder.castView(view, R.id.act_user_wall_title, "field 'actUserWallTitle'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here.
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.actUserWallGdv = null;
    target.actUserWallTitle = null;
  }
}
