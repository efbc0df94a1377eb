/*
 * Screen where the user picks one of five income brackets, shown as checkboxes. Tapping a box runs
 * its onChooseNTip handler, which checks that box and clears the other four. It then calls
 * singleChooseNavigation to upload the box's label as yearIncome and open the next route. Handlers
 * can only run after the binder has filled the view fields and attached their listeners. The
 * title, view and data hooks are left empty.
 */
package com.example.com.meimeng.usercenter.activity;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;

/**
 * Opened by path through ARouter, so callers reach this screen by this string rather than by the
 * class.
 */
@Route(path = "/user/card/incoming")
public class UserInComingActivity extends BaseActivity {


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.base_set_line)
    LinearLayout baseSetLine;
    @Bind(R.id.base_set_name)
    LinearLayout baseSetName;
    /**
     * The five boxes behave as a single-choice group only through the handlers below; the binding
     * itself does not enforce it.
     */
    @Bind(R.id.user_editor_incoming1)
    CheckBox userEditorIncoming1;
    @Bind(R.id.user_editor_incoming2)
    CheckBox userEditorIncoming2;
    @Bind(R.id.user_editor_incoming3)
    CheckBox userEditorIncoming3;
    @Bind(R.id.user_editor_incoming4)
    CheckBox userEditorIncoming4;
    @Bind(R.id.user_editor_incoming5)
    CheckBox userEditorIncoming5;
    @Bind(R.id.base_head_photo_click)
    FrameLayout baseHeadPhotoClick;


    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        // This layout must contain every id bound above, or binding fails when the screen opens.
        return R.layout.act_user_income_layout;
    }

    @Override
    public void initView() {


    }

    /**
     * Bound to the whole back row rather than only the arrow image, so a tap anywhere on
     * set_back_rel goes back.
     */
    @OnClick(R.id.set_back_rel)
    public  void  onBack(){
        onBackPressed();
    }
    @Override
    public void loadData() {

    }

    /**
     * A CheckBox toggles itself before its click handler runs, so tapping a box that is already
     * checked would uncheck it; the setChecked(true) below puts it back. In this handler the
     * upload and navigation happen first, and the boxes are updated afterwards.
     */
    @OnClick(R.id.user_editor_incoming1)
    public void onChoose1Tip()
    {
        singleChooseNavigation(userEditorIncoming1);
        userEditorIncoming1.setChecked(true);
        userEditorIncoming2.setChecked(false);
        userEditorIncoming3.setChecked(false);
        userEditorIncoming4.setChecked(false);
        userEditorIncoming5.setChecked(false);
    }
    @OnClick(R.id.user_editor_incoming2)
    public void onChoose2Tip()
    {
      
        // The tapped box stays checked and the other boxes are cleared before navigating.
        userEditorIncoming2.setChecked(true);
        userEditorIncoming1.setChecked(false);
        userEditorIncoming3.setChecked(false);
        userEditorIncoming4.setChecked(false);
        userEditorIncoming5.setChecked(false);
        singleChooseNavigation(userEditorIncoming2);
    }
    @OnClick(R.id.user_editor_incoming3)
    public void onChoose3Tip()
    {

        userEditorIncoming3.setChecked(true);
        userEditorIncoming1.setChecked(false);
        userEditorIncoming2.setChecked(false);
        userEditorIncoming4.setChecked(false);
        userEditorIncoming5.setChecked(false);
        singleChooseNavigation(userEditorIncoming3);
    }
    @OnClick(R.id.user_editor_incoming4)
    public void onChoose4Tip()
    {
        userEditorIncoming4.setChecked(true);
        userEditorIncoming1.setChecked(false);
        userEditorIncoming2.setChecked(false);
        userEditorIncoming3.setChecked(false);
        userEditorIncoming5.setChecked(false);
        singleChooseNavigation(userEditorIncoming4);

    }
    @OnClick(R.id.user_editor_incoming5)
    public void onChoose5Tip()
    {
        userEditorIncoming5.setChecked(true);
        userEditorIncoming1.setChecked(false);
        userEditorIncoming2.setChecked(false);
        userEditorIncoming3.setChecked(false);
        userEditorIncoming4.setChecked(false);
        singleChooseNavigation(userEditorIncoming5);

    }

    /**
     * The chosen box's label is uploaded as the yearIncome value, then every choice leads on to
     * the same route.
     */
    private void singleChooseNavigation(CheckBox chosen)
    {
        // The uploaded value is the box's visible label text, so editing the labels in the layout
        // changes what is stored as yearIncome.
        CommentInfoUpLoadModule.uploadUserInfo("yearIncome", chosen.getText().toString(), false);
        ARouter.getInstance().build("/user/card/sprots").navigation();
    }
}
