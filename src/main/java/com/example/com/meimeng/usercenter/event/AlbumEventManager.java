package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

//相册管理
public class AlbumEventManager {
    /**
     * 他人相册查看大图
     */
    public static class AlbumOtherEvent extends BaseEvent{}

    /**
     * 我的相册查看大图
     */
    public static class AlbumMeEvent extends BaseEvent{}

}
