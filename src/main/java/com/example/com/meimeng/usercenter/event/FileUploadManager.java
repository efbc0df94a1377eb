/*
 * Groups seven empty BaseEvent subclasses as static nested types, so each can be created without
 * an outer instance. None declares members, so only the class tells them apart. The outer class
 * holds no state.
 */
package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class FileUploadManager {

    //身份证和头像
    public static class FileUpHeadEvent extends BaseEvent{};
    public static class FileUpIDCardEvent extends BaseEvent{};

    //个人相册
    public static class ImageUpSingleEvent extends BaseEvent{};
    public static class ImageUpMulitupeEvent extends BaseEvent{};
    public static class ImageUpPersonalImage extends BaseEvent{};
    public static class ImageUpdateDeleteImage extends BaseEvent{};
    public static class ImageUpdateDeleteImageBack extends BaseEvent{};
}
