/*
 * Connects UserProDialog to its layout. bind finds each required view by id in source, casts it to
 * the field's type and stores it on target, and hooks the close area and the two tab labels to the
 * dialog's click handlers. unbind clears every field that bind filled, so bind has to run before
 * those fields are read, and unbind once the views are no longer needed.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserProDialog$$ViewBinder<T extends UserProDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string as its message when the id is absent,
        // so binding stops at the first missing view.
        view = finder.findRequiredView(source, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
        target.userEditorSingleClose = finder.castView(view, R.id.user_editor_single_close, "field 'userEditorSingleClose'");
        view = finder.findRequiredView(source, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll' and method 'onClose'");
        target.userEditorSingleCloseEll = finder.castView(view, R.id.user_editor_single_close_ell, "field 'userEditorSingleCloseEll'");
        // The debouncing listener drops further taps on any such listener until the main thread
        // runs its next posted task, so a quick double tap calls onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClose();
            }
        });
        view = finder.findRequiredView(source, R.id.user_editor_industry, "field 'userEditorIndustry' and method 'onIndustryChose'");
        target.userEditorIndustry = finder.castView(view, R.id.user_editor_industry, "field 'userEditorIndustry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIndustryChose();
            }
        });
        view = finder.findRequiredView(source, R.id.user_editor_industry_line, "field 'userEditorIndustryLine'");
        // No cast is needed here because the field is a plain View.
        target.userEditorIndustryLine = view;
        view = finder.findRequiredView(source, R.id.user_editor_professional, "field 'userEidtorProfessional' and method 'onProessionalChose'");
        target.userEidtorProfessional = finder.castView(view, R.id.user_editor_professional, "field 'userEidtorProfessional'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onProessionalChose();
            }
        });
        view = finder.findRequiredView(source, R.id.user_editor_pro_line, "field 'userEditorProLine'");
        target.userEditorProLine = view;
        view = finder.findRequiredView(source, R.id.user_editor_pro_gdv, "field 'userEditorProGdv'");
        target.userEditorProGdv = finder.castView(view, R.id.user_editor_pro_gdv, "field 'userEditorProGdv'");
        view = finder.findRequiredView(source, R.id.rootLl, "field 'rootLl'");
        target.rootLl = finder.castView(view, R.id.rootLl, "field 'rootLl'");
    }

    /**
     * Nulls the same eight fields that bind filled, so the views can be released while the dialog
     * object lives on.
     */
    @Override public void unbind(T target) {
        target.userEditorSingleClose = null;
        target.userEditorSingleCloseEll = null;
        target.userEditorIndustry = null;
        target.userEditorIndustryLine = null;
        target.userEidtorProfessional = null;
        target.userEditorProLine = null;
        target.userEditorProGdv = null;
        target.rootLl = null;
    }
}
