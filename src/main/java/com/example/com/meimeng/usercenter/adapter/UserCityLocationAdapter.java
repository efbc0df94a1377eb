package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;

import com.example.com.meimeng.main.bean.CityOrgData;

import java.util.List;

/**
 * 城市选择适配器: the cities of one province, drawn and marked like the province list.
 */
public class UserCityLocationAdapter extends UserProLocationAdapter {

    public UserCityLocationAdapter(Context context, List<CityOrgData.DataBean.CitysBean> cityList) {
        super(context, cityList);
    }
}
