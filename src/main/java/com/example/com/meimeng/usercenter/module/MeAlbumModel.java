/*
 * Request body for one page of the user's own album, with plain int fields serialized as given.
 * OtherAlbumModel extends it with the other user's id.
 */
package com.example.com.meimeng.usercenter.module;

/**
 * 我的相册请求体: page, page size and whether the photos are open.
 */
public class MeAlbumModel {
    /**
     * All three fields start at 0 and nothing here checks ranges, so the caller must set a valid
     * page and size before sending.
     */
    private int currentPage;
    private int pageSize;
    private int isOpen;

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
}
