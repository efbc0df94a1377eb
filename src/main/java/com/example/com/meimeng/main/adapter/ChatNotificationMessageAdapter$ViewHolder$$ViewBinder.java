/*
 * Connects each widget field of a chat notification row's view holder to the view with the
 * matching resource id, and releases those links again. bind looks every view up in source through
 * the finder, casts it to the field's declared type and stores it on target. unbind sets the same
 * ten fields to null. Fields read before bind, or after unbind, are null.
 */
package com.example.com.meimeng.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;

public class ChatNotificationMessageAdapter$ViewHolder$$ViewBinder<T extends ChatNotificationMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here rather than
   * leaving a field null. The quoted "field '...'" text names the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, because every found view is assigned to its field
    // before the next search.
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    // castView turns the found View into the field's type; a layout widget of another class fails
    // with the same field description.
    target.imgHead = (CustomCircleImageView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.portrait_panel, "field 'portraitPanel'");
    target.portraitPanel = (FrameLayout) finder.castView(view, R.id.portrait_panel, "field 'portraitPanel'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.img_msg_status, "field 'imgMsgStatus'");
    target.imgMsgStatus = (ImageView) finder.castView(view, R.id.img_msg_status, "field 'imgMsgStatus'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tvDateTime'");
    target.tvDateTime = (TextView) finder.castView(view, R.id.tv_date_time, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.unread_number_tip, "field 'unreadNumberTip'");
    target.unreadNumberTip = (DropFake) finder.castView(view, R.id.unread_number_tip, "field 'unreadNumberTip'");
    view = finder.findRequiredView(source, R.id.unread_number_explosion, "field 'unreadNumberExplosion'");
    target.unreadNumberExplosion = (ImageView) finder.castView(view, R.id.unread_number_explosion, "field 'unreadNumberExplosion'");
    // topLine and bottomLine are plain View fields, so the found view is stored as is without
    // castView.
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine = view;
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  /**
   * Clears every field that bind set, so the holder no longer keeps the row's views.
   */
  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.portraitPanel = null;
    target.tvNickname = null;
    target.imgMsgStatus = null;
    target.tvMessage = null;
    target.tvDateTime = null;
    target.unreadNumberTip = null;
    target.unreadNumberExplosion = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
