/*
 * Connects a USerBlackListAdapter.ViewHolder to a row view. bind finds ten views by id in the
 * source, each one required, casts each to the type of its holder field and stores it. unbind sets
 * the same ten fields back to null, so the holder keeps no reference to the row.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

public class USerBlackListAdapter$ViewHolder$$ViewBinder<T extends USerBlackListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id goes through findRequiredView, so a layout that lacks any of these ids makes bind
    // fail at once instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.adapter_black_head_img, "field 'adapterBlackHeadImg'");
    // castView converts the found view to the field's type; the id and field description are
    // passed so that a failed cast reports which field it was.
    target.adapterBlackHeadImg = (CustomCircleImageView) finder.castView(view, R.id.adapter_black_head_img, "field 'adapterBlackHeadImg'");
    view = finder.findRequiredView(source, R.id.black_panel, "field 'blackPanel'");
    target.blackPanel = (FrameLayout) finder.castView(view, R.id.black_panel, "field 'blackPanel'");
    view = finder.findRequiredView(source, R.id.adapter_black_username, "field 'adapterBlackUsername'");
    target.adapterBlackUsername = (TextView) finder.castView(view, R.id.adapter_black_username, "field 'adapterBlackUsername'");
    view = finder.findRequiredView(source, R.id.adapter_black_age, "field 'adapterBlackAge'");
    target.adapterBlackAge = (TextView) finder.castView(view, R.id.adapter_black_age, "field 'adapterBlackAge'");
    view = finder.findRequiredView(source, R.id.adapter_black_sex, "field 'adapterBlackSex'");
    target.adapterBlackSex = (ImageView) finder.castView(view, R.id.adapter_black_sex, "field 'adapterBlackSex'");
    view = finder.findRequiredView(source, R.id.adapter_friend_status, "field 'adapterFriendStatus'");
    target.adapterFriendStatus = (ImageView) finder.castView(view, R.id.adapter_friend_status, "field 'adapterFriendStatus'");
    view = finder.findRequiredView(source, R.id.adapter_black_location, "field 'adapterBlackLocation'");
    target.adapterBlackLocation = (TextView) finder.castView(view, R.id.adapter_black_location, "field 'adapterBlackLocation'");
    view = finder.findRequiredView(source, R.id.adapter_black_height, "field 'adapterBlackHeight'");
    target.adapterBlackHeight = (TextView) finder.castView(view, R.id.adapter_black_height, "field 'adapterBlackHeight'");
    view = finder.findRequiredView(source, R.id.adapter_black_date, "field 'adapterBlackDate'");
    target.adapterBlackDate = (TextView) finder.castView(view, R.id.adapter_black_date, "field 'adapterBlackDate'");
    // bottomLine is declared as a plain View, so it is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  /**
   * Clears each field that bind set, in the same order, so after unbind the holder refers to no
   * views.
   */
  @Override public void unbind(T target) {
    target.adapterBlackHeadImg = null;
    target.blackPanel = null;
    target.adapterBlackUsername = null;
    target.adapterBlackAge = null;
    target.adapterBlackSex = null;
    target.adapterFriendStatus = null;
    target.adapterBlackLocation = null;
    target.adapterBlackHeight = null;
    target.adapterBlackDate = null;
    target.bottomLine = null;
  }
}
