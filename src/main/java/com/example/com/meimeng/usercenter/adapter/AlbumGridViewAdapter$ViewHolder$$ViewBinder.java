/*
 * Connects an AlbumGridViewAdapter.ViewHolder to its item view: bind finds the view with id
 * fgm_user_info_photo in the source, casts it to CustomCircleImageView and stores it in the
 * holder, and unbind sets that field back to null.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

public class AlbumGridViewAdapter$ViewHolder$$ViewBinder<T extends AlbumGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fgm_user_info_photo, "field 'fgmUserInfoPhoto'");
    target.fgmUserInfoPhoto = (CustomCircleImageView) finder.castView(view, R.id.fgm_user_info_photo, "field 'fgmUserInfoPhoto'");
  }

  @Override public void unbind(T target) {
    target.fgmUserInfoPhoto = null;
  }
}
