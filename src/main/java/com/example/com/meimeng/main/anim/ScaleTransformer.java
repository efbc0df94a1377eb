/*
 * Scales ViewPager pages on each frame of a swipe. A page shrinks linearly from full size when
 * centred to MIN_SCALE one page width away. Pages further out are pinned at MIN_SCALE, and each
 * branch logs a tag for tracing which branch ran.
 */
package com.example.com.meimeng.main.anim;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;

    @Override
    public void transformPage(View view, float position) {
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

        if (!(position < -1) && !(position > 1)) {
            if (position <= 1) {
                Log.i("ljt", "---------2----------------");
                if (position < 0) {
                    Log.i("ljt", "---------3----------------");
                    // At position -0.5 the factor is 1 - 0.15 = 0.85. At -1 it reaches 0.7, the
                    // same as MIN_SCALE, so the scale stays continuous at the edge.
                    float factor = 1 + 0.3f * position;   //(1-MIN_SCALE)  == 0.3
                    view.setScaleX(factor);
                    view.setScaleY(factor);
                } else {
                    Log.i("ljt", "---------4----------------");
                    // This mirrors the left side, for example position 0.5 gives 0.85 and position
                    // 1 gives 0.7.
                    float factor = 1 - 0.3f * position;
                    view.setScaleX(factor);
                    view.setScaleY(factor);
                }
            }
        } else {
            // 可见范围之外的页面保持最小缩放
            Log.i("ljt", "---------1----------------");
            // Pages beyond ±1 are set to the same 0.7 that the in-range branches reach at the
            // edges.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }

    }
}
