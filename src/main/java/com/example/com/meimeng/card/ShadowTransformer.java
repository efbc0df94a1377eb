package com.example.com.meimeng.card;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * 卡片翻页效果: the card in the middle is raised (elevation up to MAX_ELEVATION_FACTOR times the
 * base) and, with scaling on, drawn larger; cards to the sides go back to their base.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float SCALE = 0.1f;

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView card = mAdapter.getCardViewAt(i);
            if (card != null && !enable) {
                card.setScaleX(1);
                card.setScaleY(1);
            }
        }
    }

    @Override
    public void transformPage(View page, float position) {
        // 0 in the middle, 1 a whole page or more away
        float offset = Math.min(1f, Math.abs(position));
        float base = mAdapter.getBaseElevation();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView card = mAdapter.getCardViewAt(i);
            if (card != null && (card == page || card.getParent() == page)) {
                if (mScalingEnabled) {
                    card.setScaleX(1 + SCALE * (1 - offset));
                    card.setScaleY(1 + SCALE * (1 - offset));
                }
                card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - offset));
            }
        }
    }
}
