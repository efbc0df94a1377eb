/*
 * Fetches the city and job reference data and stores it in CityOrgDataManager. The constructor
 * registers this object on the event bus. getCityAndOrgData posts the request with the user token,
 * and the network layer publishes the reply as a CityDataEvent, which dataResult receives. release
 * unregisters the object from the bus.
 */
package com.example.com.meimeng.main.module;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.event.CityDataEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;

public class AppDataModule {
    public AppDataModule(){
        BusHelper.registe(this);
    }
    public void release(){
        BusHelper.unRegiste(this);
    }
    public void getCityAndOrgData(){
        WrapJSON jsObj = new WrapJSON();
        PostRequest postRequest= RequestFactory.getInstance().postRequest(":8080/pre_data/cityAndJobs")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(jsObj.toString());
        NetManager.post(postRequest,CityDataEvent.class);
    }

    @Subscribe
    public void dataResult(CityDataEvent event){
        CityOrgData cityOrgData = event.getModel(CityOrgData.class);
        // A reply whose model is null leaves the stored tables as they were.
        if (cityOrgData!=null){
            CityOrgDataManager.init(cityOrgData);
        }
    }
}
