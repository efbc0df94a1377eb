/*
 * Fragment whose layout id is 0 and whose view and data hooks do nothing, so it has no content of
 * its own.
 */
package com.example.com.meimeng.main.fragment;

import com.example.com.meimeng.core.base.BaseFragment;

public class HomeShopFragment extends BaseFragment {

    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

}
