package com.example.com.meimeng.usercenter.module;

/**
 * 他人相册的请求体
 */
public class OtherAlbumModel {
    private int currentPage;
    private int pageSize;
    private int isOpen;
    private String ohterUid;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getOhterUid() {
        return ohterUid;
    }

    public void setOhterUid(String ohterUid) {
        this.ohterUid = ohterUid;
    }
}
