/*
 * Realm model pairing a chat partner's uid with a flag that records whether a card was already
 * sent to them; Realm persists both fields through the plain getters and setters.
 */
package com.example.com.meimeng.main.realm.bean;

import io.realm.RealmObject;

public class OtherPayChat extends RealmObject {


    /**
     * 聊天人Uid
     */
    private String toUid;

    /**
     * 是否已发送卡片
     */
    private boolean isSendCard;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public boolean isSendCard() {
        return isSendCard;
    }

    public void setSendCard(boolean sendCard) {
        isSendCard = sendCard;
    }
}
