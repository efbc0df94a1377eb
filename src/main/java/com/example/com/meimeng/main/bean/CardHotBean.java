/*
 * Maps one page of the home card list reply, which is BaseBean's fields plus data. Data wraps a
 * list of card entries, each a flat set of profile and price fields read through getters. Nothing
 * is computed here and every getter returns the stored value. Missing fields come back as null for
 * objects and 0 for the primitive price.
 */
package com.example.com.meimeng.main.bean;

import com.example.com.meimeng.login.bean.BaseBean;
import java.util.List;

/**
 * 首页卡片列表 (/index/list): one page of other users' cards.
 */
public class CardHotBean extends BaseBean {
    /**
     * Null when the reply carries no data object, so check it before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May be null as well as empty, since nothing here creates a default list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String uid;
            private String nickname;
            private String sex;
            /**
             * Integer rather than int, so an absent age stays null instead of 0. Unboxing it into
             * an int throws NullPointerException.
             */
            private Integer age;
            private String cityName;
            /**
             * Height is a String here, while ChatSelectFriendBean keeps height as an int, so
             * values from the two beans need parsing before they can be compared.
             */
            private String height;
            private String constellation;
            private String companyIndustry;
            private String occupation;
            private String personalImage;
            /**
             * Also boxed, so code that does arithmetic on glamour must handle null first.
             */
            private Integer glamour;
            /**
             * Tag strings. Null when absent, so iterate only after a null check.
             */
            private List<String> tags;
            private String status;
            /**
             * String id kept as given, with no parsing or validation here.
             */
            private String itemSkuId;
            /**
             * Primitive float, so an absent price reads as 0.0 and cannot be told apart from a
             * real zero price.
             */
            private float price;
            private String tagPricePic;
            /**
             * Paired with tagPricePic. Both are plain strings, and nothing here checks that they
             * are set together.
             */
            private String tagPricePicBack;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public Integer getAge() {
                return age;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getCompanyIndustry() {
                return companyIndustry;
            }

            public void setCompanyIndustry(String companyIndustry) {
                this.companyIndustry = companyIndustry;
            }

            public String getOccupation() {
                return occupation;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public String getPersonalImage() {
                return personalImage;
            }

            public void setPersonalImage(String personalImage) {
                this.personalImage = personalImage;
            }

            public Integer getGlamour() {
                return glamour;
            }

            public void setGlamour(Integer glamour) {
                this.glamour = glamour;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getItemSkuId() {
                return itemSkuId;
            }

            public void setItemSkuId(String itemSkuId) {
                this.itemSkuId = itemSkuId;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getTagPricePic() {
                return tagPricePic;
            }

            public void setTagPricePic(String tagPricePic) {
                this.tagPricePic = tagPricePic;
            }

            public String getTagPricePicBack() {
                return tagPricePicBack;
            }

            public void setTagPricePicBack(String tagPricePicBack) {
                this.tagPricePicBack = tagPricePicBack;
            }
        }
    }
}
