/*
 * Shows a three-page onboarding pager, registered with ARouter at /login/guide. When the base
 * activity calls initView, it first records the first-use flag through SharedPreferencesUtil. It
 * then inflates three tip layouts, wires each page's skip button to one shared listener and gives
 * the list to a ViewPagerAdapter. Pressing skip on any page opens the /login/ route and closes
 * this screen. initGuideAdapter builds plain ImageView pages from the pics drawables instead.
 */
package com.example.com.meimeng;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/guide")
public class GuideActivity extends BaseActivity {

    protected List<View> viewList;
    private ViewPagerAdapter adapter;

    @Bind(R.id.act_guide_viewpager)
    ViewPager actGuideViewpager;

    private View guideItem1;
    private View guideItem2;
    private View guideItem3;

    /**
     * Page images for initGuideAdapter, in display order.
     */
    private static final int[] pics = { R.drawable.xf_guide_item1_bg,R.drawable.xf_guide_item2_bg,R.drawable.xf_guide_item3_bg};

    @Override
    public int setContentLayout() {
        return R.layout.act_guide_layout;
    }

    @Override
    public void initView() {
        // The flag is saved before any page appears, so it is set even if the user leaves without
        // pressing skip.
        SharedPreferencesUtil.saveUserFirstNew(true);
        // viewList must exist before initAdapter appends to it, or the add calls throw.
        viewList = new ArrayList<>();
        initAdapter();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * actGuideViewpager must already be bound when initView reaches this method, since setAdapter
     * is called on it.
     */
    private void initAdapter(){
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        guideItem1 = layoutInflater.inflate(R.layout.act_guide_item_tip1_layout,null,false);
        guideItem2 = layoutInflater.inflate(R.layout.act_guide_item_tip2_layout,null,false);
        guideItem3 = layoutInflater.inflate(R.layout.act_guide_item_tip3_layout,null,false);

        // All three pages share one listener, so skip behaves the same on every page.
        guideItem1.findViewById(R.id.act_guide_skip).setOnClickListener(onItemClickListenner);
        guideItem2.findViewById(R.id.act_guide_skip).setOnClickListener(onItemClickListenner);
        guideItem3.findViewById(R.id.act_guide_skip).setOnClickListener(onItemClickListenner);

        viewList.add(guideItem1);
        viewList.add(guideItem2);
        viewList.add(guideItem3);

        adapter = new ViewPagerAdapter(viewList);
        actGuideViewpager.setAdapter(adapter);
    }

    //用图片作为引导页
    private void initGuideAdapter(){
        // One WRAP_CONTENT params object is shared by every ImageView.
        LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each drawable adds one page to viewList. The list is appended to, not cleared, so
        // running this after initAdapter would give 3 + 3 = 6 pages.
        for (int i = 0;i<pics.length;i++){
            ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(pParams);
            iv.setImageResource(pics[i]);
            viewList.add(iv);
        }
        adapter = new ViewPagerAdapter(viewList);
        actGuideViewpager.setAdapter(adapter);
    }

    protected View.OnClickListener onItemClickListenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/login/").navigation();
            // Finishing removes the guide from the back stack, so pressing back from login does
            // not return to it.
            finish();
        }
    };

}
