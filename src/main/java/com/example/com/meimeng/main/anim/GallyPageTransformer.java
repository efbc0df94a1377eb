/*
 * Scales ViewPager pages while they slide. For each frame the pager passes each page's offset from
 * the centre. A page within one page width of the centre shrinks by that offset, but never below
 * min_scale.
 */
package com.example.com.meimeng.main.anim;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class GallyPageTransformer implements ViewPager.PageTransformer {

    // 图片轮播自定义动画
    public static final float MAX_SCALE = 1.2f;
    public static final float MIN_SCALE = 0.6f;
    // 最小的缩放比例
    public static final float min_scale = 0.85f;

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        //scale在0.85f~1之间
        float scaleFactor = Math.max(min_scale, 1 - Math.abs(position));

        //pageTransformer本质上是对滑动过程中的每一帧和每两帧之间做补间动画，position是一个中间过程值
        if (position < -1) {
            // 完全移出左侧的页面不做处理
        } else if (position <= 0) {
            // Only pages left of centre, and the centred page, get their horizontal translation
            // reset to 0.
            page.setScaleX(scaleFactor);
            page.setTranslationX(0);
            page.setScaleY(scaleFactor);
        } else if (position <= 1) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
