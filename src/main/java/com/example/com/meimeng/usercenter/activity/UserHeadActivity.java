/*
 * Lets a new user pick a head photo and uploads it together with the sex and nickname passed in by
 * route. loadData puts sex and nickname into map. The photo area opens a PhotoDialog whose
 * urlPhoto callback previews the file and uploads it. The first image id in the upload reply is
 * added to map, and the whole map is sent as user info. A 200 reply to that saves the sex locally
 * and, one second later, opens the card screen and finishes the activity stack.
 */
package com.example.com.meimeng.usercenter.activity;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.ActivityManager;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.event.FileHeadUploadEvent;
import com.example.com.meimeng.usercenter.event.UserCommentUploadEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.view.PhotoDialog;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/user//head")
public class UserHeadActivity extends BaseActivity implements PhotoDialog.GetPhotoListener {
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
    @Bind(R.id.base_head_photo)
    ImageView baseHeadPhoto;
    @Bind(R.id.base_head_photo_show)
    ImageView baseHeadPhotoShow;
    @Bind(R.id.base_head_photo_click)
    LinearLayout baseHeadPhotoClick;
    /**
     * Holds the image ids from the latest upload reply; each reply replaces it rather than adding
     * to it.
     */
    private List<String> list;
    /**
     * Request body for the user info upload; onBackPostHeadImagePost writes into it, so loadData
     * has to run before any upload reply arrives.
     */
    private Map<String, String> map;
    private String iconId;
    @Autowired(name = "sex")
    int sex;
    @Autowired(name = "nickName")
    String nickName;
    private boolean isFristUser = false;
    private PhotoDialog photoDialog;

    @Override
    public int setContentLayout() {
        return R.layout.act_user_head_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        list = new ArrayList<>();
        map = new HashMap<>();
        map.put("sex", String.valueOf(sex));
        map.put("nickname", nickName);
        isFristUser = SharedPreferencesUtil.getFirstNewUser();
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.base_head_photo_click)
    public void onClickSelectPhoto() {
        initPhotoDialog();
    }

    private void initPhotoDialog() {
        // A new dialog is made on every tap; the field keeps only the latest one, which is the one
        // dismissed after a successful upload.
        photoDialog = new PhotoDialog(mContext, 0);
        photoDialog.setGetPhotoListener(this);
        photoDialog.show();
    }

    @Override
    public void urlPhoto(String url) {
        // Hides the placeholder and shows the picked file; decodeFile returns null for a file it
        // cannot read, which leaves the preview empty, but the upload still starts.
        baseHeadPhoto.setVisibility(View.GONE);
        baseHeadPhotoShow.setImageBitmap(BitmapFactory.decodeFile(url));
        ImageUploadModule.postSingleFileUpload(url, true);
    }

    @Subscribe
    public void onBackPostHeadImagePost(FileHeadUploadEvent event) {
        // A null model ends the chain silently with no toast; a non-200 code or an empty id list
        // shows the failure toast and leaves map unchanged.
        ImageBean bean = event.getModel(ImageBean.class);
        if (bean != null) {
            if (bean.getCode() == 200) {
                list = bean.getData();
                if (list != null && list.size() > 0) {
                    // Only the first returned id is used, for both keys: with data ["a","b"], map
                    // gets icon=a and personalImage=a, and "b" is ignored.
                    iconId = list.get(0);
                    map.put("icon", iconId);
                    map.put("personalImage", iconId);
                    CommentInfoUpLoadModule.uploadUserInfoMap(map, true, UserCommentUploadEvent.UserPackageUpload.class);
                } else {
                    ToastSafeUtils.showShortToast(mContext, "图片上传失败");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        }
    }

    @Subscribe
    public void onBackPostUserInfoUploadPost(UserCommentUploadEvent.UserPackageUpload event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                ToastSafeUtils.showShortToast(mContext, "上传成功");
                // The sex is stored locally only after the server has accepted the upload.
                SharedPreferencesUtil.saveUserSex(sex);
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                // Navigation runs 1000 ms after the success toast, and it is started before
                // finishAllActivies closes the existing screens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFristUser) {
                            ARouter.getInstance().build("/user/card").navigation();
                        } else {
                            ARouter.getInstance().build("/user/card").navigation();
                        }
                        ActivityManager.getInstance().finishAllActivies();
                    }
                }, 1000);
            } else {
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        }
    }
}
