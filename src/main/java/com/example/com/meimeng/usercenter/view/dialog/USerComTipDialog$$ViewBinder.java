package com.example.com.meimeng.usercenter.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * ButterKnife binder for USerComTipDialog. It looks up the title, content and confirm views in the
 * source, assigns them to the dialog's fields, and sends confirm clicks to onViewClicked.
 */
public class USerComTipDialog$$ViewBinder<T extends USerComTipDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.user_dialog_com_tip_title, "field 'userDialogComTipTitle'");
        target.userDialogComTipTitle = finder.castView(view, R.id.user_dialog_com_tip_title, "field 'userDialogComTipTitle'");
        view = finder.findRequiredView(source, R.id.user_dialog_com_tip_content, "field 'userDialogComTipContent'");
        target.userDialogComTipContent = finder.castView(view, R.id.user_dialog_com_tip_content, "field 'userDialogComTipContent'");
        view = finder.findRequiredView(source, R.id.user_dialog_com_tip_sure, "field 'userDialogComTipSure' and method 'onViewClicked'");
        target.userDialogComTipSure = finder.castView(view, R.id.user_dialog_com_tip_sure, "field 'userDialogComTipSure'");
        // DebouncingOnClickListener drops clicks that come right after one it has already handled,
        // so onViewClicked is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the dialog stop holding the views after unbinding.
        target.userDialogComTipTitle = null;
        target.userDialogComTipContent = null;
        target.userDialogComTipSure = null;
    }
}
