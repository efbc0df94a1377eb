package com.raltenia.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：一个下拉刷新列表和它的数据。resetPage() 回到第一页；bindList() 绑定一页的数据
 * （第一页先清空），页码进到下一页，并结束刷新。
 */
public class BindingListView extends FrameLayout {

    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 10;

    private final PullToRefreshListView refreshView;
    private final List mList = new ArrayList();
    private int pageNo = FIRST_PAGE;
    private ListAdapter adapter;

    public BindingListView(Context context) {
        this(context, null);
    }

    public BindingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = new PullToRefreshListView(context);
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PullToRefreshListView getRefreshView() {
        return refreshView;
    }

    public List getmList() {
        return mList;
    }

    /** Back to the first page; returns its number. */
    public int resetPage() {
        pageNo = FIRST_PAGE;
        return pageNo;
    }

    /** The page the next request asks for. */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /** One page of data: the first page replaces the rows, later pages add to them. */
    public void bindList(List data) {
        if (pageNo == FIRST_PAGE) {
            mList.clear();
        }
        mList.addAll(data);
        pageNo++;
        onRefreshComplete();
    }

    public void notifyObserverDataChanged() {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    public void onRefreshComplete() {
        refreshView.onRefreshComplete();
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        refreshView.getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshView.getRefreshableView().setOnItemClickListener(listener);
    }

    /** Pull down reloads the first page, pull up loads the next. */
    public void setOnRefreshListener2(PullToRefreshBase.OnRefreshListener2 listener) {
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(listener);
    }
}
