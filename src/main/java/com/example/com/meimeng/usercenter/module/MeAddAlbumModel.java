/*
 * Request body for adding photos to the album: the list of uploaded picture ids and an int isOpen
 * flag.
 */
package com.example.com.meimeng.usercenter.module;

import java.util.List;

/**
 * 添加相册请求体: the uploaded file ids to add.
 */
public class MeAddAlbumModel {
    /**
     * An int rather than a boolean, sent as given, and 0 if never set.
     */
    private int isOpen;
    private List<String> pids;

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public List<String> getPids() {
        return pids;
    }

    public void setPids(List<String> pids) {
        this.pids = pids;
    }
}
