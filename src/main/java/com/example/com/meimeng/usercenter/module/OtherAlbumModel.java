package com.example.com.meimeng.usercenter.module;

/**
 * 他人相册的请求体: my album's request, plus whose album.
 */
public class OtherAlbumModel extends MeAlbumModel {
    private String ohterUid;

    public String getOhterUid() {
        return ohterUid;
    }

    public void setOhterUid(String ohterUid) {
        this.ohterUid = ohterUid;
    }
}
