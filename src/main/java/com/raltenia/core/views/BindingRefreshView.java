package com.raltenia.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh list or grid bound to its own list of rows, paged: resetPage() goes back to
 * the first page, and the rows of the first page replace the list while those of later pages are
 * added; each bindList moves on to the next page. Pulls down and up both refresh.
 */
public abstract class BindingRefreshView<V extends PullToRefreshAdapterViewBase<?>> extends FrameLayout {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final V refreshView;
    private final List mList = new ArrayList();
    private ListAdapter adapter;
    private int pageNo = FIRST_PAGE;

    protected BindingRefreshView(Context context, AttributeSet attrs, V refreshView) {
        super(context, attrs);
        this.refreshView = refreshView;
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public V getRefreshView() {
        return refreshView;
    }

    public List getmList() {
        return mList;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        refreshView.getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshView.getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnRefreshListener2(PullToRefreshBase.OnRefreshListener2 listener) {
        refreshView.setOnRefreshListener(listener);
    }

    /** Back to the first page; returns its number. */
    public int resetPage() {
        pageNo = FIRST_PAGE;
        return pageNo;
    }

    /** The page to ask for next. */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /** One page of rows: the first page replaces the list, later ones are added. */
    public void bindList(List list) {
        if (pageNo == FIRST_PAGE) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        pageNo++;
    }

    /** Redraws the rows and ends the running refresh. */
    public void notifyObserverDataChanged() {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
        onRefreshComplete();
    }

    public void onRefreshComplete() {
        refreshView.onRefreshComplete();
    }
}
