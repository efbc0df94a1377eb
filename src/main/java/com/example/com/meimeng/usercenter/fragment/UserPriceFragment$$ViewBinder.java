/*
 * Binds the two ImageView fields of UserPriceFragment to views looked up by id in the given
 * source, and clears them again on unbind. For each field, bind first finds the required view and
 * then casts it to the field's type. unbind sets both fields to null, so the fragment stops
 * holding references to those views.
 */
package com.example.com.meimeng.usercenter.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.com.meimeng.R;

public class UserPriceFragment$$ViewBinder<T extends com.example.com.meimeng.usercenter.fragment.UserPriceFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fgm_user_price_show, "field 'fgmUserPriceShow'");
        target.fgmUserPriceShow = finder.castView(view, R.id.fgm_user_price_show, "field 'fgmUserPriceShow'");
        view = finder.findRequiredView(source, R.id.fgm_user_price_choose, "field 'fgmUserPriceChoose'");
        target.fgmUserPriceChoose = finder.castView(view, R.id.fgm_user_price_choose, "field 'fgmUserPriceChoose'");
    }

    @Override
    public void unbind(T target) {
        target.fgmUserPriceShow = null;
        target.fgmUserPriceChoose = null;
    }
}
