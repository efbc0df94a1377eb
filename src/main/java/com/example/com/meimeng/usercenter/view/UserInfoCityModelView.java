/*
 * Lets the user pick a location in two steps inside one GridView: first a province, then a city of
 * that province. The `type` field holds the step: 0 for provinces, 1 for cities. The first
 * province tap switches to 1, swaps the grid adapter to that province's cities and moves the
 * underline. A city tap builds a "province-city" display name and uploads the city code. The
 * result comes back on the event bus as a LocationEvent. On success, updateResult stores the name
 * in the template bean and hands it to the next-step listener.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.module.CityOrgDataManager;
import com.example.com.meimeng.usercenter.adapter.UserCityLocationAdapter;
import com.example.com.meimeng.usercenter.adapter.UserProLocationAdapter;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoCityModelView extends BaseModelView implements AdapterView.OnItemClickListener {
    /**
     * 返回前一页面
     */
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    /**
     * 回调查找的
     */
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    /**
     * 返回选中标题
     */
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    /**
     * 选择昵称
     */
    @Bind(R.id.base_set_name)
    LinearLayout baseSetName;
    /**
     * 线
     */
    @Bind(R.id.base_set_line)
    LinearLayout baseSetLine;
    /**
     * 省份标题
     */
    @Bind(R.id.user_editor_province)
    TextView userEditorProvince;

    @Bind(R.id.user_editor_province_line)
    View userEditorProvinceLine;
    /**
     * 所在市标题
     */
    @Bind(R.id.user_editor_city)
    TextView userEditorCity;

    @Bind(R.id.user_editor_province_city_line)
    View userEditorProvinceCityLine;
    /**
     * 省份/城市展示gridview
     */
    @Bind(R.id.user_editor_location_gdv)
    GridView userEditorLocationGdv;
    /**
     * 显示为省或者市
     */
    private int type;
    private UserProLocationAdapter locationAdapter;
    private UserCityLocationAdapter cityLocationAdapter;
    private String mLocationName;
    private int currentProPosition = -1;
    /**
     * Code sent with the "city" upload; it keeps "0" unless updateCity resolves a selected city,
     * and then keeps the last code resolved.
     */
    String SecondcityCode = "0";

    /**
     * Only the template constructor inflates and binds the layout; this one leaves the bound views
     * and adapters null.
     */
    public UserInfoCityModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoCityModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        super(context, templateInfoBean);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.act_user_location_layout, this);
        ButterKnife.bind(this);
        // The grid starts with the province list, and this view is registered as the grid's click
        // listener for both steps.
        initLoactionAdapter(CityOrgDataManager.getCityData().getParents());
        TextView base_setting_title = (TextView) findViewById(R.id.base_setting_title);
        // The title comes from the template's key name.
        setTitle(base_setting_title, mTemplateInfoBean.getKeyName());
        initHeadView(this);
    }

    /**
     * The listener is attached to the GridView itself, so it stays in place when initCityAdapter
     * later swaps the adapter.
     */
    private void initLoactionAdapter(List<CityOrgData.DataBean.CitysBean> datas) {
        locationAdapter = new UserProLocationAdapter(mContext, datas);
        userEditorLocationGdv.setAdapter(locationAdapter);
        userEditorLocationGdv.setOnItemClickListener(this);
    }

    private void initCityAdapter(List<CityOrgData.DataBean.CitysBean> datas) {
        cityLocationAdapter = new UserCityLocationAdapter(mContext, datas);
        userEditorLocationGdv.setAdapter(cityLocationAdapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: in the province step, tapping position 3 records 3 in the province adapter and
        // shows the city underline. It then fills the grid with the cities stored under province
        // 3's code, so the next tap reaches the type == 1 branch.
        if (type == 0) {
            type = 1;
            currentProPosition = position;
            changeLineUi(type);
            locationAdapter.setLastPosition(position);
            //修改gridview数据
            initCityAdapter(lookForCity(position));
        } else if (type == 1) {
            // Records the tapped city before updateCity reads the adapter's last position back.
            cityLocationAdapter.setLastPosition(position);
            cityLocationAdapter.changeChooseState(position);
            updateCity();
        }
    }

    /**
     * 确定城市
     */
    private void updateCity() {
        locationAdapter.getLastPosition();
        // -1 from the province adapter means no province has been recorded, and then nothing is
        // uploaded.
        if (locationAdapter.getLastPosition() != -1) {
            CityOrgData.DataBean.CitysBean location = CityOrgDataManager.getCityData().getParents().get(locationAdapter.getLastPosition());
            String locaname = Utils.isNull(location.getCityName());
            // The city index from the grid is applied to this list, so it must hold the same
            // cities in the same order as the list lookForCity put in the grid.
            List<CityOrgData.DataBean.CitysBean> list = CityOrgDataManager.getCitiesByProvince(location);
            if (list != null && cityLocationAdapter != null && cityLocationAdapter.getLastPosition() != -1) {
                String cityName = list.get(cityLocationAdapter.getLastPosition()).getCityName();
                SecondcityCode = list.get(cityLocationAdapter.getLastPosition()).getCityCode();
                // Example: province "A" and city "B" give the display name "A-B". If no city
                // resolves, the name is just the province name.
                locaname = locaname + "-" + Utils.isNull(cityName);
            }
            mLocationName = locaname;
            // Passing LocationEvent as the result class makes the upload's response arrive at
            // updateResult below.
            CommentInfoUpLoadModule.uploadUserInfo("city", SecondcityCode, true, UserInfoEvent.LocationEvent.class);
        }
    }


    @Subscribe
    public void updateResult(UserInfoEvent.LocationEvent event) {
        // A parsed MMBaseBean means the upload succeeded; a null one means the error message is
        // shown instead.
        MMBaseBean baseBean = event.getModel(MMBaseBean.class);
        try {
            if (baseBean != null) {
                // The stored value is the display name built in updateCity, not the uploaded city
                // code.
                mTemplateInfoBean.setValue(mLocationName);
                getNextStepListener().next(mTemplateInfoBean);
            } else {
                ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());
            }
        } catch (Exception e) {
            // Any exception from the listener or from reading the error is printed and swallowed,
            // so the view stays on screen.
            e.printStackTrace();
        }
    }

    /**
     * 查找城市
     *
     * @param position
     * @return
     */
    private List<CityOrgData.DataBean.CitysBean> lookForCity(int position) {
        // Provinces are indexed by grid position in the parents list, and their cities are keyed
        // by the province's city code; Map.get gives null when that code has no entry.
        CityOrgData.DataBean.CitysBean province = CityOrgDataManager.getCityData().getParents().get(position);
        return CityOrgDataManager.getCityData().getMap().get(province.getCityCode());
    }


    /**
     * Case 1 underlines the city title; case 0 and any other value underline the province title.
     */
    private void changeLineUi(int lineTpye) {
        switch (lineTpye) {
            case 0:
                userEditorProvinceLine.setVisibility(View.VISIBLE);
                userEditorProvinceCityLine.setVisibility(View.INVISIBLE);
                break;
            case 1:
                userEditorProvinceLine.setVisibility(View.INVISIBLE);
                userEditorProvinceCityLine.setVisibility(View.VISIBLE);
                break;
            default:
                userEditorProvinceLine.setVisibility(View.VISIBLE);
                userEditorProvinceCityLine.setVisibility(View.INVISIBLE);
        }
    }




}
