/*
 * Binds each view that HomeNewCardFragment needs by resource id and casts it into the matching
 * fragment field. It also sends clicks on the search row to onSearchPerson. unbind clears the same
 * six fields so the fragment no longer holds views from a destroyed layout.
 */
package com.example.com.meimeng.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.R;

/**
 * T is bounded to HomeNewCardFragment so the binder can write the fragment's package-private view
 * fields directly.
 */
public class HomeNewCardFragment$$ViewBinder<T extends HomeNewCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws if the id is absent from the
    // inflated layout, so every id below must exist in the fragment's layout.
    View view;
    view = finder.findRequiredView(source, R.id.base_home_hot, "field 'baseHomeHot'");
    target.baseHomeHot = finder.castView(view, R.id.base_home_hot, "field 'baseHomeHot'");
    view = finder.findRequiredView(source, R.id.base_home_shopping, "field 'baseHomeShopping'");
    target.baseHomeShopping = finder.castView(view, R.id.base_home_shopping, "field 'baseHomeShopping'");
    view = finder.findRequiredView(source, R.id.base_home_search, "field 'baseHomeSearch'");
    target.baseHomeSearch = finder.castView(view, R.id.base_home_search, "field 'baseHomeSearch'");
    // This view backs both a field and a click method, which is why its description names both.
    view = finder.findRequiredView(source, R.id.base_home_search_rll, "field 'baseHomeSearchRll' and method 'onSearchPerson'");
    target.baseHomeSearchRll = finder.castView(view, R.id.base_home_search_rll, "field 'baseHomeSearchRll'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchPerson();
      }
    });
    view = finder.findRequiredView(source, R.id.home_card_news_list, "field 'homeCardNewsList'");
    target.homeCardNewsList = finder.castView(view, R.id.home_card_news_list, "field 'homeCardNewsList'");
    view = finder.findRequiredView(source, R.id.home_card_news_lly, "field 'homeCardNewsLly'");
    target.homeCardNewsLly = finder.castView(view, R.id.home_card_news_lly, "field 'homeCardNewsLly'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listener stays on the view, which is discarded with
    // the layout.
    target.baseHomeHot = null;
    target.baseHomeShopping = null;
    target.baseHomeSearch = null;
    target.baseHomeSearchRll = null;
    target.homeCardNewsList = null;
    target.homeCardNewsLly = null;
  }
}
