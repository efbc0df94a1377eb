package com.example.com.meimeng.usercenter.module;

/**
 * Keeps the avatar id of the last upload until its profile change is confirmed.
 */
public class UserEditInfoManager {
    private String avatarId;

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }
}
