package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

/**
 * 我的相册查看大图
 */
public class AlbumMeEvent extends BaseEvent {
}
