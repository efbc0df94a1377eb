/*
 * Wraps one DataBean in data. DataBean pairs a blackNum count with a UserDeviceEntityBean, which
 * holds a uid, two time fields and twelve int fields. Values enter only through the setters, and
 * every getter returns the stored value unchanged, so int fields read 0 and object fields read
 * null until set.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

public class UserSetDeviceBean extends BaseBean {

    /**
     * Null until setData runs; check it before reading blackNum or the entity.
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
         * A bare count with no bounds; any int, including a negative one, is stored as given.
         */
        private int blackNum;
        /**
         * May be null even when data is set, so guard each step of the chain from data to
         * userDeviceEntity to a field.
         */
        private UserDeviceEntityBean userDeviceEntity;

        public int getBlackNum() {
            return blackNum;
        }

        public void setBlackNum(int blackNum) {
            this.blackNum = blackNum;
        }

        public UserDeviceEntityBean getUserDeviceEntity() {
            return userDeviceEntity;
        }

        public void setUserDeviceEntity(UserDeviceEntityBean userDeviceEntity) {
            this.userDeviceEntity = userDeviceEntity;
        }

        /**
         * Each int field defaults to 0, so a stored 0 and a never-set field read the same.
         */
        public static class UserDeviceEntityBean {

            private int voice;
            /**
             * distrubTimeStart and distrubTimeEnd are plain ints with no range check; any int,
             * negative included, is kept as given.
             */
            private int distrubTimeStart;
            private int lookAlbumInform;
            private int displayInform;
            private int talkMessageInform;
            private int sysPushMessage;
            /**
             * updateTime is typed Object while insertTime is a String, so the two time fields
             * cannot be compared directly; updateTime needs an instanceof check before any cast.
             */
            private Object updateTime;
            /**
             * Stays null until setUid runs, and nothing here checks that it is non-empty.
             */
            private String uid;
            private int distrub;
            private int receiveGiftInform;
            private int distrubTimeEnd;
            private int receiveAlbumInform;
            private int shake;
            private String insertTime;
            private int greetInform;

            public int getVoice() {
                return voice;
            }

            public void setVoice(int voice) {
                this.voice = voice;
            }

            public int getDistrubTimeStart() {
                return distrubTimeStart;
            }

            public void setDistrubTimeStart(int distrubTimeStart) {
                this.distrubTimeStart = distrubTimeStart;
            }

            public int getLookAlbumInform() {
                return lookAlbumInform;
            }

            public void setLookAlbumInform(int lookAlbumInform) {
                this.lookAlbumInform = lookAlbumInform;
            }

            public int getDisplayInform() {
                return displayInform;
            }

            public void setDisplayInform(int displayInform) {
                this.displayInform = displayInform;
            }

            public int getTalkMessageInform() {
                return talkMessageInform;
            }

            public void setTalkMessageInform(int talkMessageInform) {
                this.talkMessageInform = talkMessageInform;
            }

            public int getSysPushMessage() {
                return sysPushMessage;
            }

            public void setSysPushMessage(int sysPushMessage) {
                this.sysPushMessage = sysPushMessage;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getDistrub() {
                return distrub;
            }

            public void setDistrub(int distrub) {
                this.distrub = distrub;
            }

            public int getReceiveGiftInform() {
                return receiveGiftInform;
            }

            public void setReceiveGiftInform(int receiveGiftInform) {
                this.receiveGiftInform = receiveGiftInform;
            }

            public int getDistrubTimeEnd() {
                return distrubTimeEnd;
            }

            public void setDistrubTimeEnd(int distrubTimeEnd) {
                this.distrubTimeEnd = distrubTimeEnd;
            }

            public int getReceiveAlbumInform() {
                return receiveAlbumInform;
            }

            public void setReceiveAlbumInform(int receiveAlbumInform) {
                this.receiveAlbumInform = receiveAlbumInform;
            }

            public int getShake() {
                return shake;
            }

            public void setShake(int shake) {
                this.shake = shake;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public int getGreetInform() {
                return greetInform;
            }

            public void setGreetInform(int greetInform) {
                this.greetInform = greetInform;
            }
        }
    }
}
