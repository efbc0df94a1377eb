/*
 * Connects the views of a ChatRecentVisitActivity to its fields and back again. bind finds each
 * view in source by its id through the finder, casts it to the field's type, stores it on target
 * and attaches the one click handler. unbind clears the same ten fields so the activity no longer
 * holds the views.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.R;

public class ChatRecentVisitActivity$$ViewBinder<T extends ChatRecentVisitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
    target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
    // This view backs both a field and the onBack click method, so it is looked up once and reused
    // for the listener attached below.
    view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
    target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on the back area calls
    // onBack once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
    target.baseSetHead = (RelativeLayout) finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
    view = finder.findRequiredView(source, R.id.act_recent_visit_tip, "field 'actRecentVisitTip'");
    target.actRecentVisitTip = (TextView) finder.castView(view, R.id.act_recent_visit_tip, "field 'actRecentVisitTip'");
    view = finder.findRequiredView(source, R.id.act_recent_visit_listview, "field 'actRecentVisitListview'");
    target.actRecentVisitListview = (BindingListView) finder.castView(view, R.id.act_recent_visit_listview, "field 'actRecentVisitListview'");
    view = finder.findRequiredView(source, R.id.comment_orl_tip, "field 'commentOrlTip'");
    // commentOrlTip is declared as a plain View, so it is stored without a cast.
    target.commentOrlTip = view;
    view = finder.findRequiredView(source, R.id.emptyBg1, "field 'emptyBg1'");
    target.emptyBg1 = (ImageView) finder.castView(view, R.id.emptyBg1, "field 'emptyBg1'");
    view = finder.findRequiredView(source, R.id.comment_orl_hint, "field 'commentOrlHint'");
    target.commentOrlHint = (TextView) finder.castView(view, R.id.comment_orl_hint, "field 'commentOrlHint'");
    view = finder.findRequiredView(source, R.id.comment_orl_hint_ohter, "field 'commentOrlHintOhter'");
    target.commentOrlHintOhter = (TextView) finder.castView(view, R.id.comment_orl_hint_ohter, "field 'commentOrlHintOhter'");
    view = finder.findRequiredView(source, R.id.emptyBg, "field 'emptyBg'");
    target.emptyBg = (RelativeLayout) finder.castView(view, R.id.emptyBg, "field 'emptyBg'");
  }

  @Override
  public void unbind(T target) {
    target.baseSetBack = null;
    target.setBackRel = null;
    target.baseSetHead = null;
    target.actRecentVisitTip = null;
    target.actRecentVisitListview = null;
    target.commentOrlTip = null;
    target.emptyBg1 = null;
    target.commentOrlHint = null;
    target.commentOrlHintOhter = null;
    target.emptyBg = null;
  }
}
