/*
 * Connects UserBlackListActivity's annotated view fields to the inflated layout: bind looks up
 * each id in source, casts it to the field's type and stores it on the target, and attaches the
 * onBack click handler to the back container; unbind clears the same four fields.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.example.com.meimeng.R;

public class UserBlackListActivity$$ViewBinder<T extends com.example.com.meimeng.usercenter.activity.UserBlackListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.base_set_back, "field 'baseSetBack'");
        target.baseSetBack = (ImageView) finder.castView(view, R.id.base_set_back, "field 'baseSetBack'");
        view = finder.findRequiredView(source, R.id.set_back_rel, "field 'setBackRel' and method 'onBack'");
        target.setBackRel = (RelativeLayout) finder.castView(view, R.id.set_back_rel, "field 'setBackRel'");
        // DebouncingOnClickListener filters rapid repeat taps before calling onBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = finder.findRequiredView(source, R.id.base_set_head, "field 'baseSetHead'");
        target.baseSetHead = (RelativeLayout) finder.castView(view, R.id.base_set_head, "field 'baseSetHead'");
        view = finder.findRequiredView(source, R.id.act_user_set_black_list, "field 'actUserSetBlackList'");
        target.actUserSetBlackList = (SwipeMenuListView) finder.castView(view, R.id.act_user_set_black_list, "field 'actUserSetBlackList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding on to views after unbinding.
        target.baseSetBack = null;
        target.setBackRel = null;
        target.baseSetHead = null;
        target.actUserSetBlackList = null;
    }
}
