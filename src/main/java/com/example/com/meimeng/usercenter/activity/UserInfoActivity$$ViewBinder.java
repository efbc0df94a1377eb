/*
 * Connects the card activity's layout views to its fields and click methods. bind looks each view
 * up by id in source, casts it to the declared type of the field and stores it on target. For
 * clickable views it also attaches a listener that calls the matching method on target. unbind
 * clears the same fields, so the target's view fields hold views only between the two calls. bind
 * must run after the layout exists, because every lookup is a required one with no fallback for a
 * missing id.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.main.view.GifView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The bound T extends UserInfoActivity lets bind write the activity's package-private view fields
 * and call its click methods directly, with no reflection at each access.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for views. Each lookup and cast below passes a
     * description string, which the finder uses to name the field or method when an id is absent
     * or has the wrong widget type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each findRequiredView it holds the raw View,
        // and that is what setOnClickListener is called on for the clickable entries.
        View view;
        // findRequiredView does not hand back null. A layout without this id makes bind fail here,
        // and the message names userInfoScrollView through the description string.
        view = finder.findRequiredView(source, R.id.fgm_user_info_scrollview, "field 'userInfoScrollView'");
        // castView takes its target type from the assignment. The class declared on the activity
        // field (ScrollView here) must match the widget in the layout, or binding fails at this
        // point rather than at first use.
        target.userInfoScrollView = finder.castView(view, R.id.fgm_user_info_scrollview, "field 'userInfoScrollView'");
        view = finder.findRequiredView(source, R.id.base_card_cancel, "field 'baseCardCancel'");
        target.baseCardCancel = finder.castView(view, R.id.base_card_cancel, "field 'baseCardCancel'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_tag, "field 'fgmUserInfoTag'");
        target.fgmUserInfoTag = finder.castView(view, R.id.fgm_user_info_tag, "field 'fgmUserInfoTag'");
        // The description names both the field and onBack because this one view is used twice: it
        // is stored in baseCardCanelRel and it also gets a click listener.
        view = finder.findRequiredView(source, R.id.base_card_canel_rel, "field 'baseCardCanelRel' and method 'onBack'");
        target.baseCardCanelRel = finder.castView(view, R.id.base_card_canel_rel, "field 'baseCardCanelRel'");
        // The listener goes on the relative-layout container stored in baseCardCanelRel, not on
        // the baseCardCancel image bound just above it.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    // Overriding doClick rather than onClick keeps ButterKnife's debouncing. A
                    // second tap that arrives before clicks are re-enabled on the main thread is
                    // dropped, so a double tap runs onBack once.
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // target is final so the anonymous listener can capture it. The listener
                        // keeps a reference to the activity for as long as the view holds the
                        // listener, and unbind does not remove it.
                        target.onBack();
                    }
                });
        view = finder.findRequiredView(source, R.id.fgm_user_info_rel, "field 'fgmUserInfoRel'");
        target.fgmUserInfoRel = finder.castView(view, R.id.fgm_user_info_rel, "field 'fgmUserInfoRel'");
        // The head view is a CustomCircleImageView, so the cast only succeeds if the layout
        // declares that same class for this id.
        view = finder.findRequiredView(source, R.id.fgm_user_info_head, "field 'fgmUserInfoHead'");
        target.fgmUserInfoHead = finder.castView(view, R.id.fgm_user_info_head, "field 'fgmUserInfoHead'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_location, "field 'fgmUserInfoLocation'");
        target.fgmUserInfoLocation = finder.castView(view, R.id.fgm_user_info_location, "field 'fgmUserInfoLocation'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_hot, "field 'fgmUserInfoHot'");
        target.fgmUserInfoHot = finder.castView(view, R.id.fgm_user_info_hot, "field 'fgmUserInfoHot'");
        // This is the large background image that the activity fills from the profile's personal
        // image, with a placeholder chosen by sex.
        view = finder.findRequiredView(source, R.id.fgm_user_head_theme, "field 'fgmUserHeadTheme'");
        target.fgmUserHeadTheme = finder.castView(view, R.id.fgm_user_head_theme, "field 'fgmUserHeadTheme'");
        // The field name and the id differ here: the photo grid id is stored in
        // fgmUserInfoAddPhoto, which the activity uses as its album GridView.
        view = finder.findRequiredView(source, R.id.fgm_user_info_photo_gdv, "field 'fgmUserInfoAddPhoto'");
        target.fgmUserInfoAddPhoto = finder.castView(view, R.id.fgm_user_info_photo_gdv, "field 'fgmUserInfoAddPhoto'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_photo_no, "field 'fgmUserInfoPhotoNo'");
        target.fgmUserInfoPhotoNo = finder.castView(view, R.id.fgm_user_info_photo_no, "field 'fgmUserInfoPhotoNo'");
        // The idCard method bound here is a different member from the idCard image field bound
        // further down to R.id.idcard. The click target for this method is the identity container,
        // not that image.
        view = finder.findRequiredView(source, R.id.fgm_user_info_indent, "field 'fgmUserInfoIndent' and method 'idCard'");
        target.fgmUserInfoIndent = finder.castView(view, R.id.fgm_user_info_indent, "field 'fgmUserInfoIndent'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.idCard();
                    }
                });
        // Like the identity container, the house, car and edu containers each pair a container
        // field with a click method. Each method's name matches an image field bound later, but
        // the method runs on a tap of the container.
        view = finder.findRequiredView(source, R.id.fgm_user_info_house, "field 'fgmUserInfoHouse' and method 'house'");
        target.fgmUserInfoHouse = finder.castView(view, R.id.fgm_user_info_house, "field 'fgmUserInfoHouse'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.house();
                    }
                });
        view = finder.findRequiredView(source, R.id.fgm_user_car_indent, "field 'fgmUserCarIndent' and method 'car'");
        target.fgmUserCarIndent = finder.castView(view, R.id.fgm_user_car_indent, "field 'fgmUserCarIndent'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.car();
                    }
                });
        view = finder.findRequiredView(source, R.id.fgm_user_edu_indent, "field 'fgmUserEduIndent' and method 'edu'");
        target.fgmUserEduIndent = finder.castView(view, R.id.fgm_user_edu_indent, "field 'fgmUserEduIndent'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.edu();
                    }
                });
        // The share icon forwards to onShareToOther, which builds a new share dialog on every tap.
        view = finder.findRequiredView(source, R.id.fgm_user_info_share, "field 'fgmUserInfoShare' and method 'onShareToOther'");
        target.fgmUserInfoShare = finder.castView(view, R.id.fgm_user_info_share, "field 'fgmUserInfoShare'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onShareToOther();
                    }
                });
        // The six hobby flow layouts are bound as plain fields with no listeners. The activity
        // clears them and inflates tag views into them at runtime.
        view = finder.findRequiredView(source, R.id.fgm_user_info_sport_flow, "field 'fgmUserInfoSportFlow'");
        target.fgmUserInfoSportFlow = finder.castView(view, R.id.fgm_user_info_sport_flow, "field 'fgmUserInfoSportFlow'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_music_flow, "field 'fgmUserInfoMusicFlow'");
        target.fgmUserInfoMusicFlow = finder.castView(view, R.id.fgm_user_info_music_flow, "field 'fgmUserInfoMusicFlow'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_food_flow, "field 'fgmUserInfoFoodFlow'");
        target.fgmUserInfoFoodFlow = finder.castView(view, R.id.fgm_user_info_food_flow, "field 'fgmUserInfoFoodFlow'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_movice_flow, "field 'fgmUserInfoMoviceFlow'");
        target.fgmUserInfoMoviceFlow = finder.castView(view, R.id.fgm_user_info_movice_flow, "field 'fgmUserInfoMoviceFlow'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_travel_flow, "field 'fgmUserInfoTravelFlow'");
        target.fgmUserInfoTravelFlow = finder.castView(view, R.id.fgm_user_info_travel_flow, "field 'fgmUserInfoTravelFlow'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_com_flow, "field 'fgmUserInfoComFlow'");
        target.fgmUserInfoComFlow = finder.castView(view, R.id.fgm_user_info_com_flow, "field 'fgmUserInfoComFlow'");
        // Fields written in snake case, such as fgm_user_info_name, are bound under exactly that
        // name. The description string repeats it, so renaming a field means changing its string
        // here too.
        view = finder.findRequiredView(source, R.id.fgm_user_info_name, "field 'fgm_user_info_name'");
        target.fgm_user_info_name = finder.castView(view, R.id.fgm_user_info_name, "field 'fgm_user_info_name'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_sex, "field 'fgm_user_info_sex'");
        target.fgm_user_info_sex = finder.castView(view, R.id.fgm_user_info_sex, "field 'fgm_user_info_sex'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_sex_bg, "field 'fgmUserInfoSexbg'");
        target.fgmUserInfoSexbg = finder.castView(view, R.id.fgm_user_info_sex_bg, "field 'fgmUserInfoSexbg'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_age, "field 'fgm_user_info_age'");
        target.fgm_user_info_age = finder.castView(view, R.id.fgm_user_info_age, "field 'fgm_user_info_age'");
        view = finder.findRequiredView(source, R.id.user_info_id, "field 'user_info_id'");
        target.user_info_id = finder.castView(view, R.id.user_info_id, "field 'user_info_id'");
        view = finder.findRequiredView(source, R.id.user_info_height, "field 'user_info_height'");
        target.user_info_height = finder.castView(view, R.id.user_info_height, "field 'user_info_height'");
        view = finder.findRequiredView(source, R.id.user_info_weight, "field 'user_info_weight'");
        target.user_info_weight = finder.castView(view, R.id.user_info_weight, "field 'user_info_weight'");
        view = finder.findRequiredView(source, R.id.user_info_yearcome, "field 'user_info_yearcome'");
        target.user_info_yearcome = finder.castView(view, R.id.user_info_yearcome, "field 'user_info_yearcome'");
        view = finder.findRequiredView(source, R.id.user_info_birth, "field 'user_info_birth'");
        target.user_info_birth = finder.castView(view, R.id.user_info_birth, "field 'user_info_birth'");
        view = finder.findRequiredView(source, R.id.user_info_nation, "field 'user_info_nation'");
        target.user_info_nation = finder.castView(view, R.id.user_info_nation, "field 'user_info_nation'");
        view = finder.findRequiredView(source, R.id.user_info_marriage, "field 'user_info_marriage'");
        target.user_info_marriage = finder.castView(view, R.id.user_info_marriage, "field 'user_info_marriage'");
        view = finder.findRequiredView(source, R.id.user_info_industry, "field 'user_info_industry'");
        target.user_info_industry = finder.castView(view, R.id.user_info_industry, "field 'user_info_industry'");
        view = finder.findRequiredView(source, R.id.user_info_occupation, "field 'user_info_occupation'");
        target.user_info_occupation = finder.castView(view, R.id.user_info_occupation, "field 'user_info_occupation'");
        // The id addToCart is stored in addToCartl and gets no listener here. The activity
        // attaches its own click listener later, and only when the loaded card has no cart id.
        view = finder.findRequiredView(source, R.id.addToCart, "field 'addToCartl'");
        target.addToCartl = finder.castView(view, R.id.addToCart, "field 'addToCartl'");
        // start_to_chat here and fgm_user_info_chat further down both reach the same authorised
        // chat flow in the activity, through startToChat and onClickToChat.
        view = finder.findRequiredView(source, R.id.start_to_chat, "field 'start_to_chat' and method 'startToChat'");
        target.start_to_chat = finder.castView(view, R.id.start_to_chat, "field 'start_to_chat'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.startToChat();
                    }
                });
        // indentify_container is the layout the activity hands to its identity holder, so that the
        // status of the selected identity type is shown inside it.
        view = finder.findRequiredView(source, R.id.indentify_container, "field 'indentify_container'");
        target.indentify_container = finder.castView(view, R.id.indentify_container, "field 'indentify_container'");
        view = finder.findRequiredView(source, R.id.fgm_user_identity_title, "field 'fgmUserIdentityTitle'");
        target.fgmUserIdentityTitle = finder.castView(view, R.id.fgm_user_identity_title, "field 'fgmUserIdentityTitle'");
        // The more-options button opens the option popup. The activity also uses this same view as
        // the anchor when it computes where the popup goes.
        view = finder.findRequiredView(source, R.id.more_option, "field 'more_option' and method 'moreOption'");
        target.more_option = finder.castView(view, R.id.more_option, "field 'more_option'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.moreOption();
                    }
                });
        // These four images get no listeners. The activity passes them to its identity holder,
        // which changes their appearance according to the card's identity data.
        view = finder.findRequiredView(source, R.id.idcard, "field 'idCard'");
        target.idCard = finder.castView(view, R.id.idcard, "field 'idCard'");
        view = finder.findRequiredView(source, R.id.house, "field 'house'");
        target.house = finder.castView(view, R.id.house, "field 'house'");
        view = finder.findRequiredView(source, R.id.car, "field 'car'");
        target.car = finder.castView(view, R.id.car, "field 'car'");
        view = finder.findRequiredView(source, R.id.edu, "field 'edu'");
        target.edu = finder.castView(view, R.id.edu, "field 'edu'");
        view = finder.findRequiredView(source, R.id.fgm_user_share_function_lly, "field 'fgmUserShareFunctionlly'");
        target.fgmUserShareFunctionlly = finder.castView(view, R.id.fgm_user_share_function_lly, "field 'fgmUserShareFunctionlly'");
        view = finder.findRequiredView(source, R.id.fgm_user_share_function_rly, "field 'fgmUserShareFunctionrly'");
        target.fgmUserShareFunctionrly = finder.castView(view, R.id.fgm_user_share_function_rly, "field 'fgmUserShareFunctionrly'");
        // Tapping fgmUserInfoWan forwards to onClickToCart, which sends a request only once the
        // detail data has been loaded.
        view = finder.findRequiredView(source, R.id.fgm_user_info_wan, "field 'fgmUserInfoWan' and method 'onClickToCart'");
        target.fgmUserInfoWan = finder.castView(view, R.id.fgm_user_info_wan, "field 'fgmUserInfoWan'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClickToCart();
                    }
                });
        view = finder.findRequiredView(source, R.id.fgm_user_info_chat, "field 'fgmUserInfoChat' and method 'onClickToChat'");
        target.fgmUserInfoChat = finder.castView(view, R.id.fgm_user_info_chat, "field 'fgmUserInfoChat'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClickToChat();
                    }
                });
        // The network panel and the two GifView fields are shown and hidden against each other by
        // the activity when loading the card fails.
        view = finder.findRequiredView(source, R.id.fgm_user_info_network, "field 'fgmUserInfoNetWork'");
        target.fgmUserInfoNetWork = finder.castView(view, R.id.fgm_user_info_network, "field 'fgmUserInfoNetWork'");
        view = finder.findRequiredView(source, R.id.fgm_user_info_gif_one, "field 'fgmUserInfoGifOne'");
        target.fgmUserInfoGifOne = finder.castView(view, R.id.fgm_user_info_gif_one, "field 'fgmUserInfoGifOne'");
        // fgmUserInfoGifTwo is bound to the error-network id, not to a second gif id. The field,
        // the id and the activity's visibility toggling must be changed together.
        view = finder.findRequiredView(source, R.id.fgm_user_info_indent_error_network, "field 'fgmUserInfoGifTwo'");
        target.fgmUserInfoGifTwo = finder.castView(view, R.id.fgm_user_info_indent_error_network, "field 'fgmUserInfoGifTwo'");
    }

    /**
     * Clears the same fields, in the same order, that bind set, so the target stops holding views.
     * The click listeners attached in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.userInfoScrollView = null;
        target.baseCardCancel = null;
        target.fgmUserInfoTag = null;
        target.baseCardCanelRel = null;
        target.fgmUserInfoRel = null;
        target.fgmUserInfoHead = null;
        target.fgmUserInfoLocation = null;
        target.fgmUserInfoHot = null;
        target.fgmUserHeadTheme = null;
        target.fgmUserInfoAddPhoto = null;
        target.fgmUserInfoPhotoNo = null;
        target.fgmUserInfoIndent = null;
        target.fgmUserInfoHouse = null;
        target.fgmUserCarIndent = null;
        target.fgmUserEduIndent = null;
        target.fgmUserInfoShare = null;
        target.fgmUserInfoSportFlow = null;
        target.fgmUserInfoMusicFlow = null;
        target.fgmUserInfoFoodFlow = null;
        target.fgmUserInfoMoviceFlow = null;
        target.fgmUserInfoTravelFlow = null;
        target.fgmUserInfoComFlow = null;
        target.fgm_user_info_name = null;
        target.fgm_user_info_sex = null;
        target.fgmUserInfoSexbg = null;
        target.fgm_user_info_age = null;
        target.user_info_id = null;
        target.user_info_height = null;
        target.user_info_weight = null;
        target.user_info_yearcome = null;
        target.user_info_birth = null;
        target.user_info_nation = null;
        target.user_info_marriage = null;
        target.user_info_industry = null;
        target.user_info_occupation = null;
        target.addToCartl = null;
        target.start_to_chat = null;
        target.indentify_container = null;
        target.fgmUserIdentityTitle = null;
        target.more_option = null;
        target.idCard = null;
        target.house = null;
        target.car = null;
        target.edu = null;
        target.fgmUserShareFunctionlly = null;
        target.fgmUserShareFunctionrly = null;
        target.fgmUserInfoWan = null;
        target.fgmUserInfoChat = null;
        target.fgmUserInfoNetWork = null;
        target.fgmUserInfoGifOne = null;
        target.fgmUserInfoGifTwo = null;
    }
}
