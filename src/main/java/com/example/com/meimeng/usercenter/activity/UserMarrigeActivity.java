/*
 * Marital-status picker that makes three checkboxes act as a single choice: a click checks the
 * tapped box, unchecks the other two and uploads its label text under the key maritalStatus. The
 * upload result comes back as a CommentUploadUserInfoEvent on the RxBus subscriber. A reply with
 * code 200 for that key moves on to the location picker, and any other code shows a failure toast
 * and stays on the screen.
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
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.event.CommentUploadUserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 婚姻状况
 */
@Route(path = "/user/card/marrige")
public class UserMarrigeActivity extends BaseActivity {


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

    @Bind(R.id.user_editor_marriage_no)
    CheckBox userEditorMarriageNo;
    @Bind(R.id.user_editor_marriage_divorce)
    CheckBox userEditorMarriageDivorce;
    @Bind(R.id.user_editor_marriage_death)
    CheckBox userEditorMarriageDeath;
    @Bind(R.id.base_head_photo_click)
    FrameLayout baseHeadPhotoClick;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_marrige_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }


    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.user_editor_marriage_no)
    public void onNoMarrigeChose() {
        // The tapped box is set to checked explicitly because a CheckBox toggles itself on click,
        // and a second tap would otherwise uncheck it.
        userEditorMarriageNo.setChecked(true);
        userEditorMarriageDeath.setChecked(false);
        userEditorMarriageDivorce.setChecked(false);
        // The value sent is the visible label text, so changing the label in the layout changes
        // what gets uploaded.
        String markey = userEditorMarriageNo.getText().toString();
        initPostToUpdate(markey);
    }

    @OnClick(R.id.user_editor_marriage_death)
    public void onDeathChose() {
        userEditorMarriageDeath.setChecked(true);
        userEditorMarriageNo.setChecked(false);
        userEditorMarriageDivorce.setChecked(false);
        String markey = userEditorMarriageDeath.getText().toString();
        initPostToUpdate(markey);

    }

    @OnClick(R.id.user_editor_marriage_divorce)
    public void onDivorceChose() {
        userEditorMarriageDivorce.setChecked(true);
        userEditorMarriageNo.setChecked(false);
        userEditorMarriageDeath.setChecked(false);
        String markey = userEditorMarriageDivorce.getText().toString();
        initPostToUpdate(markey);

    }


    /**
     * Reached only from a successful maritalStatus reply, so the location step follows a saved
     * status.
     */
    private void onClickNavigation() {
        ARouter.getInstance().build("/user/card/location").navigation();
    }

    /**
     * 更新修改状态
     */
    private void initPostToUpdate(String marriagekey) {
        // The key must match the maritalStatus string that onBackPostNamePost checks, or the reply
        // is ignored.
        CommentInfoUpLoadModule.uploadUserInfo("maritalStatus", marriagekey, false);

    }

    @Subscribe
    public void onBackPostNamePost(CommentUploadUserInfoEvent event) {
        // Reads the event's model as a BaseBean to get the server's reply code.
        BaseBean imessage = event.getModel(BaseBean.class);
        // With no model in the event, or a reply to another field's upload, nothing happens here.
        if (imessage != null && "maritalStatus".equals(CommentInfoUpLoadModule.getKeyValue())) {
            // Only 200 counts as success; any other code, for example 500, shows the failure toast
            // and the user can choose again.
            if (imessage.getCode() == 200) {
                onClickNavigation();
            } else {
                ToastSafeUtils.showShortToast(mContext, "修改失败");
            }
        }
    }

}
