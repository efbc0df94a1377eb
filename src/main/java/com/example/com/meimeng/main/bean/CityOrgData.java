/*
 * Maps the city and industry reference reply. Data holds two flat lists, citys and works, and
 * their tree shape is only implied by linking fields. A city entry points at its parent through
 * superCityCode and a work entry through parId, so a reader builds the levels by grouping on those
 * fields.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 城市与行业数据: provinces (cityLevel 1) and cities (cityLevel 2, under superCityCode), industries
 * (parId 0) and occupations (under their industry's id).
 */
public class CityOrgData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A flat list that mixes both levels. For example, a province with cityCode P and a city
         * whose superCityCode is P belong together, and that city's cityLevel is 2.
         */
        private List<CitysBean> citys;
        /**
         * Also flat, holding industries and occupations side by side.
         */
        private List<WorksBean> works;

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public void setWorks(List<WorksBean> works) {
            this.works = works;
        }

        public static class CitysBean {
            private String cityCode;
            private String cityName;
            /**
             * Primitive int, so an entry without a level reads as 0, which matches neither 1 nor
             * 2.
             */
            private int cityLevel;
            /**
             * String code of the parent. Linking is by cityCode equality, so compare with equals.
             */
            private String superCityCode;

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getCityLevel() {
                return cityLevel;
            }

            public void setCityLevel(int cityLevel) {
                this.cityLevel = cityLevel;
            }

            public String getSuperCityCode() {
                return superCityCode;
            }

            public void setSuperCityCode(String superCityCode) {
                this.superCityCode = superCityCode;
            }
        }

        public static class WorksBean {
            private int id;
            /**
             * parId 0 marks an industry, and an occupation with parId 12 belongs to the works
             * entry whose id is 12. An unset parId also reads as 0, so such an entry looks like an
             * industry.
             */
            private int parId;
            /**
             * A String code, separate from the int id used for parent links.
             */
            private String code;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParId() {
                return parId;
            }

            public void setParId(int parId) {
                this.parId = parId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
