/*
 * Adds refresh and load-more callbacks to a ViewPager, triggered when the user drags against
 * either end. An internal scroll-state listener, registered by both constructors, tracks whether
 * the last drag settled onto a new page. When the pager goes idle without settling while on the
 * first or last page, it calls onRefresh or onLoadMore on the registered listener.
 */
package com.example.com.meimeng.card;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CardViewPager extends ViewPager {

    public ViewPager.OnPageChangeListener listener = new OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        // Callbacks depend on the state order. A swipe that changes page goes DRAGGING, SETTLING,
        // IDLE, so the flag is true again at idle and nothing fires. A drag against an edge cannot
        // settle, so it goes DRAGGING, IDLE with the flag still false. getAdapter() must be set
        // before the pager goes idle.
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE://空闲状态
                    // The count check means a single page never loads more; its position 0 leads
                    // to refresh instead.
                    if (getCurrentItem() == getAdapter().getCount() - 1 && !flag && getAdapter().getCount() != 1) {
                        //向左滑到最后一页，加载更多；须在下面改变flag之前判断
                        if (mListener != null) {
                            mListener.onLoadMore();
                        }
                    } else if (getCurrentItem() == 0 && !flag) {
                        //向右滑到第一页，刷新；须在下面改变flag之前判断
                        if(mListener != null){
                            mListener.onRefresh();
                        }

                    }
                    flag = true;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING://拖拽状态

                    flag = false;//拖拽时重置标志位，为空闲时判断是否滑到头做铺垫
                    break;
                case ViewPager.SCROLL_STATE_SETTLING://滑翔状态

                    flag = true;
                    break;
            }
        }
    };

    /**
     * False from a drag until the pager settles or goes idle. It is false at idle only when no
     * settling occurred.
     */
    private boolean flag;
    private OnCardRefreshAndLoadMoreListener mListener;

    public void setOnCardRefreshAndLoadMoreListener(OnCardRefreshAndLoadMoreListener listener) {
        this.mListener = listener;
    }

    public CardViewPager(Context context) {
        super(context);
        init();
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The listener is installed through the single-listener setter, so a later
        // setOnPageChangeListener call on this pager would replace it.
        this.setOnPageChangeListener(listener);
    }

    public interface OnCardRefreshAndLoadMoreListener {
        void onLoadMore();

        void onRefresh();
    }

    public void clearAll() {
        // removeAllViewsInLayout removes every child view without requesting a new layout.
        removeAllViewsInLayout();
    }

}
