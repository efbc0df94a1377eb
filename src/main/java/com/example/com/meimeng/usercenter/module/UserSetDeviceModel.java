/*
 * Holds a user's device and notification settings as one UserDeviceEntityBean behind plain
 * accessors; no method checks or converts a value, so every setter stores what it is given.
 */
package com.example.com.meimeng.usercenter.module;

public class UserSetDeviceModel {


    /**
     * Null until setUserDeviceEntity is called, and getUserDeviceEntity returns it as is.
     */
    private UserDeviceEntityBean userDeviceEntity;

    public UserDeviceEntityBean getUserDeviceEntity() {
        return userDeviceEntity;
    }

    public void setUserDeviceEntity(UserDeviceEntityBean userDeviceEntity) {
        this.userDeviceEntity = userDeviceEntity;
    }

    /**
     * Settings entity in which each switch is an int whose allowed values are not checked; only
     * distrub documents 0 as off and 1 as on.
     */
    public static class UserDeviceEntityBean {

        private int displayInform;// 内部展示通知
        private int distrub;//勿扰开关 0关闭 1开启
        /**
         * End and start of the do-not-disturb window as plain ints; no code here relates them to
         * each other or to distrub.
         */
        private int distrubTimeEnd;
        private int distrubTimeStart;
        /**
         * greetInform is another int switch with no documented range.
         */
        private int greetInform;
        /**
         * Kept as the String it was given; nothing here parses it.
         */
        private String insertTime;
        private int lookAlbumInform;//查看相册的通知
        private int receiveAlbumInform;//接受相册的通知
        private int receiveGiftInform;//接受礼物
        /**
         * shake and voice are ints like the other switches, with no values documented here.
         */
        private int shake;
        /**
         * sysPushMessage and talkMessageInform follow the same int pattern with no documented
         * values.
         */
        private int sysPushMessage;
        private int talkMessageInform;
        /**
         * Owning user's id, held as a String.
         */
        private String uid;
        /**
         * Typed Object, so any value can be stored; callers must check its type before using it.
         */
        private Object updateTime;
        private int voice;

        public int getDisplayInform() {
            return displayInform;
        }

        public void setDisplayInform(int displayInform) {
            this.displayInform = displayInform;
        }

        public int getDistrub() {
            return distrub;
        }

        public void setDistrub(int distrub) {
            this.distrub = distrub;
        }

        public int getDistrubTimeEnd() {
            return distrubTimeEnd;
        }

        public void setDistrubTimeEnd(int distrubTimeEnd) {
            this.distrubTimeEnd = distrubTimeEnd;
        }

        public int getDistrubTimeStart() {
            return distrubTimeStart;
        }

        public void setDistrubTimeStart(int distrubTimeStart) {
            this.distrubTimeStart = distrubTimeStart;
        }

        public int getGreetInform() {
            return greetInform;
        }

        public void setGreetInform(int greetInform) {
            this.greetInform = greetInform;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public int getLookAlbumInform() {
            return lookAlbumInform;
        }

        public void setLookAlbumInform(int lookAlbumInform) {
            this.lookAlbumInform = lookAlbumInform;
        }

        public int getReceiveAlbumInform() {
            return receiveAlbumInform;
        }

        public void setReceiveAlbumInform(int receiveAlbumInform) {
            this.receiveAlbumInform = receiveAlbumInform;
        }

        public int getReceiveGiftInform() {
            return receiveGiftInform;
        }

        public void setReceiveGiftInform(int receiveGiftInform) {
            this.receiveGiftInform = receiveGiftInform;
        }

        public int getShake() {
            return shake;
        }

        public void setShake(int shake) {
            this.shake = shake;
        }

        public int getSysPushMessage() {
            return sysPushMessage;
        }

        public void setSysPushMessage(int sysPushMessage) {
            this.sysPushMessage = sysPushMessage;
        }

        public int getTalkMessageInform() {
            return talkMessageInform;
        }

        public void setTalkMessageInform(int talkMessageInform) {
            this.talkMessageInform = talkMessageInform;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }
    }
}
