/*
 * Three nested holders describe one profile view. The response's data groups the profile,
 * completeness, flags and lists; InfoBean carries the profile fields; and AlbumObj holds one album
 * photo. All are plain getters and setters with no defaults or checks, so unset objects and lists
 * read null and unset ints and doubles read 0. Verification entries reuse StatusObj from the same
 * package, and hobbies come as nested string lists rather than typed objects.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.List;

/**
 * 用户详情返回: the profile (info), its completeness as a fraction (integrity), the relation flags
 * toward the viewer, hobby tag names by group, album photos and the four verification entries.
 */
public class UserInfoDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the response lacks it, so readers check it before reading profile fields.
         */
        private InfoBean info;
        /**
         * Kept as a double and not scaled here, so showing it as a percent means multiplying by
         * 100, e.g. 0.8 to 80.
         */
        private double integrity;
        /**
         * A string with no parsing or default here.
         */
        private String ext;
        /**
         * These six flags are ints with no named values here; each reads 0 when the response
         * leaves it out, so a missing flag and a flag sent as 0 look the same.
         */
        private int havaEditStatus;
        private int havaFixed;
        private int havaInvited;
        private int isFriends;
        private int isCollected;
        private int isInShopCart;
        /**
         * The outer list holds one entry per group and each inner list holds the tag names in that
         * group. Neither level has a default, so a null check at each level is needed before
         * iterating.
         */
        private List<List<String>> hobbies;
        private List<AlbumObj> userAlbums;
        /**
         * Typed as StatusObj, so each entry carries its own status and texts; nothing here fixes
         * how many entries arrive or in what order.
         */
        private List<StatusObj> userIdentityStatus;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public double getIntegrity() {
            return integrity;
        }

        public void setIntegrity(double integrity) {
            this.integrity = integrity;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getHavaEditStatus() {
            return havaEditStatus;
        }

        public void setHavaEditStatus(int havaEditStatus) {
            this.havaEditStatus = havaEditStatus;
        }

        public int getHavaFixed() {
            return havaFixed;
        }

        public void setHavaFixed(int havaFixed) {
            this.havaFixed = havaFixed;
        }

        public int getHavaInvited() {
            return havaInvited;
        }

        public void setHavaInvited(int havaInvited) {
            this.havaInvited = havaInvited;
        }

        public int getIsFriends() {
            return isFriends;
        }

        public void setIsFriends(int isFriends) {
            this.isFriends = isFriends;
        }

        public int getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(int isCollected) {
            this.isCollected = isCollected;
        }

        public int getIsInShopCart() {
            return isInShopCart;
        }

        public void setIsInShopCart(int isInShopCart) {
            this.isInShopCart = isInShopCart;
        }

        public List<List<String>> getHobbies() {
            return hobbies;
        }

        public void setHobbies(List<List<String>> hobbies) {
            this.hobbies = hobbies;
        }

        public List<AlbumObj> getUserAlbums() {
            return userAlbums;
        }

        public void setUserAlbums(List<AlbumObj> userAlbums) {
            this.userAlbums = userAlbums;
        }

        public List<StatusObj> getUserIdentityStatus() {
            return userIdentityStatus;
        }

        public void setUserIdentityStatus(List<StatusObj> userIdentityStatus) {
            this.userIdentityStatus = userIdentityStatus;
        }

        /**
         * Profile fields of one user: most are text, with age and glamour as ints and price as a
         * float.
         */
        public static class InfoBean {
            private String uid;
            private String nickname;
            private String icon;
            /**
             * icon, personalImage, tagPricePic and picUrl are separate strings; nothing here links
             * or validates them.
             */
            private String personalImage;
            /**
             * Text here, as in the blacklist entries, while the search filter holds sex as an int.
             */
            private String sex;
            /**
             * Age is an int beside birth as text; nothing here derives one from the other.
             */
            private int age;
            private int glamour;
            private String cityName;
            /**
             * birth and constellation are both text, and nothing here checks that they agree.
             */
            private String birth;
            private String constellation;
            /**
             * Height and weight are text, so units and parsing rest with whoever reads them.
             */
            private String height;
            private String weight;
            private String nationality;
            private String martialStatus;
            private String companyIndustry;
            private String occupation;
            private String tagPricePic;
            private String cartId;
            /**
             * cartId and itemSkuId are strings, while UserIdentityShopBean's id is an int, so
             * comparisons across them need a conversion.
             */
            private String itemSkuId;
            /**
             * A float, so a price like 0.1 is stored inexactly, and sums of several prices drift
             * unless rounded before showing.
             */
            private float price;
            private String picUrl;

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

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getPersonalImage() {
                return personalImage;
            }

            public void setPersonalImage(String personalImage) {
                this.personalImage = personalImage;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getGlamour() {
                return glamour;
            }

            public void setGlamour(int glamour) {
                this.glamour = glamour;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getMartialStatus() {
                return martialStatus;
            }

            public void setMartialStatus(String martialStatus) {
                this.martialStatus = martialStatus;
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

            public String getTagPricePic() {
                return tagPricePic;
            }

            public void setTagPricePic(String tagPricePic) {
                this.tagPricePic = tagPricePic;
            }

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }
        }

        /**
         * Same two fields as MeAlbumBean's list entries, but a separate type.
         */
        public static class AlbumObj {
            /**
             * An unset id reads 0 and an unset pid reads null.
             */
            private int id;
            private String pid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }
}
