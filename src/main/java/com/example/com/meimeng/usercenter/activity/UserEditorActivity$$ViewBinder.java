/*
 * Connects UserEditorActivity's view fields and click handlers to the inflated layout. bind looks
 * up each id in source through the finder, casts the view to the field's type and stores it on the
 * target. For each clickable row it also installs a DebouncingOnClickListener that forwards the
 * click to one handler method of the activity. unbind sets the same fields back to null so the
 * activity no longer refers to those views. bind needs the layout to already hold every id,
 * because each lookup is a required one.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The type bound lets this binder serve UserEditorActivity or any subclass of it, because it only
 * touches fields and methods declared on UserEditorActivity.
 */
public class UserEditorActivity$$ViewBinder<T extends UserEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each anonymous listener captures target, not
    // view, so reassigning view afterwards does not change which handler a click reaches.
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and handler in that error. A layout that lacks any of these ids therefore fails as
    // soon as bind runs, not on first use. castView likewise throws with the field name if the
    // found view is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.user_editor_back, "field 'userEditorBack' and method 'onBackClick'");
    target.userEditorBack = (RelativeLayout) finder.castView(view, R.id.user_editor_back, "field 'userEditorBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap on back calls onBackClick once. doClick receives the
    // view, but the activity handlers take no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The avatar row routes to onClickAvatar, which only shows the photo dialog prepared in the
    // activity's initView.
    view = finder.findRequiredView(source, R.id.user_editor_head_ll, "field 'userEditorHeadLl' and method 'onClickAvatar'");
    target.userEditorHeadLl = (LinearLayout) finder.castView(view, R.id.user_editor_head_ll, "field 'userEditorHeadLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    // The nickname row opens the name dialog, prefilled with the activity's current upNickName.
    view = finder.findRequiredView(source, R.id.user_editor_nick_ll, "field 'userEditorNickLl' and method 'onClickNameEditor'");
    target.userEditorNickLl = (LinearLayout) finder.castView(view, R.id.user_editor_nick_ll, "field 'userEditorNickLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNameEditor();
      }
    });
    // The sex row calls onClickSex, which opens the dialog only while the activity's sexExtend is
    // 1 and otherwise shows a toast.
    view = finder.findRequiredView(source, R.id.user_editor_sex_ll, "field 'userEditorSexLl' and method 'onClickSex'");
    target.userEditorSexLl = (LinearLayout) finder.castView(view, R.id.user_editor_sex_ll, "field 'userEditorSexLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSex();
      }
    });
    // The birthday row and the Stra row below both lead to handlers that only show a tip dialog;
    // neither value is editable here.
    view = finder.findRequiredView(source, R.id.user_editor_birthday_ll, "field 'userEditorBirthdayLl' and method 'onClickBirthday'");
    target.userEditorBirthdayLl = (LinearLayout) finder.castView(view, R.id.user_editor_birthday_ll, "field 'userEditorBirthdayLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthday();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_stra_ll, "field 'userEditorStraLl' and method 'onClickStra'");
    target.userEditorStraLl = (LinearLayout) finder.castView(view, R.id.user_editor_stra_ll, "field 'userEditorStraLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStra();
      }
    });
    // Handler names in these calls must match the activity's methods exactly, misspellings such as
    // onClickHegihtEditor included, so renaming one side alone stops this binder from compiling.
    view = finder.findRequiredView(source, R.id.user_editor_height_ll, "field 'userEditorHeightLl' and method 'onClickHegihtEditor'");
    target.userEditorHeightLl = (LinearLayout) finder.castView(view, R.id.user_editor_height_ll, "field 'userEditorHeightLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHegihtEditor();
      }
    });
    // The user_editor_width_ll id feeds the userEditorWidthLl field, and its click opens the
    // weight editor.
    view = finder.findRequiredView(source, R.id.user_editor_width_ll, "field 'userEditorWidthLl' and method 'onClickWeightEditor'");
    target.userEditorWidthLl = (LinearLayout) finder.castView(view, R.id.user_editor_width_ll, "field 'userEditorWidthLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeightEditor();
      }
    });
    // The marriage row opens a dialog bound to the option list the activity took from the
    // template's maritalStatus entry.
    view = finder.findRequiredView(source, R.id.user_editor_marriage_ll, "field 'userEditorMarriageLl' and method 'onClickMarrigeEditor'");
    target.userEditorMarriageLl = (LinearLayout) finder.castView(view, R.id.user_editor_marriage_ll, "field 'userEditorMarriageLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarrigeEditor();
      }
    });
    // The location row's dialog only reports text back into the activity's upLocation field.
    view = finder.findRequiredView(source, R.id.user_editor_location_ll, "field 'userEditorLocationLl' and method 'onClickLocationEditor'");
    target.userEditorLocationLl = (LinearLayout) finder.castView(view, R.id.user_editor_location_ll, "field 'userEditorLocationLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationEditor();
      }
    });
    // This row and the pro row below call different handlers, but both open the same job dialog
    // with the current industry preselected.
    view = finder.findRequiredView(source, R.id.user_editor_industry_ll, "field 'userEditorIndustryLl' and method 'onClickIndustry'");
    target.userEditorIndustryLl = (LinearLayout) finder.castView(view, R.id.user_editor_industry_ll, "field 'userEditorIndustryLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIndustry();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_pro_ll, "field 'userEditorProLl' and method 'onClickProEditor'");
    target.userEditorProLl = (LinearLayout) finder.castView(view, R.id.user_editor_pro_ll, "field 'userEditorProLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProEditor();
      }
    });
    // The income row registers the activity both as the dialog's UpIncoming listener and as its
    // SelectModel.
    view = finder.findRequiredView(source, R.id.user_editor_incoming_ll, "field 'userEditorIncomingLl' and method 'onClickIncoming'");
    target.userEditorIncomingLl = (LinearLayout) finder.castView(view, R.id.user_editor_incoming_ll, "field 'userEditorIncomingLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncoming();
      }
    });
    // Each interest group binds a FlowLayout with no listener, which only holds tag views that the
    // activity's addTags inserts, followed by its clickable row. The same pair repeats for music,
    // food, movice and travel.
    view = finder.findRequiredView(source, R.id.fgm_user_editor_sport_flow, "field 'fgmUserEditorSportFlow'");
    target.fgmUserEditorSportFlow = (FlowLayout) finder.castView(view, R.id.fgm_user_editor_sport_flow, "field 'fgmUserEditorSportFlow'");
    view = finder.findRequiredView(source, R.id.fgm_user_editor_sport_ll, "field 'fgmUserEditorSportLl' and method 'onClickSports'");
    target.fgmUserEditorSportLl = (LinearLayout) finder.castView(view, R.id.fgm_user_editor_sport_ll, "field 'fgmUserEditorSportLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSports();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_editor_music_flow, "field 'fgmUserEditorMusicFlow'");
    target.fgmUserEditorMusicFlow = (FlowLayout) finder.castView(view, R.id.fgm_user_editor_music_flow, "field 'fgmUserEditorMusicFlow'");
    view = finder.findRequiredView(source, R.id.fgm_user_editor_music_ll, "field 'fgmUserEditorMusicLl' and method 'onClickMusic'");
    target.fgmUserEditorMusicLl = (LinearLayout) finder.castView(view, R.id.fgm_user_editor_music_ll, "field 'fgmUserEditorMusicLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusic();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_editor_food_flow, "field 'fgmUserEditorFoodFlow'");
    target.fgmUserEditorFoodFlow = (FlowLayout) finder.castView(view, R.id.fgm_user_editor_food_flow, "field 'fgmUserEditorFoodFlow'");
    view = finder.findRequiredView(source, R.id.fgm_user_editor_food_ll, "field 'fgmUserEditorFoodLl' and method 'onClickFood'");
    target.fgmUserEditorFoodLl = (LinearLayout) finder.castView(view, R.id.fgm_user_editor_food_ll, "field 'fgmUserEditorFoodLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFood();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_editor_movice_flow, "field 'fgmUserEditorMoviceFlow'");
    target.fgmUserEditorMoviceFlow = (FlowLayout) finder.castView(view, R.id.fgm_user_editor_movice_flow, "field 'fgmUserEditorMoviceFlow'");
    view = finder.findRequiredView(source, R.id.fgm_user_editor_movice_ll, "field 'fgmUserEditorMoviceLl' and method 'onClickMovice'");
    target.fgmUserEditorMoviceLl = (LinearLayout) finder.castView(view, R.id.fgm_user_editor_movice_ll, "field 'fgmUserEditorMoviceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMovice();
      }
    });
    view = finder.findRequiredView(source, R.id.fgm_user_editor_travel_flow, "field 'fgmUserEditorTravelFlow'");
    target.fgmUserEditorTravelFlow = (FlowLayout) finder.castView(view, R.id.fgm_user_editor_travel_flow, "field 'fgmUserEditorTravelFlow'");
    // The travel row's handler is named onClickTour, and it reads the activity's trainModel.
    view = finder.findRequiredView(source, R.id.fgm_user_editor_travel_ll, "field 'fgmUserEditorTravelLl' and method 'onClickTour'");
    target.fgmUserEditorTravelLl = (LinearLayout) finder.castView(view, R.id.fgm_user_editor_travel_ll, "field 'fgmUserEditorTravelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTour();
      }
    });
    // This text view opens the all-fields popup through onStartOneKeyDown.
    view = finder.findRequiredView(source, R.id.user_editor_start, "field 'userEditorStart' and method 'onStartOneKeyDown'");
    target.userEditorStart = (TextView) finder.castView(view, R.id.user_editor_start, "field 'userEditorStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOneKeyDown();
      }
    });
    // From here on most views are display targets that the activity fills with text or images;
    // only the edu row and the share button below receive listeners.
    view = finder.findRequiredView(source, R.id.user_editor_head_img, "field 'userEditorHeadImg'");
    target.userEditorHeadImg = (ImageView) finder.castView(view, R.id.user_editor_head_img, "field 'userEditorHeadImg'");
    view = finder.findRequiredView(source, R.id.user_editor_nickmane, "field 'userEditorNickmane'");
    target.userEditorNickmane = (TextView) finder.castView(view, R.id.user_editor_nickmane, "field 'userEditorNickmane'");
    view = finder.findRequiredView(source, R.id.user_editor_sex, "field 'userEditorSex'");
    target.userEditorSex = (TextView) finder.castView(view, R.id.user_editor_sex, "field 'userEditorSex'");
    view = finder.findRequiredView(source, R.id.user_editor_brithday, "field 'userEditorBrithday'");
    target.userEditorBrithday = (TextView) finder.castView(view, R.id.user_editor_brithday, "field 'userEditorBrithday'");
    view = finder.findRequiredView(source, R.id.user_editor_constellation, "field 'userEditorConstellation'");
    target.userEditorConstellation = (TextView) finder.castView(view, R.id.user_editor_constellation, "field 'userEditorConstellation'");
    view = finder.findRequiredView(source, R.id.user_editor_height, "field 'userEditorHeight'");
    target.userEditorHeight = (TextView) finder.castView(view, R.id.user_editor_height, "field 'userEditorHeight'");
    view = finder.findRequiredView(source, R.id.user_editor_weight, "field 'userEditorWeight'");
    target.userEditorWeight = (TextView) finder.castView(view, R.id.user_editor_weight, "field 'userEditorWeight'");
    view = finder.findRequiredView(source, R.id.user_editor_marriage, "field 'userEditorMarriage'");
    target.userEditorMarriage = (TextView) finder.castView(view, R.id.user_editor_marriage, "field 'userEditorMarriage'");
    view = finder.findRequiredView(source, R.id.user_editor_location, "field 'userEditorLocation'");
    target.userEditorLocation = (TextView) finder.castView(view, R.id.user_editor_location, "field 'userEditorLocation'");
    view = finder.findRequiredView(source, R.id.user_editor_industry, "field 'userEditorIndustry'");
    target.userEditorIndustry = (TextView) finder.castView(view, R.id.user_editor_industry, "field 'userEditorIndustry'");
    view = finder.findRequiredView(source, R.id.user_editor_professional, "field 'userEditorProfessional'");
    target.userEditorProfessional = (TextView) finder.castView(view, R.id.user_editor_professional, "field 'userEditorProfessional'");
    view = finder.findRequiredView(source, R.id.user_editor_incoming, "field 'userEditorIncoming'");
    target.userEditorIncoming = (TextView) finder.castView(view, R.id.user_editor_incoming, "field 'userEditorIncoming'");
    // The activity shows this circular view when an icon id exists and hides the plain head image
    // above, or the reverse when the id is empty.
    view = finder.findRequiredView(source, R.id.user_editor_head_imgs, "field 'userEditorHeadImgs'");
    target.userEditorHeadImgs = (CustomCircleImageView) finder.castView(view, R.id.user_editor_head_imgs, "field 'userEditorHeadImgs'");
    view = finder.findRequiredView(source, R.id.head_layout, "field 'head_layout'");
    target.head_layout = (RelativeLayout) finder.castView(view, R.id.head_layout, "field 'head_layout'");
    // The education row follows the same pattern as the marriage row, using the activity's
    // eduOptions.
    view = finder.findRequiredView(source, R.id.user_editor_edu_ll, "field 'user_editor_edu_ll' and method 'onClickEdu'");
    target.user_editor_edu_ll = (LinearLayout) finder.castView(view, R.id.user_editor_edu_ll, "field 'user_editor_edu_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdu();
      }
    });
    view = finder.findRequiredView(source, R.id.user_editor_edu, "field 'user_editor_edu'");
    target.user_editor_edu = (TextView) finder.castView(view, R.id.user_editor_edu, "field 'user_editor_edu'");
    // topLine needs no cast because its field is a plain View. The activity uses it as the anchor
    // for the editing popup.
    view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.topLine = view;
    // The id user_editor_share fills a field with a different name, userEditorShareRll. Its click
    // opens the user's own card through the router.
    view = finder.findRequiredView(source, R.id.user_editor_share, "field 'userEditorShareRll' and method 'onClickToShareMeInfo'");
    target.userEditorShareRll = (RelativeLayout) finder.castView(view, R.id.user_editor_share, "field 'userEditorShareRll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToShareMeInfo();
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order. The listeners bind installed remain on
   * the views and still capture target, so those views keep a path to the activity until they are
   * discarded.
   */
  @Override
  public void unbind(T target) {
    target.userEditorBack = null;
    target.userEditorHeadLl = null;
    target.userEditorNickLl = null;
    target.userEditorSexLl = null;
    target.userEditorBirthdayLl = null;
    target.userEditorStraLl = null;
    target.userEditorHeightLl = null;
    target.userEditorWidthLl = null;
    target.userEditorMarriageLl = null;
    target.userEditorLocationLl = null;
    target.userEditorIndustryLl = null;
    target.userEditorProLl = null;
    target.userEditorIncomingLl = null;
    target.fgmUserEditorSportFlow = null;
    target.fgmUserEditorSportLl = null;
    target.fgmUserEditorMusicFlow = null;
    target.fgmUserEditorMusicLl = null;
    target.fgmUserEditorFoodFlow = null;
    target.fgmUserEditorFoodLl = null;
    target.fgmUserEditorMoviceFlow = null;
    target.fgmUserEditorMoviceLl = null;
    target.fgmUserEditorTravelFlow = null;
    target.fgmUserEditorTravelLl = null;
    target.userEditorStart = null;
    target.userEditorHeadImg = null;
    target.userEditorNickmane = null;
    target.userEditorSex = null;
    target.userEditorBrithday = null;
    target.userEditorConstellation = null;
    target.userEditorHeight = null;
    target.userEditorWeight = null;
    target.userEditorMarriage = null;
    target.userEditorLocation = null;
    target.userEditorIndustry = null;
    target.userEditorProfessional = null;
    target.userEditorIncoming = null;
    target.userEditorHeadImgs = null;
    target.head_layout = null;
    target.user_editor_edu_ll = null;
    target.user_editor_edu = null;
    target.topLine = null;
    target.userEditorShareRll = null;
  }
}
