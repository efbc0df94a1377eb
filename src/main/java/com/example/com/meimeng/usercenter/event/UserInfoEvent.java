/*
 * Acts as a namespace for nineteen empty static nested BaseEvent subclasses. The outer class
 * extends nothing and holds no state. None of the nested types declares members, so code that uses
 * them can tell them apart only by class.
 */
package com.example.com.meimeng.usercenter.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class UserInfoEvent {

    /**
     * The semicolon after each nested class body is an empty declaration, which Java allows.
     * Removing it changes nothing.
     */
    public static class AddTagEvent extends BaseEvent{};
    public static class UpdateTagEvent extends BaseEvent{};
    public static class ReloadInterestDataEvent extends BaseEvent{};
    public static class GetInterestDataEvent extends BaseEvent{};
    public static class EditUserInfoEvent extends BaseEvent{};
    public static class LocationEvent extends BaseEvent{};
    public static class IndustryEvent extends BaseEvent{};
    public static class ModelAddTagEvent extends BaseEvent{};
    public static class UpdateTagModelEvent extends BaseEvent{};
    public static class UserOtherDetailInfo extends BaseEvent{};
    public static class UserMeDetailInfo extends BaseEvent{};
    public static class ReloadTagEvent extends BaseEvent{};
    public static class IdentifySuccessEvent extends BaseEvent{};
    public static class PayMoneySuccessEvent extends BaseEvent{};
    public static class UserInfoRememberVisitEvent extends BaseEvent{};
    public static class UserInfoReportListEvent extends BaseEvent{};
    public static class UserInfoBlackUserEvent extends BaseEvent{};
    public static class UserAccuseUserEvent extends BaseEvent{};
    public static class UserEditorChange extends BaseEvent{};
}
