/*
 * Shows one price option as a fragment. getInstance puts a type index and a price DataBean into
 * the arguments. onActivityCreated reads them back and calls initUserCardInfo, which records the
 * item id and loads the banner image into fgmUserPriceShow. The host then calls notifyChange with
 * the selected index, so only the fragment whose type matches shows fgmUserPriceChoose.
 * initChargeIcon offers another path that shows a local drawable chosen by sex and tag.
 */
package com.example.com.meimeng.usercenter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseFragment;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.usercenter.bean.UserPriceBean;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class UserPriceFragment extends BaseFragment {
    @Bind(R.id.fgm_user_price_show)
    ImageView fgmUserPriceShow;
    @Bind(R.id.fgm_user_price_choose)
    ImageView fgmUserPriceChoose;

    /**
     * Drawables indexed by tag 0 to 5. initPricePicture uses the same index into charageImgMan, so
     * both arrays must keep six entries in matching order.
     */
    static int[] charageImgWoman = {
            R.drawable.dj_nv_tang0,
            R.drawable.dj_nv_hua2,
            R.drawable.dj_nv_kh6,
            R.drawable.dj_nv_xs8,
            R.drawable.dj_nv_bb10,
            R.drawable.dj_nv_zs99
    };

    static int[] charageImgMan = {
            R.drawable.dj_nan_hj0,
            R.drawable.dj_nan_xy2,
            R.drawable.dj_nan_xs6,
            R.drawable.dj_nan_qb8,
            R.drawable.dj_nan_sb10,
            R.drawable.dj_nan_pc99
    };

    private int type;
    private UserPriceBean.DataBean dataBean;
    private int priceTag = 0;
    private String pricUrl;
    private int itemId;

    /**
     * type is the index that notifyChange compares against. The values go in the arguments rather
     * than constructor parameters, so they come back when the system recreates the fragment.
     */
    public static UserPriceFragment getInstance(int type, UserPriceBean.DataBean dataBean) {
        UserPriceFragment homeCardFragment = new UserPriceFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putSerializable("priceObject", dataBean);
        homeCardFragment.setArguments(arguments);
        return homeCardFragment;
    }

    @Override
    protected boolean isNeedRegies() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, type stays 0 and neither an image nor an item id is loaded.
        if (bundle != null) {
            type = bundle.getInt("type");
            dataBean = (UserPriceBean.DataBean) bundle.getSerializable("priceObject");
            initUserCardInfo(dataBean);
        }
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so all state must
     * travel in the arguments set by getInstance.
     */
    public UserPriceFragment() {
    }

    @Override
    public int setContentLayout() { return  R.layout.fgm_user_set_price_layout; }

    @Override
    public void initView() { }

    @Override
    public void loadData() { }

    protected void initUserCardInfo(UserPriceBean.DataBean data){
        if(!EmptyUtils.isEmpty(data)){
            pricUrl = data.getBannerPic();
            // Requires getItemDTO() to be non-null. itemId is recorded even when the banner URL
            // turns out empty, so getItemId still works without an image.
            itemId = data.getItemDTO().getId();
            if(!EmptyUtils.isEmpty(pricUrl)){
                StringBuffer stringBuffer  = new StringBuffer();
                // bannerPic holds only a path; the URL prefix constant is put in front of it to
                // form the full address.
                stringBuffer.append(NetConstant.QINIU_URLPREFIX_HEADER)
                        .append(pricUrl)
                        .append("");
                ImageUtils.setImageViewUrl(stringBuffer.toString(),0,fgmUserPriceShow);
            }
        }
    }

    private void initChargeIcon(int tag,String sex){
        // Each case passes tag on unchanged, so only 0 to 5 reach initPricePicture; any other tag
        // leaves the image as it is.
        switch (tag){
            case 0:
                initPricePicture(sex, 0);
                break;
            case 1:
                initPricePicture(sex, 1);
                break;
            case 2:
                initPricePicture(sex, 2);
                break;
            case 3:
                initPricePicture(sex, 3);
                break;
            case 4:
                initPricePicture(sex, 4);
                break;
            case 5:
                initPricePicture(sex, 5);
                break;
        }
    }

    private void initPricePicture(String sex,int tag){
        if(!EmptyUtils.isEmpty(sex)){
            // Only the exact strings 男 and 女 choose a drawable set. Any other or empty sex value
            // leaves the image unchanged.
            if (sex.equals("男")) {
                ImageUtils.setImageViewUrl(0L,charageImgMan[tag],fgmUserPriceShow);
            } else if (sex.equals("女")) {
                ImageUtils.setImageViewUrl(0L,charageImgWoman[tag],fgmUserPriceShow);
            }
        }
    }


    @Override
    public void onDestroy() { super.onDestroy(); }

    /**
     * For example, with fragments of types 0, 1 and 2, calling notifyChange(1) on each shows the
     * marker only on the second. It must run after the views are bound, because it uses
     * fgmUserPriceChoose directly.
     */
    public void notifyChange(int index) {
        if (index == type) {
            fgmUserPriceChoose.setVisibility(View.VISIBLE);
        } else {
            fgmUserPriceChoose.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 0 until initUserCardInfo has read an item, unless setItemId has set it.
     */
    public int getItemId() { return itemId; }

    public void setItemId(int itemId) { this.itemId = itemId; }
}
