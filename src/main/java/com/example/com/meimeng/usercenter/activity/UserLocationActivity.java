/*
 * Two-step picker in one GridView: it starts with the provinces, a tap on a province swaps the
 * grid to that province's cities, and a tap on a city marks it and routes to the incoming card
 * page. The field type records the current stage (0 for provinces, 1 for cities), and onItemClick
 * reads it to decide what a tap means. currentProPosition keeps the chosen province so that
 * tapping the province tab reloads the provinces with that one marked. Both lists come from
 * CityOrgDataManager: the parents list holds the provinces, and a map keyed by a province's city
 * code holds its cities.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.module.CityOrgDataManager;
import com.example.com.meimeng.usercenter.adapter.UserCityLocationAdapter;
import com.example.com.meimeng.usercenter.adapter.UserProLocationAdapter;

import java.util.List;

/**
 * 地点选择（省份与城市）
 */
@Route(path = "/user/card/location")
public class UserLocationActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.base_set_line)
    LinearLayout baseSetLine;
    @Bind(R.id.base_set_name)
    LinearLayout baseSetName;
    @Bind(R.id.user_editor_province)
    TextView userEditorProvince;
    @Bind(R.id.user_editor_province_line)
    View userEditorProvinceLine;
    @Bind(R.id.user_editor_city)
    TextView userEditorCity;
    @Bind(R.id.user_editor_province_city_line)
    View userEditorProvinceCityLine;
    @Bind(R.id.user_editor_location_gdv)
    GridView userEditorLocationGdv;
    /**
     * A new province adapter is built each time the province tab is tapped, and a new city adapter
     * each time a province is picked.
     */
    private UserProLocationAdapter locationAdapter;
    private UserCityLocationAdapter cityLocationAdapter;

    private List<String> proCities;
    private List<String> cityCitites;

    private int lineType = 0;
    /**
     * Stage flag: 0 while provinces are shown, 1 while cities are shown; changeLineUi also takes
     * it to move the tab underline.
     */
    private int type = 0;
    /**
     * Stays -1 until a province is tapped, then holds that province's grid position, which is also
     * its index in the parents list.
     */
    private int currentProPosition = -1;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_location_layout;
    }

    @Override
    public void initView() {
        initLoactionAdapter(initProCityData());
    }

    @Override
    public void loadData() {

    }

    private void initLoactionAdapter(List<CityOrgData.DataBean.CitysBean> citys) {
        locationAdapter = new UserProLocationAdapter(mContext, citys);
        userEditorLocationGdv.setAdapter(locationAdapter);
        // The item listener is set only here; initCityAdapter swaps just the adapter, so the same
        // onItemClick handles both stages.
        userEditorLocationGdv.setOnItemClickListener(this);
    }

    private void initCityAdapter(List<CityOrgData.DataBean.CitysBean> citys) {
        cityLocationAdapter = new UserCityLocationAdapter(mContext, citys);
        userEditorLocationGdv.setAdapter(cityLocationAdapter);
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.user_editor_province)
    public void onProviceClickChose() {
        // Returns to the province stage whatever the current one is, so the next grid tap again
        // picks a province.
        type = 0;
        changeLineUi(type);
        initLoactionAdapter(initProCityData());
        // Runs after the fresh adapter is set so the earlier province choice shows as marked in
        // the new grid.
        locationAdapter.changeChooseState(currentProPosition);

    }

    @OnClick(R.id.user_editor_city)
    public void onCityClickChose() {

    }

    /**
     * 0 shows the line under the province tab and 1 under the city tab; any other value falls back
     * to the province look. INVISIBLE keeps the hidden line's space, so the tabs do not shift.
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
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both adapters hold the city beans.
        String itemAtPosition = ((CityOrgData.DataBean.CitysBean) parent.getItemAtPosition(position)).getCityName();
        // Province stage: a tap at position 3 stores 3, switches type to 1, moves the underline
        // and fills the grid with the cities of parents[3].
        if (type == 0) {
            type = 1;
            currentProPosition = position;
            changeLineUi(type);
            initCityAdapter(initCitiesData(position));
        } else if (type == 1) {
            cityLocationAdapter.changeChooseState(position);
            ARouter.getInstance().build("/user/card/incoming").navigation();
        }
        // Runs after either branch, so every tap shows the tapped name.
        Toast.makeText(mContext,"name"+itemAtPosition,Toast.LENGTH_SHORT).show();
    }

    private List<CityOrgData.DataBean.CitysBean> initProCityData() {

        // Returns the same parents list that initCitiesData indexes, which keeps grid positions
        // and list indices in step.
        return CityOrgDataManager.getCityData().getParents();
    }

    private List<CityOrgData.DataBean.CitysBean> initCitiesData(int positon) {
        // The position must lie inside the parents list; the province's city code is then the key
        // for its city list.
        CityOrgData.DataBean.CitysBean cityProBean = CityOrgDataManager.getCityData().getParents().get(positon);
        return CityOrgDataManager.getCityData().getMap().get(cityProBean.getCityCode());
    }


}
