// Stands in for the pull-to-refresh library (com.handmark.pulltorefresh.library, not served):
// a layout around a real refreshable view; the finger's pull is pullFromStart()/pullFromEnd().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds one refreshable view (a ListView, GridView...) filling it. No finger here: a driver or
 * test pulls with pullFromStart() (pull down at the top) or pullFromEnd() (pull up at the
 * bottom); each calls the refresh listener when the Mode allows that end and no refresh is
 * running. setRefreshing() starts a refresh from the start as the code does. The refresh lasts
 * until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh from the start, as a pull would (unless the mode is DISABLED). */
    public final void setRefreshing() {
        if (mode != Mode.DISABLED && !refreshing) {
            startRefresh(true);
        }
    }

    /** Ends the running refresh; pulls start refreshes again. */
    public final void onRefreshComplete() {
        refreshing = false;
    }

    /** The finger pulls down at the top. True when that started a refresh. */
    public final boolean pullFromStart() {
        if (refreshing || !mode.permitsPullFromStart()) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    /** The finger pulls up at the bottom. True when that started a refresh. */
    public final boolean pullFromEnd() {
        if (refreshing || !mode.permitsPullFromEnd()) {
            return false;
        }
        startRefresh(false);
        return true;
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
