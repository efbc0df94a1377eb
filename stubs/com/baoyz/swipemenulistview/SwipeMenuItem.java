// Stands in for the swipe-menu list library (com.baoyz.swipemenulistview, not served).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a row's swipe menu.
 */
public class SwipeMenuItem {

    private final Context context;
    private int width;
    private Drawable background;
    private Drawable icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    /**
     * Resolves the drawable with the context's theme, whereas the library calls getDrawable(resId)
     * without one.
     */
    public void setIcon(int resId) {
        icon = context.getResources().getDrawable(resId, context.getTheme());
    }

    public Drawable getIcon() {
        return icon;
    }
}
