/*
 * Plain holder for one mutable boolean, set in the constructor. Unlike the other events here, it
 * does not extend BaseEvent.
 */
package com.example.com.meimeng.main.event;

public class SearEventMannager {
    private boolean isSearch;

    public SearEventMannager(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

}
