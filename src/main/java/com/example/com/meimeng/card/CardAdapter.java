/*
 * Contract through which a pager adapter exposes its card views, page count and base elevation.
 */
package com.example.com.meimeng.card;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
