/*
 * Connects ChatSearchActivity's annotated fields to the views in its layout and wires its click
 * handlers. bind looks up each view by resource id in the source, casts it to the field's declared
 * type and stores it on the target. For clickable views it also attaches a listener that calls
 * back into the activity. unbind clears the same fields again, and bind must have run before the
 * activity reads any of them.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * "描述" 聊天搜索
 */

public class ChatSearchActivity$$ViewBinder<T extends ChatSearchActivity> implements
		ButterKnife.ViewBinder<T> {
	/**
	 * The single local view is reused for every lookup, so each listener must be attached right
	 * after its own findRequiredView and before view is reassigned. findRequiredView fails with
	 * the quoted description when an id is missing from the layout, which makes every listed view
	 * mandatory.
	 */
	@Override
	public void bind( final ButterKnife.Finder finder,  final T target,
                       Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.base_set_back,
				"field 'baseSetBack'");
		target.baseSetBack = finder.castView(view, R.id.base_set_back,
				"field 'baseSetBack'");
		view = (View) finder.findRequiredView(source, R.id.set_back_rel,
				"field 'setBackRel' and method 'onBack'");
		target.setBackRel = finder.castView(view, R.id.set_back_rel,
				"field 'setBackRel'");
		// DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap on the
		// back area does not call onBack twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onBack();
             }
         });
		view = (View) finder.findRequiredView(source, R.id.act_search_find,
				"field 'actSearchFind'");
		target.actSearchFind = finder.castView(view, R.id.act_search_find,
				"field 'actSearchFind'");
		view = (View) finder.findRequiredView(source, R.id.act_search_reset,
				"field 'actSearchReset' and method 'onResetSearch'");
		target.actSearchReset = finder.castView(view, R.id.act_search_reset,
				"field 'actSearchReset'");
		// The reset area only restores the default filter in the activity; it does not close the
		// screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onResetSearch();
             }
         });
		view = (View) finder.findRequiredView(source, R.id.act_search_unlimit,
				"field 'actSearchUnlimit' and method 'onViewClicked'");
		target.actSearchUnlimit = finder.castView(view, R.id.act_search_unlimit,
				"field 'actSearchUnlimit'");
		// The unlimited, man and woman buttons all route to onViewClicked and pass the clicked
		// view. The activity then switches on its id to pick the sex filter.
		view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onViewClicked(view);
             }
         });
		view = (View) finder.findRequiredView(source, R.id.act_search_man,
				"field 'actSearchMan' and method 'onViewClicked'");
		target.actSearchMan = finder.castView(view, R.id.act_search_man,
				"field 'actSearchMan'");
		view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onViewClicked(view);
             }
         });
		view = (View) finder.findRequiredView(source, R.id.act_search_woman,
				"field 'actSearchWoman' and method 'onViewClicked'");
		target.actSearchWoman = finder.castView(view, R.id.act_search_woman,
				"field 'actSearchWoman'");
		view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onViewClicked(view);
             }
         });
		view = (View) finder.findRequiredView(source, R.id.act_search_age,
				"field 'actSearchAge'");
		target.actSearchAge = finder.castView(view, R.id.act_search_age,
				"field 'actSearchAge'");
		// Each range has a label and a seekbar bound as separate fields. The activity writes the
		// label text itself whenever its bar moves.
		view = (View) finder.findRequiredView(source,
				R.id.act_search_age_seekbar, "field 'actSearchAgeSeekbar'");
		target.actSearchAgeSeekbar = finder.castView(view,
				R.id.act_search_age_seekbar, "field 'actSearchAgeSeekbar'");
		view = (View) finder.findRequiredView(source,
				R.id.act_search_height, "field 'actSearchHeight'");
		target.actSearchHeight = finder.castView(view,
				R.id.act_search_height, "field 'actSearchHeight'");
		view = (View) finder.findRequiredView(source,
				R.id.act_search_height_seekbar, "field 'actSearchHeightSeekbar'");
		target.actSearchHeightSeekbar = finder.castView(view,
				R.id.act_search_height_seekbar, "field 'actSearchHeightSeekbar'");
		// The field name is spelled actSearchCharege while the id is act_search_charge. The
		// description strings name the field, so they follow that spelling.
		view = (View) finder.findRequiredView(source,
				R.id.act_search_charge, "field 'actSearchCharege'");
		target.actSearchCharege = finder.castView(view,
				R.id.act_search_charge, "field 'actSearchCharege'");
		view = (View) finder.findRequiredView(source,
				R.id.act_search_charge_seekbar, "field 'actSearchChargeSeekbar'");
		target.actSearchChargeSeekbar = finder.castView(view,
				R.id.act_search_charge_seekbar, "field 'actSearchChargeSeekbar'");
		view = (View) finder.findRequiredView(source,
				R.id.act_search_sure, "field 'actSearchSure' and method 'onSureSearch'");
		target.actSearchSure = finder.castView(view,
				R.id.act_search_sure, "field 'actSearchSure'");
        // onSureSearch sends the search and finishes the activity, so this is the last handler a
        // user reaches on this screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onSureSearch();
             }
         });
	}

	/**
	 * Sets to null exactly the fourteen fields that bind assigned, so the activity no longer
	 * refers to the views after unbinding.
	 */
	@Override
	public void unbind(T target) {
        target.baseSetBack = null;
        target.setBackRel = null;
        target.actSearchFind = null;
        target.actSearchReset = null;
        target.actSearchUnlimit = null;
        target.actSearchMan = null;
        target.actSearchWoman = null;
        target.actSearchAge = null;
        target.actSearchAgeSeekbar = null;
        target.actSearchHeight = null;
        target.actSearchHeightSeekbar = null;
        target.actSearchCharege = null;
        target.actSearchChargeSeekbar = null;
        target.actSearchSure = null;
    }

}
