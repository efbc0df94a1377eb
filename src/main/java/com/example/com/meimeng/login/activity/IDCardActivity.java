/*
 * Lets a user choose an ID card photo, upload it and submit it as an identity record, then leaves
 * either back to the caller or on to the home route. A photo chosen in PhotoDialog arrives in
 * urlPhoto, which shows the progress dialog and starts the upload. The upload reply comes back on
 * the bus to onBlackIdCardGetUrl, which takes the first returned id and posts it through
 * IdentityModule. That reply arrives in onBackIsIDCardUpdate, which picks the exit. skipType, read
 * from the "isHomeSkip" extra, decides both which header control is shown and which exit path is
 * taken.
 */
package com.example.com.meimeng.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.loadingdialog.loadingdialogtypes.CustomProgressDialog;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.ActivityManager;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.LoginUtil;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.view.dialog.IDCardCancleDialog;
import com.example.com.meimeng.login.view.dialog.IDCardPopWindow;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.event.FileUploadManager;
import com.example.com.meimeng.usercenter.event.IdentityIDCardCommitEvent;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.IDCardModel;
import com.example.com.meimeng.usercenter.module.IdentityModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.view.PhotoDialog;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/user/card")
public class IDCardActivity extends BaseActivity implements PhotoDialog.GetPhotoListener, IDCardCancleDialog.InitPhotoCamera {
    /**
     * These are the values compared against skipType. Any value other than 1, including the 0 from
     * a missing extra, gets the registration behaviour.
     */
    public static final int REGIEST = 0;
    public static final int HOME_PAGE = 1;
    @Bind(R.id.base_card_skip)
    TextView baseCardSkip;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_card_phone_add_line)
    LinearLayout baseCardPhoneAdd;
    @Bind(R.id.base_card_toast)
    TextView baseCardToast;
    @Bind(R.id.base_card_sure)
    TextView baseCardSure;
    /**
     * The injector fills this from the "isHomeSkip" extra, and it stays 0 until that runs.
     */
    @Autowired(name = "isHomeSkip")
    int skipType;
    private IDCardPopWindow idCardPopWindow;
    private PhotoDialog photoDialog;
    /**
     * Stays open from the start of the upload until the upload fails or the identity reply
     * arrives.
     */
    private CustomProgressDialog fileUploadDialog;
    private String idCardId;
    private IDCardCancleDialog idCardCancleDialog;
    /**
     * Replaced by the upload reply's data list; loadData only gives it an empty starting value.
     */
    private List<String> list;


    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_id_card_layout;
    }

    @Override
    public void initView() {
        fileUploadDialog = new CustomProgressDialog(mContext, false, null);
        // For HOME_PAGE the back control is shown and skip is hidden. Otherwise only skip is made
        // visible, and setBackRel keeps whatever visibility the layout gives it.
        if (skipType == HOME_PAGE) {
            setBackRel.setVisibility(View.VISIBLE);
            baseCardSkip.setVisibility(View.GONE);
        } else {
            baseCardSkip.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void loadData() {
        list = new ArrayList<>();
    }


    @OnClick(R.id.base_card_skip)
    public void onSkipClick() {
        idCardCancleDialog = new IDCardCancleDialog(mContext, 2);
        // The dialog receives this activity as its InitPhotoCamera, and initPhotoDialog opens the
        // photo picker again.
        idCardCancleDialog.setInitPhotoCamera(this);
        idCardCancleDialog.show();

    }

    @OnClick(R.id.base_card_phone_add_line)
    public void onAddIDCard() {
        // A new PhotoDialog replaces the field each time, so urlPhoto dismisses only the latest
        // one.
        photoDialog = new PhotoDialog(mContext, 1);
        photoDialog.setGetPhotoListener(this);
        photoDialog.show();


    }

    @OnClick(R.id.base_card_toast)
    public void onToastCardIndex() {

    }

    @OnClick(R.id.base_card_sure)
    public void onClickSure() {
        loadPhotoDIalog();
    }

    @Override
    public void urlPhoto(String url) {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        fileUploadDialog.show("上传中");
        // The result arrives later on the bus as FileUpIDCardEvent and is handled by
        // onBlackIdCardGetUrl.
        ImageUploadModule.upload(url, FileUploadManager.FileUpIDCardEvent.class);
    }


    /**
     * An empty model, a non-200 code or an empty data list each close the progress dialog, and the
     * last two also show a toast. A 200 reply with entries keeps the dialog open and submits only
     * the first entry. For data ["a","b"], idCardId becomes "a" and "b" is ignored.
     */
    @Subscribe
    public void onBlackIdCardGetUrl(FileUploadManager.FileUpIDCardEvent uploadEvent) {
        ImageBean imageBean = uploadEvent.getModel(ImageBean.class);
        if (EmptyUtils.isEmpty(imageBean)) {
            fileUploadDialog.dismiss();
        } else {
            if (imageBean.getCode() == 200) {
                list = imageBean.getData();
                if (list != null && list.size() > 0) {
                    idCardId = list.get(0);
                    initPostIdentityIdCard();

                } else {
                    fileUploadDialog.dismiss();
                    ToastSafeUtils.showShortToast(mContext, "图片上传失败");
                }
            } else {
                fileUploadDialog.dismiss();
                ToastSafeUtils.showShortToast(mContext, "图片上传失败,请重新上传");
            }
        }

    }


    /**
     * Wraps idCardId with fixed type and channel strings and posts it. The reply comes back as
     * IdentityIDCardCommitEvent.
     */
    private void initPostIdentityIdCard() {
        IDCardModel idCardModel = new IDCardModel();
        idCardModel.setIdentityContext(idCardId);
        idCardModel.setIdentityType("1");
        idCardModel.setIdentityChannel("1");
        IdentityModule.postUserIndentityIDCard(idCardModel);
    }


    @Subscribe
    public void onBackIsIDCardUpdate(IdentityIDCardCommitEvent identityIDCardCommitEvent) {
        // Dismissed first, so it closes on every reply, including a null model, which shows no
        // toast.
        fileUploadDialog.dismiss();
        BaseBean baseBean = identityIDCardCommitEvent.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                ToastSafeUtils.showShortToast(mContext, "身份证上传成功");
                // The tag update is posted before leaving, and IdentityUpdate is posted after
                // either exit path.
                BusHelper.postEvent(new UserInfoEvent.UpdateTagEvent());
                if (skipType == HOME_PAGE) {
                    finish();
                } else {
                    // From registration, the user is sent to the home route and logged in through
                    // LoginUtil with the stored user id and token. Older activities are then
                    // cleared before this one finishes.
                    ARouter.getInstance().build("/home/").navigation();
                    //登录IM
                    LoginUtil.initNimLoginMin(mContext, SharedPreferencesUtil.getUserId(mContext), SharedPreferencesUtil.getUserToken(mContext));
                    //清除回退栈
                    ActivityManager.getInstance().clearActivities();
                    finish();
                }
                BusHelper.postEvent(new UpdateMannager.IdentityUpdate());
            } else {
                ToastSafeUtils.showShortToast(mContext, "身份证上传失败");
            }
        }

    }

    @Override
    public void initPhotoDialog() {
        loadPhotoDIalog();
    }

    private void loadPhotoDIalog() {
        photoDialog = new PhotoDialog(mContext, 1);
        photoDialog.setGetPhotoListener(this);
        photoDialog.show();
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        // Only closes this screen and posts no events, unlike the success path.
        finish();
    }
}
