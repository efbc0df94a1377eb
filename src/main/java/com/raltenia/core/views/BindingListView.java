/*
 * A BindingRefreshView whose inner widget is a PullToRefreshListView built from the same context
 * and attributes; the one-argument constructor passes null attributes.
 */
package com.raltenia.core.views;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** A BindingRefreshView over a pull-to-refresh list. */
public class BindingListView extends BindingRefreshView<PullToRefreshListView> {

    public BindingListView(Context context) {
        this(context, null);
    }

    public BindingListView(Context context, AttributeSet attrs) {
        super(context, attrs, new PullToRefreshListView(context, attrs));
    }
}
