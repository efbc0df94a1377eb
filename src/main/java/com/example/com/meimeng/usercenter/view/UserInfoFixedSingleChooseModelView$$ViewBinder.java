/*
 * Binds the single GridView of the fixed-choice layout to its field, failing at once if the layout
 * lacks that id, and nulls the field on unbind.
 */
package com.example.com.meimeng.usercenter.view;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserInfoFixedSingleChooseModelView$$ViewBinder<T extends UserInfoFixedSingleChooseModelView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.gridview, "field 'userEditorSingleGdv'");
        target.userEditorSingleGdv = (GridView) finder.castView(view, R.id.gridview, "field 'userEditorSingleGdv'");
    }

    @Override
    public void unbind(T target) {
        target.userEditorSingleGdv = null;
    }
}
