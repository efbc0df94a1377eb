// Stands in for the swipe-menu list library (com.baoyz.swipemenulistview, not served).
package com.baoyz.swipemenulistview;

/**
 * Fills the menu of one row when it is opened.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
