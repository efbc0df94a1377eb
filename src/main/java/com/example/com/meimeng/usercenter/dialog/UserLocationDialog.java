/*
 * Lets the user pick a province and then one of its cities from a single grid, swapping the grid's
 * adapter between the two levels. type holds the level. At 0 the grid shows provinces from
 * CityOrgDataManager; a province tap stores its position, moves the underline and loads that
 * province's cities. At 1 a city tap marks the city, reports "province-city" through the
 * content-change listener, uploads the city code and dismisses. setSelectValue only preselects a
 * province, through an RxJava chain whose result is applied on the main thread.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.module.CityOrgDataManager;
import com.example.com.meimeng.usercenter.adapter.UserCityLocationAdapter;
import com.example.com.meimeng.usercenter.adapter.UserProLocationAdapter;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;

import java.util.List;

import pushlish.tang.com.commonutils.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserLocationDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.user_editor_province)
    TextView userEditorProvince;
    @Bind(R.id.user_editor_city)
    TextView userEditorCity;
    @Bind(R.id.user_editor_location_gdv)
    GridView userEditorLocationGdv;
    @Bind(R.id.user_editor_province_line)
    View userEditorProvinceLine;
    @Bind(R.id.user_editor_province_city_line)
    View userEditorProvinceCityLine;
    @Bind(R.id.rootLl)
    LinearLayout rootLl;
    private Context mContext;
    private List<String> proCities;
    private List<String> cityCitites;
    private UserProLocationAdapter locationAdapter;
    private UserCityLocationAdapter cityLocationAdapter;
    private int type; //0 省 1城市
    /**
     * Position of the last province tapped, or -1 until one is tapped. It is passed as-is to
     * changeChooseState when returning to the province tab.
     */
    private int currentProPosition = -1;
    public UserLocationDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // Overridden by setCanceledOnTouchOutside(true) in onCreate.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_location_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationAdapter must exist before setSelectValue's result arrives and before any tap,
        // since both use it.
        initLoactionAdapter(CityOrgDataManager.getCityData().getParents());
        setCanceledOnTouchOutside(true);
        // Dismissing by tapping rootLl does not run dismissAndUpdate, so nothing is reported or
        // uploaded.
        rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void dismissAndUpdate() {
        locationAdapter.getLastPosition();
        if (locationAdapter.getLastPosition() != -1) {
            // Re-reads the province by the adapter's stored index, so the parents list must keep
            // its order between the tap and this call.
            CityOrgData.DataBean.CitysBean citysBean = CityOrgDataManager.getCityData().getParents().get(locationAdapter.getLastPosition());
            String locaname = Utils.isNull(citysBean.getCityName());
            // Stays "0" when no city is chosen, and the upload below still sends it.
            String SecondcityCode = "0";
            // The grid was filled through lookForCity's map lookup. getCitiesByProvince must
            // return the same order, or the city index picks a different entry.
            List<CityOrgData.DataBean.CitysBean> secondCitys = CityOrgDataManager.getCitiesByProvince(citysBean);
            if (secondCitys != null && cityLocationAdapter != null && cityLocationAdapter.getLastPosition() != -1) {
                String cityName = secondCitys.get(cityLocationAdapter.getLastPosition()).getCityName();
                SecondcityCode = secondCitys.get(cityLocationAdapter.getLastPosition()).getCityCode();
                // For example, province "A" and city "B" give "A-B", the format that
                // setSelectValue splits on "-".
                locaname = locaname + "-" + Utils.isNull(cityName);
            }
            if (getContentChangeListener() != null) {
                getContentChangeListener().contentChange(locaname);
            }
            // Sends only the city code under key "city"; the name goes only to the listener.
            CommentInfoUpLoadModule.uploadUserInfo("city",SecondcityCode,false);
        }

    }


    /**
     * Registers this dialog as the grid's item listener. The listener stays on the grid when
     * initCityAdapter swaps adapters.
     */
    private void initLoactionAdapter(List<CityOrgData.DataBean.CitysBean> citysBeans) {
        locationAdapter = new UserProLocationAdapter(mContext, citysBeans);
        userEditorLocationGdv.setAdapter(locationAdapter);
        userEditorLocationGdv.setOnItemClickListener(this);
    }

    /**
     * locationAdapter is kept, so dismissAndUpdate can still read the province position.
     */
    private void initCityAdapter(List<CityOrgData.DataBean.CitysBean> citysBeans) {
        cityLocationAdapter = new UserCityLocationAdapter(mContext, citysBeans);
        userEditorLocationGdv.setAdapter(cityLocationAdapter);
    }


    @OnClick(R.id.user_editor_province)
    public void onProviceClickChose() {
        type = 0;
        changeLineUi(type);
        // A fresh province adapter is built, so the old selection is restored from
        // currentProPosition, which is -1 if no province was tapped.
        initLoactionAdapter(CityOrgDataManager.getCityData().getParents());
        locationAdapter.changeChooseState(currentProPosition);
    }


    @OnClick(R.id.user_editor_city)
    public void onCityClickChose() {

    }


    /**
     * Any value other than 1 underlines the province tab.
     */
    private void changeLineUi(int pos) {
        switch (pos) {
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
        CityOrgData.DataBean.CitysBean citysBean = (CityOrgData.DataBean.CitysBean) parent.getItemAtPosition(position);
        // One grid serves both levels, so position indexes whichever adapter type says is current.
        if (type == 0) {
            type = 1;
            currentProPosition = position;
            changeLineUi(type);
            locationAdapter.setLastPosition(position);
            initCityAdapter(lookForCity(position));
        } else if (type == 1) {
            cityLocationAdapter.setLastPosition(position);
            cityLocationAdapter.changeChooseState(position);
            // Reporting happens only here, so a city tap is the only path that reports and uploads
            // a location.
            dismissAndUpdate();
            dismiss();
        }
    }



    /**
     * Finds the province by position in parents, then its cities by the province's city code in
     * the map.
     */
    private List<CityOrgData.DataBean.CitysBean> lookForCity(int position) {
        CityOrgData.DataBean.CitysBean citysBean = CityOrgDataManager.getCityData().getParents().get(position);
        return CityOrgDataManager.getCityData().getMap().get(citysBean.getCityCode());
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClose() {
        dismiss();
    }



    /**
     * Only the text before the first "-" is used: "A-B" preselects province "A" and no city. A
     * string made only of dashes splits to an empty array and is ignored.
     */
    public void setSelectValue(String upLocation) {
        if (!TextUtils.isEmpty(upLocation)){
            String[] locaitons = upLocation.split("-");
            if (locaitons != null && locaitons.length != 0) {
                String provinceName = locaitons[0];
                queryPosition(provinceName);
            }
        }
    }

    /**
     * Matches province names ignoring case on an IO thread and applies the match on the main
     * thread, where adapter updates must run.
     */
    private void queryPosition(final String provinceName) {
        Observable.from(CityOrgDataManager.getCityData().getParents()).filter(new Func1<CityOrgData.DataBean.CitysBean, Boolean>() {
            @Override
            public Boolean call(CityOrgData.DataBean.CitysBean citysBean) {
                return citysBean != null;
            }
        }).filter(new Func1<CityOrgData.DataBean.CitysBean, Boolean>() {
            @Override
            public Boolean call(CityOrgData.DataBean.CitysBean citysBean) {
                return citysBean != null && !TextUtils.isEmpty(citysBean.getCityName()) && citysBean.getCityName().equalsIgnoreCase(provinceName);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CityOrgData.DataBean.CitysBean>() {
            @Override
            public void call(CityOrgData.DataBean.CitysBean citysBean) {
                // Each matching province is delivered in turn, so with duplicate names the last
                // one delivered ends up selected.
                int index = CityOrgDataManager.getCityData().getParents().indexOf(citysBean);
                if (index != -1) {
                    // currentProPosition is not updated here, so tapping the province tab does not
                    // restore this preset.
                    locationAdapter.setLastPosition(index);
                    locationAdapter.notifyDataSetChanged();
                }
            }
        });
    }


}
