/*
 * Keeps the city and job lookup tables built from a CityOrgData reply. init splits each list into
 * top-level entries (cities with cityLevel 1, jobs with parId 0) and children grouped under their
 * parent's key. Children are sorted only after the parent pass completes. Both passes run on the
 * RxJava io scheduler, so the tables fill asynchronously after init returns and may still be
 * partly empty if read at once. The lookup methods return null when a parent has no stored
 * children.
 */
package com.example.com.meimeng.main.module;

import android.text.TextUtils;

import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.bean.DoubleLevelDataStructure;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CityOrgDataManager {
    /**
     * City table: parents are level-1 cities, and children are level-2 cities keyed by
     * superCityCode.
     */
    private static DoubleLevelDataStructure<CityOrgData.DataBean.CitysBean, CityOrgData.DataBean.CitysBean> cityData;
    /**
     * Job table: parents have parId 0, and children are keyed by their parId as text, so parId 5
     * becomes "5".
     */
    private static DoubleLevelDataStructure<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean> workData;

    /**
     * Created during class initialization; its constructor allocates both tables, so the static
     * getters return non-null tables.
     */
    private static CityOrgDataManager cityOrgDataManager = new CityOrgDataManager();

    private CityOrgDataManager() {
        CityOrgDataManager.cityData = new DoubleLevelDataStructure();
        CityOrgDataManager.workData = new DoubleLevelDataStructure();
    }

    public static CityOrgDataManager getCityOrgDataManager() {

        return cityOrgDataManager;
    }

    public static DoubleLevelDataStructure<CityOrgData.DataBean.CitysBean, CityOrgData.DataBean.CitysBean> getCityData() {
        getCityOrgDataManager();
        return cityData;
    }

    public static DoubleLevelDataStructure<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean> getWorkData() {
        getCityOrgDataManager();
        return workData;
    }

    public static void init(CityOrgData cityOrgData) {
        // A reply with null data is ignored and leaves the tables untouched; otherwise city
        // parsing and job parsing start independently.
        if (cityOrgData.getData() != null) {
            splitCityData(cityOrgData.getData().getCitys());
            splitWorkData(cityOrgData.getData().getWorks());
        }
    }

    private static void splitWorkData(final List<CityOrgData.DataBean.WorksBean> works) {
        // A null or empty list skips the work and leaves the job table unchanged.
        if (!EmptyUtils.isEmpty(works)) {
            Observable.from(works)
                    .filter(new Func1<CityOrgData.DataBean.WorksBean, Boolean>() {
                @Override
                public Boolean call(CityOrgData.DataBean.WorksBean citysBean) {
                    return citysBean != null;
                }
            }).map(new Func1<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean>() {
                @Override
                public CityOrgData.DataBean.WorksBean call(CityOrgData.DataBean.WorksBean citysBean) {
                    // parId 0 marks a top-level job; children are skipped here and handled in
                    // filterWorks.
                    if (citysBean.getParId() == 0) {
                        workData.getParents().add(citysBean);
                    }
                    return citysBean;
                }
            }).doOnCompleted(new Action0() {
                @Override
                public void call() {
                    // Runs only after every element has passed through the parent step, so
                    // children are grouped after all parents are listed.
                    filterWorks(works);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    private static void splitCityData(final List<CityOrgData.DataBean.CitysBean> citys) {
        if (!EmptyUtils.isEmpty(citys)) {
            Observable.from(citys)
                    .filter(new Func1<CityOrgData.DataBean.CitysBean, Boolean>() {
                        @Override
                        public Boolean call(CityOrgData.DataBean.CitysBean citysBean) {
                            return citysBean != null;
                        }
                    }).map(new Func1<CityOrgData.DataBean.CitysBean, CityOrgData.DataBean.CitysBean>() {
                @Override
                public CityOrgData.DataBean.CitysBean call(CityOrgData.DataBean.CitysBean citysBean) {
                    if (citysBean.getCityLevel() == 1) {
                        cityData.getParents().add(citysBean);
                    }
                    return citysBean;
                }
            }).doOnCompleted(new Action0() {
                @Override
                public void call() {
                    // Level-2 cities are grouped only after the level-1 pass completes.
                    filterCities(citys);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    private static void filterWorks(List<CityOrgData.DataBean.WorksBean> citys) {
        Observable.from(citys)
                .filter(new Func1<CityOrgData.DataBean.WorksBean, Boolean>() {
                    @Override
                    public Boolean call(CityOrgData.DataBean.WorksBean citysBean) {
                        return citysBean != null;
                    }
                }).map(new Func1<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean>() {
            @Override
            public CityOrgData.DataBean.WorksBean call(CityOrgData.DataBean.WorksBean citysBean) {
                // The key is the parent id as text: a job with parId 12 is stored under "12",
                // which matches getProByIndustry's lookup for a parent with id 12.
                if (citysBean.getParId() != 0) {
                    workData.putData(citysBean.getParId() + "", citysBean);
                }
                return citysBean;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();

    }

    private static void filterCities(List<CityOrgData.DataBean.CitysBean> citys) {

        Observable.from(citys)
                .filter(new Func1<CityOrgData.DataBean.CitysBean, Boolean>() {
                    @Override
                    public Boolean call(CityOrgData.DataBean.CitysBean citysBean) {
                        return citysBean != null;
                    }
                }).map(new Func1<CityOrgData.DataBean.CitysBean, CityOrgData.DataBean.CitysBean>() {
            @Override
            public CityOrgData.DataBean.CitysBean call(CityOrgData.DataBean.CitysBean citysBean) {
                // Level-2 cities are stored under superCityCode; entries at any other level add
                // nothing here.
                if (citysBean.getCityLevel() == 2) {
                    cityData.putData(citysBean.getSuperCityCode(), citysBean);
                }
                return citysBean;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public static List<CityOrgData.DataBean.CitysBean> getCitiesByProvince(CityOrgData.DataBean.CitysBean location) {
        // For example, a province whose cityCode is "A" returns the list stored under "A", that
        // is, its level-2 cities. A null location, an empty code or an unknown key gives null.
        if (location != null && !TextUtils.isEmpty(location.getCityCode()) && getCityData().getMap().containsKey(location.getCityCode())) {
            return getCityData().getMap().get(location.getCityCode());
        }
        return null;
    }

    public static List<CityOrgData.DataBean.WorksBean> getProByIndustry(CityOrgData.DataBean.WorksBean location) {
        // An id of 0 gives null, because 0 is the top-level marker and is never stored as a key.
        if (location != null && location.getId() != 0 && getWorkData().getMap().containsKey(location.getId() + "")) {
            return getWorkData().getMap().get(location.getId() + "");
        }
        return null;
    }

}
