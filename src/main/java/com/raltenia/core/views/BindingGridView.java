/*
 * A BindingRefreshView whose inner widget is a PullToRefreshGridView built from the same context
 * and attributes; the one-argument constructor passes null attributes.
 */
package com.raltenia.core.views;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/** A BindingRefreshView over a pull-to-refresh grid. */
public class BindingGridView extends BindingRefreshView<PullToRefreshGridView> {

    public BindingGridView(Context context) {
        this(context, null);
    }

    public BindingGridView(Context context, AttributeSet attrs) {
        super(context, attrs, new PullToRefreshGridView(context, attrs));
    }
}
