/*
 * Binds the views of one friend-selection row to the fields of a
 * ChatSelectionFriendAdapter.ViewHolder, which ButterKnife.bind calls from that holder's
 * constructor. bind looks up each of the ten view ids in the source and casts each to its field's
 * type before storing it, and unbind clears every field so the holder no longer references the
 * row's views.
 */
package com.example.com.meimeng.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

public class ChatSelectionFriendAdapter$ViewHolder$$ViewBinder<T extends ChatSelectionFriendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an exception if the id is absent from the source, so
     * the row layout must contain all ten ids; the string argument only names the field in that
     * error.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_head_img, "field 'adapterFriendHeadImg'");
        // castView turns the found View into the field's declared type, so the widget in the
        // layout must be that class or a subclass of it.
        target.adapterFriendHeadImg = (CustomCircleImageView) finder.castView(view, R.id.adapter_friend_head_img, "field 'adapterFriendHeadImg'");
        view = (View) finder.findRequiredView(source, R.id.friend_panel, "field 'friendPanel'");
        target.friendPanel = (FrameLayout) finder.castView(view, R.id.friend_panel, "field 'friendPanel'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_username, "field 'adapterFriendUsername'");
        target.adapterFriendUsername = (TextView) finder.castView(view, R.id.adapter_friend_username, "field 'adapterFriendUsername'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_age, "field 'adapterFriendAge'");
        target.adapterFriendAge = (TextView) finder.castView(view, R.id.adapter_friend_age, "field 'adapterFriendAge'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_sex, "field 'adapterFriendSex'");
        target.adapterFriendSex = (ImageView) finder.castView(view, R.id.adapter_friend_sex, "field 'adapterFriendSex'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_status, "field 'adapterFriendStatus'");
        target.adapterFriendStatus = (ImageView) finder.castView(view, R.id.adapter_friend_status, "field 'adapterFriendStatus'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_location, "field 'adapterFriendLocation'");
        target.adapterFriendLocation = (TextView) finder.castView(view, R.id.adapter_friend_location, "field 'adapterFriendLocation'");
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_height, "field 'adapterFriendHeight'");
        target.adapterFriendHeight = (TextView) finder.castView(view, R.id.adapter_friend_height, "field 'adapterFriendHeight'");
        // bottomLine and adapterFriendLine are declared as plain View, so the found view is stored
        // without a cast.
        view = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
        view = (View) finder.findRequiredView(source, R.id.adapter_friend_line, "field 'adapterFriendLine'");
        target.adapterFriendLine = view;
    }

    /**
     * Sets the same ten fields back to null, one for each assignment in bind.
     */
    public void unbind(T target) {
        target.adapterFriendHeadImg = null;
        target.friendPanel = null;
        target.adapterFriendUsername = null;
        target.adapterFriendAge = null;
        target.adapterFriendSex = null;
        target.adapterFriendStatus = null;
        target.adapterFriendLocation = null;
        target.adapterFriendHeight = null;
        target.bottomLine = null;
        target.adapterFriendLine = null;
    }
}
