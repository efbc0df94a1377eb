// Stands in for the swipe-menu list library (com.baoyz.swipemenulistview, not served): a real
// ListView; the finger's swipe and tap are smoothOpenMenu(position) and clickMenuItem(position, index).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * No finger here: a driver or test opens row N's menu with smoothOpenMenu(N) (the creator
 * builds it then) and presses its button K with clickMenuItem(N, K), which calls the
 * OnMenuItemClickListener; the menu closes after the press unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int swipeDirection = DIRECTION_LEFT;
    private int openPosition = -1;
    private SwipeMenu openMenu;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public int getSwipeDirection() {
        return swipeDirection;
    }

    /**
     * Swipes row position open (closing any other): the creator builds its menu. Returns the
     * menu, or null when there is no such row, no creator, or the menu has no button.
     */
    public SwipeMenu smoothOpenMenu(int position) {
        smoothCloseMenu();
        ListAdapter adapter = getAdapter();
        if (menuCreator == null || adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        SwipeMenu menu = new SwipeMenu(getContext());
        menuCreator.create(menu);
        if (menu.getMenuItems().isEmpty()) {
            return null;
        }
        openPosition = position;
        openMenu = menu;
        return menu;
    }

    public void smoothCloseMenu() {
        openPosition = -1;
        openMenu = null;
    }

    /** The row whose menu is open, or -1. */
    public int getOpenPosition() {
        return openPosition;
    }

    /**
     * Presses button index of row position's menu (swiping it open first if it isn't). True
     * when the press reached a button.
     */
    public boolean clickMenuItem(int position, int index) {
        if (openPosition != position && smoothOpenMenu(position) == null) {
            return false;
        }
        SwipeMenu menu = openMenu;
        if (index < 0 || index >= menu.getMenuItems().size()) {
            return false;
        }
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
        if (!keepOpen) {
            smoothCloseMenu();
        }
        return true;
    }
}
