/*
 * Wires the views of ChatSelectionFriendActivity's layout into its fields and clears them again.
 * bind looks up each id in the source with findRequiredView, which fails with the given
 * description if the id is absent. It casts each view to its field's type and stores it on the
 * target. The back container also gets a click listener that calls onBack. unbind clears the same
 * nine fields so the target holds no views after teardown.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class ChatSelectionFriendActivity$$ViewBinder<T extends ChatSelectionFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // The description names both the field and onBack because this one view serves both bindings.
    // The listener below is attached through the same view variable, so it has to come straight
    // after this lookup.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_chat_selection_friend_listview, "field 'actChatSelectionFriendListview'");
    target.actChatSelectionFriendListview = finder.castView(view, R.id.act_chat_selection_friend_listview, "field 'actChatSelectionFriendListview'");
    view = finder.findRequiredView(source, R.id.comment_orl_tip, "field 'commentOrlTip'");
    // No cast here: the field is declared as a plain View, so the found view is assigned as is.
    target.commentOrlTip = view;
    view = finder.findRequiredView(source, R.id.emptyBg1, "field 'emptyBg1'");
    target.emptyBg1 = finder.castView(view, R.id.emptyBg1, "field 'emptyBg1'");
    view = finder.findRequiredView(source, R.id.comment_orl_hint, "field 'commentOrlHint'");
    target.commentOrlHint = finder.castView(view, R.id.comment_orl_hint, "field 'commentOrlHint'");
    view = finder.findRequiredView(source, R.id.comment_orl_hint_ohter, "field 'commentOrlHintOhter'");
    target.commentOrlHintOhter = finder.castView(view, R.id.comment_orl_hint_ohter, "field 'commentOrlHintOhter'");
    view = finder.findRequiredView(source, R.id.emptyBg, "field 'emptyBg'");
    target.emptyBg = finder.castView(view, R.id.emptyBg, "field 'emptyBg'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, in the same order.
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.actChatSelectionFriendListview = null;
    target.commentOrlTip = null;
    target.emptyBg1 = null;
    target.commentOrlHint = null;
    target.commentOrlHintOhter = null;
    target.emptyBg = null;
  }
}
