/*
 * Only a namespace for five empty static nested BaseEvent subclasses. The outer class does not
 * extend BaseEvent and holds no state.
 */
package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class UserCommentUploadEvent {

    public static class UserNickNameUpload extends BaseEvent{};
    public static class UserSexUpLoad extends BaseEvent{};
    public static class UserHeadUpLoad extends BaseEvent{};
    public static class UserPackageUpload extends BaseEvent{};
    public static class UserPersonImgUpload extends BaseEvent{};
}
