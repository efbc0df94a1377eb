/*
 * Connects each widget field of a recent-visit row's view holder to the view with the matching
 * resource id, and clears those links again. bind walks thirteen ids in turn, finds each required
 * view in source through the finder, casts it where the field has a widget type, and writes it to
 * target. unbind nulls the same thirteen fields. bind has to run before the holder's fields are
 * read, and after unbind every field is null.
 */
package com.example.com.meimeng.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

public class ChatRecentVisitAdapter$ViewHolder$$ViewBinder<T extends ChatRecentVisitAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as required, so a layout lacking any one of them fails during binding,
   * with the quoted "field '...'" text naming the field. The ids are searched within source, the
   * view or object the finder is given.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds one found view at a time; each is stored on its field before the next lookup replaces
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.adapter_recent_head_img, "field 'adapterRecentHeadImg'");
    // castView checks the found view against the field's declared type, here
    // CustomCircleImageView. A widget of another class fails, naming adapterRecentHeadImg.
    target.adapterRecentHeadImg = (CustomCircleImageView) finder.castView(view, R.id.adapter_recent_head_img, "field 'adapterRecentHeadImg'");
    view = finder.findRequiredView(source, R.id.recent_panel, "field 'recentPanel'");
    target.recentPanel = (FrameLayout) finder.castView(view, R.id.recent_panel, "field 'recentPanel'");
    view = finder.findRequiredView(source, R.id.adapter_recent_username, "field 'adapterRecentUsername'");
    target.adapterRecentUsername = (TextView) finder.castView(view, R.id.adapter_recent_username, "field 'adapterRecentUsername'");
    view = finder.findRequiredView(source, R.id.adapter_recent_status, "field 'adapterRecentStatus'");
    target.adapterRecentStatus = (ImageView) finder.castView(view, R.id.adapter_recent_status, "field 'adapterRecentStatus'");
    view = finder.findRequiredView(source, R.id.adapter_recent_location, "field 'adapterRecentLocation'");
    target.adapterRecentLocation = (TextView) finder.castView(view, R.id.adapter_recent_location, "field 'adapterRecentLocation'");
    view = finder.findRequiredView(source, R.id.adapter_recent_age, "field 'adapterRecentAge'");
    target.adapterRecentAge = (TextView) finder.castView(view, R.id.adapter_recent_age, "field 'adapterRecentAge'");
    view = finder.findRequiredView(source, R.id.adapter_recent_height, "field 'adapterRecentHeight'");
    target.adapterRecentHeight = (TextView) finder.castView(view, R.id.adapter_recent_height, "field 'adapterRecentHeight'");
    view = finder.findRequiredView(source, R.id.adapter_recent_date, "field 'adapterRecentDate'");
    target.adapterRecentDate = (TextView) finder.castView(view, R.id.adapter_recent_date, "field 'adapterRecentDate'");
    // The explosion image is bound like the other ImageView fields, by required lookup and cast.
    view = finder.findRequiredView(source, R.id.adapter_unread_number_explosion, "field 'adapterUnreadNumberExplosion'");
    target.adapterUnreadNumberExplosion = (ImageView) finder.castView(view, R.id.adapter_unread_number_explosion, "field 'adapterUnreadNumberExplosion'");
    view = finder.findRequiredView(source, R.id.adapter_recent_sex, "field 'adapterRecentSex'");
    target.adapterRecentSex = (ImageView) finder.castView(view, R.id.adapter_recent_sex, "field 'adapterRecentSex'");
    // topLine, bottomLine and adapterRecentLine are declared as plain View, so the found view is
    // assigned without castView.
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine = view;
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
    view = finder.findRequiredView(source, R.id.adapter_recent_line, "field 'adapterRecentLine'");
    target.adapterRecentLine = view;
  }

  /**
   * Clears all thirteen fields bind assigned, so the holder no longer keeps the row's views.
   */
  @Override
  public void unbind(T target) {
    target.adapterRecentHeadImg = null;
    target.recentPanel = null;
    target.adapterRecentUsername = null;
    target.adapterRecentStatus = null;
    target.adapterRecentLocation = null;
    target.adapterRecentAge = null;
    target.adapterRecentHeight = null;
    target.adapterRecentDate = null;
    target.adapterUnreadNumberExplosion = null;
    target.adapterRecentSex = null;
    target.topLine = null;
    target.bottomLine = null;
    target.adapterRecentLine = null;
  }
}
