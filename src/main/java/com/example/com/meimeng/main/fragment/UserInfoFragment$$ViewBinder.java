/*
 * Copies each view the fragment needs from a layout source onto the fragment's fields, checking
 * its type, and wires click handlers onto the clickable ones. bind looks up each id with
 * finder.findRequiredView, casts it with finder.castView and assigns the field. For views that
 * have a handler, it also sets a DebouncingOnClickListener that calls the matching fragment
 * method. unbind sets every field that bind assigned back to null, so the fragment must not touch
 * these views between unbind and the next bind.
 */
package com.example.com.meimeng.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * T is bounded by UserInfoFragment so that target can reach the fragment's package-private view
 * fields and click methods directly.
 */
public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local view is reused for every lookup. Each listener is attached to the view
    // fetched just before it, so the lookup, the cast and setOnClickListener for an id must stay
    // together and in this order.
    View view;
    view = finder.findRequiredView(source, R.id.home_user_center_scrollview, "field 'homeUserCenterScrollView'");
    target.homeUserCenterScrollView = finder.castView(view, R.id.home_user_center_scrollview, "field 'homeUserCenterScrollView'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_rel, "field 'fgmUserInfoRel'");
    target.fgmUserInfoRel = finder.castView(view, R.id.fgm_user_info_rel, "field 'fgmUserInfoRel'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_head, "field 'fgmUserInfoHead'");
    target.fgmUserInfoHead = finder.castView(view, R.id.fgm_user_info_head, "field 'fgmUserInfoHead'");
    // The description string names both the field and the click method, so an error for this id
    // points at both members.
    view = finder.findRequiredView(source, R.id.fgm_user_info_complete, "field 'fgmUserInfoComplete' and method 'onOnClickEditorUserInfo'");
    target.fgmUserInfoComplete = finder.castView(view, R.id.fgm_user_info_complete, "field 'fgmUserInfoComplete'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a posted
    // callback, so a rapid double tap reaches onOnClickEditorUserInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onOnClickEditorUserInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_info_theme, "field 'fgmUserInfoTheme' and method 'onClickThemePhoto'");
    target.fgmUserInfoTheme = finder.castView(view, R.id.fgm_user_info_theme, "field 'fgmUserInfoTheme'");
    // The theme image is both a field and a click target; taps go to onClickThemePhoto with the
    // same debouncing as above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickThemePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_info_location, "field 'fgmUserInfoLocation'");
    target.fgmUserInfoLocation = finder.castView(view, R.id.fgm_user_info_location, "field 'fgmUserInfoLocation'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_id, "field 'fgmUserInfoId'");
    target.fgmUserInfoId = finder.castView(view, R.id.fgm_user_info_id, "field 'fgmUserInfoId'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_nickname, "field 'fgmUserInfoNickName'");
    target.fgmUserInfoNickName = finder.castView(view, R.id.fgm_user_info_nickname, "field 'fgmUserInfoNickName'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_hot, "field 'fgmUserInfoHot'");
    target.fgmUserInfoHot = finder.castView(view, R.id.fgm_user_info_hot, "field 'fgmUserInfoHot'");
    view = finder.findRequiredView(source, R.id.fgm_user_info_add_photo, "field 'fgmUserInfoAddPhoto'");
    target.fgmUserInfoAddPhoto = finder.castView(view, R.id.fgm_user_info_add_photo, "field 'fgmUserInfoAddPhoto'");
    // The four identification rows (ID, house, car, education) each get their own handler, and the
    // handlers differ only in which fragment method they call.
    view = finder.findRequiredView(source, R.id.fgm_user_info_indent, "field 'fgmUserInfoIndent' and method 'onIndentificationIDCard'");
    target.fgmUserInfoIndent = finder.castView(view, R.id.fgm_user_info_indent, "field 'fgmUserInfoIndent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIndentificationIDCard();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_info_house, "field 'fgmUserInfoHouse' and method 'onIndentificationHourse'");
    target.fgmUserInfoHouse = finder.castView(view, R.id.fgm_user_info_house, "field 'fgmUserInfoHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIndentificationHourse();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_car_indent, "field 'fgmUserCarIndent' and method 'onIndentificationCar'");
    target.fgmUserCarIndent = finder.castView(view, R.id.fgm_user_car_indent, "field 'fgmUserCarIndent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIndentificationCar();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_edu_indent, "field 'fgmUserEduIndent' and method 'onIndentification'");
    target.fgmUserEduIndent = finder.castView(view, R.id.fgm_user_edu_indent, "field 'fgmUserEduIndent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIndentification();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_info_setting, "field 'fgmUserInfoSetting'");
    target.fgmUserInfoSetting = finder.castView(view, R.id.fgm_user_info_setting, "field 'fgmUserInfoSetting'");
    // The click is bound to the settings row layout, not to the fgmUserInfoSetting icon bound just
    // above it, so a tap anywhere on the row opens settings.
    view = finder.findRequiredView(source, R.id.fgm_user_info_setting_rly, "field 'fgmUserInfoSettingRly' and method 'onClickUserSetting'");
    target.fgmUserInfoSettingRly = finder.castView(view, R.id.fgm_user_info_setting_rly, "field 'fgmUserInfoSettingRly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickUserSetting();
      }
    });
    // The price, wallet and integral items share onViewClicked. These are the only handlers that
    // pass the clicked view p0 on, because the fragment switches on its id to tell the three
    // apart.
    view = finder.findRequiredView(source, R.id.user_price_item, "field 'userPriceItem' and method 'onViewClicked'");
    target.userPriceItem = finder.castView(view, R.id.user_price_item, "field 'userPriceItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_price_show_tip, "field 'userPriceShowTip'");
    target.userPriceShowTip = finder.castView(view, R.id.user_price_show_tip, "field 'userPriceShowTip'");
    view = finder.findRequiredView(source, R.id.user_editor_show_tip, "field 'userEditorShowTip'");
    target.userEditorShowTip = finder.castView(view, R.id.user_editor_show_tip, "field 'userEditorShowTip'");
    view = finder.findRequiredView(source, R.id.user_wallet_item, "field 'userWalletItem' and method 'onViewClicked'");
    target.userWalletItem = finder.castView(view, R.id.user_wallet_item, "field 'userWalletItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_integral_item, "field 'userIntegralItem' and method 'onViewClicked'");
    target.userIntegralItem = finder.castView(view, R.id.user_integral_item, "field 'userIntegralItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The identify container, the badge images and the empty-album hint views are bound as plain
    // fields with no handlers. The fragment hands the badge images to its identify holder.
    view = finder.findRequiredView(source, R.id.indentify_container, "field 'indentify_container'");
    target.indentify_container = finder.castView(view, R.id.indentify_container, "field 'indentify_container'");
    view = finder.findRequiredView(source, R.id.no_image_container, "field 'no_image_container'");
    target.no_image_container = finder.castView(view, R.id.no_image_container, "field 'no_image_container'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.idcard, "field 'idCard'");
    view = finder.findRequiredView(source, R.id.house, "field 'house'");
    target.house = finder.castView(view, R.id.house, "field 'house'");
    view = finder.findRequiredView(source, R.id.car, "field 'car'");
    target.car = finder.castView(view, R.id.car, "field 'car'");
    view = finder.findRequiredView(source, R.id.edu, "field 'edu'");
    target.edu = finder.castView(view, R.id.edu, "field 'edu'");
    view = finder.findRequiredView(source, R.id.no_image_text, "field 'noImageText'");
    target.noImageText = finder.castView(view, R.id.no_image_text, "field 'noImageText'");
    // In the empty-album hint, no_image_upload is the only view with a handler; it starts image
    // picking through imageUpload.
    view = finder.findRequiredView(source, R.id.no_image_upload, "field 'no_image_upload' and method 'imageUpload'");
    target.no_image_upload = finder.castView(view, R.id.no_image_upload, "field 'no_image_upload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.imageUpload();
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the fragment drops its
   * references to the views. The click listeners remain set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.homeUserCenterScrollView = null;
    target.fgmUserInfoRel = null;
    target.fgmUserInfoHead = null;
    target.fgmUserInfoComplete = null;
    target.fgmUserInfoTheme = null;
    target.fgmUserInfoLocation = null;
    target.fgmUserInfoId = null;
    target.fgmUserInfoNickName = null;
    target.fgmUserInfoHot = null;
    target.fgmUserInfoAddPhoto = null;
    target.fgmUserInfoIndent = null;
    target.fgmUserInfoHouse = null;
    target.fgmUserCarIndent = null;
    target.fgmUserEduIndent = null;
    target.fgmUserInfoSetting = null;
    target.fgmUserInfoSettingRly = null;
    target.userPriceItem = null;
    target.userPriceShowTip = null;
    target.userEditorShowTip = null;
    target.userWalletItem = null;
    target.userIntegralItem = null;
    target.indentify_container = null;
    target.no_image_container = null;
    target.idCard = null;
    target.house = null;
    target.car = null;
    target.edu = null;
    target.noImageText = null;
    target.no_image_upload = null;
  }
}
