/*
 * Shows the signed-in user's own profile page: theme and head images, nickname, ID, city, a
 * completeness figure, identification badges and a photo album grid, along with entries for
 * editing, settings, pricing, wallet and uploads. initView sends requests for identity status,
 * detail info and the album. The results come back as bus events to the @Subscribe methods, which
 * store them in fields such as detailBean, isIdentityType and the album lists, then refresh the
 * views. Album upload has two stages: local files are uploaded first, then the collected pids are
 * added to the album and the album is reloaded. The theme image passes through two dialogs, an
 * upload and a profile-update event, and several other bus events trigger reloads.
 */
package com.example.com.meimeng.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.util.ClickFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.loadingdialog.loadingdialogtypes.CustomProgressDialog;
import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseFragment;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.module.OperateModule;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;
import com.example.com.meimeng.main.bean.IdetityMannager;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.usercenter.activity.UserPhotoWallActivity;
import com.example.com.meimeng.usercenter.adapter.PhotoFitGridViewAdapter;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.bean.MeAlbumBean;
import com.example.com.meimeng.usercenter.bean.UserInfoDetailBean;
import com.example.com.meimeng.usercenter.dialog.UserThemeDialog;
import com.example.com.meimeng.usercenter.dialog.UserThemeTipDialog;
import com.example.com.meimeng.usercenter.event.AlbumEventManager;
import com.example.com.meimeng.usercenter.event.FileUploadManager;
import com.example.com.meimeng.usercenter.event.IdentityEvent;
import com.example.com.meimeng.usercenter.event.UserCommentUploadEvent;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.interfaces.FileUploadInterface;
import com.example.com.meimeng.usercenter.module.AlbumModule;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.module.IdentityModel;
import com.example.com.meimeng.usercenter.module.IdentityModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.module.MeAddAlbumModel;
import com.example.com.meimeng.usercenter.module.MeAlbumModel;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.IdentifyImageHolder;
import com.example.com.meimeng.usercenter.view.dialog.WaitDevelopmentDialog;
import com.example.com.meimeng.usercenter.view.gridview.NestedGridView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;
import com.yiqihudong.imageutil.GalleryImagesActivity;
import com.yiqihudong.imageutil.ImageSelectedHelper;
import com.yiqihudong.imageutil.callback.SelectPicCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 我的资料
 */
public class UserInfoFragment extends BaseFragment implements UserThemeTipDialog.onStartThemeSet, UserThemeDialog.onGetPhotoUrl {

    /**
     * The ViewBinder fills these fields on bind and nulls them on unbind, so they are valid only
     * while the fragment's view exists.
     */
    @Bind(R.id.home_user_center_scrollview)
    ScrollView homeUserCenterScrollView;
    @Bind(R.id.fgm_user_info_rel)
    RelativeLayout fgmUserInfoRel;
    @Bind(R.id.fgm_user_info_head)
    CustomCircleImageView fgmUserInfoHead;
    @Bind(R.id.fgm_user_info_complete)
    TextView fgmUserInfoComplete;
    @Bind(R.id.fgm_user_info_theme)
    ImageView fgmUserInfoTheme;
    @Bind(R.id.fgm_user_info_location)
    TextView fgmUserInfoLocation;
    @Bind(R.id.fgm_user_info_id)
    TextView fgmUserInfoId;
    @Bind(R.id.fgm_user_info_nickname)
    TextView fgmUserInfoNickName;
    @Bind(R.id.fgm_user_info_hot)
    TextView fgmUserInfoHot;
    @Bind(R.id.fgm_user_info_add_photo)
    NestedGridView fgmUserInfoAddPhoto;
    @Bind(R.id.fgm_user_info_indent)
    LinearLayout fgmUserInfoIndent;
    @Bind(R.id.fgm_user_info_house)
    LinearLayout fgmUserInfoHouse;
    @Bind(R.id.fgm_user_car_indent)
    LinearLayout fgmUserCarIndent;
    @Bind(R.id.fgm_user_edu_indent)
    LinearLayout fgmUserEduIndent;
    @Bind(R.id.fgm_user_info_setting)
    ImageView fgmUserInfoSetting;
    @Bind(R.id.fgm_user_info_setting_rly)
    RelativeLayout fgmUserInfoSettingRly;
    @Bind(R.id.user_price_item)
    LinearLayout userPriceItem;
    @Bind(R.id.user_price_show_tip)
    ImageView userPriceShowTip;
    @Bind(R.id.user_editor_show_tip)
    ImageView userEditorShowTip;
    @Bind(R.id.user_wallet_item)
    LinearLayout userWalletItem;
    @Bind(R.id.user_integral_item)
    LinearLayout userIntegralItem;
    @Bind(R.id.indentify_container)
    LinearLayout indentify_container;
    @Bind(R.id.no_image_container)
    ViewGroup no_image_container;
    @Bind(R.id.idcard)
    public ImageView idCard;
    @Bind(R.id.house)
    public ImageView house;
    @Bind(R.id.car)
    public ImageView car;
    @Bind(R.id.edu)
    public ImageView edu;
    @Bind(R.id.no_image_text)
    public TextView noImageText;
    @Bind(R.id.no_image_upload)
    public TextView no_image_upload;

    //整合证件活动资料图片到一块
    private IdentifyImageHolder identifyHolder;
    /**
     * Shared by both album-upload stages. Each stage rewrites its text; the first stage's failure
     * and both callbacks of the second stage dismiss it.
     */
    private CustomProgressDialog uploadProgressDialog;

    /**
     * 认证判定
     */
    private static final int IDENTIFY_NOT = 1;
    private static final int IDENTIFYING = 2;
    private static final int IDENTIFY_SUCCESS = 3;
    private static final int IDENTIFY_FAILED = 4;

    private WaitDevelopmentDialog waiteDevelopmentDialog;
    //定价显示标志
    public static final int NO_FIXED = 0; //未定价
    /**
     * Compared against getHavaFixed from the detail reply inside initOperateUi.
     */
    public static final int HAVE_FIXED = 1;//已定价
    //用户编辑信息显示标志
    public static final int NO_EDITOR = 2;//未编辑
    /**
     * NO_EDITOR is 2 and HAVE_EDITOR is 1, matching the values of getHavaEditStatus. The fields
     * below start at NO_FIXED and NO_EDITOR until the details arrive.
     */
    public static final int HAVE_EDITOR = 1;//已编辑


    private UserInfoDetailBean detailBean;
    private boolean isUploadData = false;
    private int havaFixed = NO_FIXED;
    private int havaEditStatus = NO_EDITOR;

    //适配相册adapter
    private PhotoFitGridViewAdapter adapter;

    //用户相册信息
    public final static int PHOTO_CURRENTPAGE = 1;
    /**
     * The album request always asks for page 1 with 10 entries, so the grid shows at most the
     * first 10 photos the server returns.
     */
    public final static int PHOTO_PAGESIZE = 10;
    //相册默认上传数
    public final static int DEFAULT_MAX_NUM = 9;
    private String photoNickName;

    //证件认证类型
    private int isIdentityType;
    /**
     * isIdentityType is filled by onBackIdentityIdCard and passed to the identify holder only for
     * index 0, the ID row.
     */
    private NewUsersDialog newUsersDialog;

    /**
     * successPidList collects the pids returned by the first upload stage and is handed to
     * addMePhoto as the album list. It is cleared when each new batch starts.
     */
    private List<String> successPidList;
    private List<String> failPidList;

    @Override
    public int setContentLayout() {
        return R.layout.fgm_user_info_layout;
    }

    @Override
    public void initView() {
        // Order matters here. The identity request goes out first. The lists must exist before
        // initAdapter, because the adapter receives mResultsList itself and later sees its
        // contents change in place. identifyHolder is built only after the badge views have been
        // bound.
        initPostIdentity();
        uploadProgressDialog = new CustomProgressDialog(mContext, false, null);
        identifyHolder = new IdentifyImageHolder(mContext, idCard, house, car, edu);
        meIdResultList = new ArrayList<String>();
        mResultsList = new ArrayList<String>();
        personImgList = new ArrayList<String>();
        successPidList = new ArrayList<String>();
        failPidList = new ArrayList<String>();
        homeUserCenterScrollView.smoothScrollTo(0, 0);
        initAdapter();
        loadDetailInfo();
        initMePhoto();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 监听更新备注事件
     *
     * @param event
     */
    @Subscribe
    public void onUpdateBusHelpEvent(UserInfoEvent.UpdateTagEvent event) {
        isUploadData = true;
    }

    /**
     * Posts the stored user id and token to ":8080/pre_data/info". The reply is not returned here;
     * it arrives as a UserMeDetailInfo bus event that detail handles.
     */
    private void loadDetailInfo() {
        WrapJSON json = new WrapJSON();
        json.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest request = RequestFactory.getInstance()
                .postRequest(":8080/pre_data/info")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(json.toString());

        NetManager.post(request, false, UserInfoEvent.UserMeDetailInfo.class);
    }

    @Subscribe
    public void detail(UserInfoEvent.UserMeDetailInfo event) {
        // When the model is null, shows the error message as a toast, or an empty toast when no
        // error is attached. Exceptions thrown while filling views are printed and swallowed, so a
        // malformed reply does not crash the page.
        detailBean = event.getModel(UserInfoDetailBean.class);
        try {
            if (detailBean != null) {
                initInfo();
            } else {
                ToastSafeUtils.showLongToast(mContext, event.getError() == null ? "" : event.getError().getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化信息
     */
    private void initInfo() {
        // If any level of the reply is missing, the method returns early and every view keeps its
        // previous content.
        if (detailBean == null || detailBean.getData() == null || detailBean.getData().getInfo() == null) return;
        UserInfoDetailBean.DataBean.InfoBean infoBean = detailBean.getData().getInfo();
        // 初始主题
        initTheme(infoBean.getPersonalImage(), infoBean.getSex());
        // 初始化头像
        initHeadIcon(infoBean.getIcon(), infoBean.getSex());

        fgmUserInfoNickName.setText(Utils.isNull(infoBean.getNickname()));
        // Kept so that the photo-wall route in onItemClickListener can pass the nickname along.
        photoNickName = infoBean.getNickname();
        fgmUserInfoHot.setText(Utils.isNull(String.valueOf(infoBean.getGlamour())));
        String sex = infoBean.getSex();
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("0")) {

            } else {

            }
        }
        fgmUserInfoId.setText("ID:" + (Utils.isNull(infoBean.getUid())));
        // The city text is overwritten only when the name is non-empty; otherwise the text already
        // in the view stays.
        if (!EmptyUtils.isEmpty(infoBean.getCityName())) {
            fgmUserInfoLocation.setText(Utils.isNull(infoBean.getCityName()));
        }
        initComplete(detailBean.getData().getIntegrity());
        // Shows the server's ext text in the empty-album hint, or the no_image_hint string when
        // Utils.stringIsNull reports it empty.
        noImageText.setText(Utils.stringIsNull(detailBean.getData().getExt()) ? getString(R.string.no_image_hint) : detailBean.getData().getExt());
        //编辑信息控制：1隐藏，2显示//定价模块 0为未定价 显示，1 不显示
        havaEditStatus = detailBean.getData().getHavaEditStatus();
        havaFixed = detailBean.getData().getHavaFixed();
        initOperateUi(havaEditStatus, havaFixed);

        //检测认证
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 0, isIdentityType);
    }

    private void initOperateUi(int havaEditStatus, int havaFixed) {
        // Values other than the constants leave visibility unchanged. For example, havaEditStatus
        // 1 hides the editor tip, and havaFixed 0 shows the price tip.
        if (havaEditStatus == HAVE_EDITOR) {//已编辑
            userEditorShowTip.setVisibility(View.GONE);
        } else if (havaEditStatus == NO_EDITOR) {//未编辑
            userEditorShowTip.setVisibility(View.VISIBLE);
        }
        if (havaFixed == NO_FIXED) {//未定价
            userPriceShowTip.setVisibility(View.VISIBLE);
        }
        if (havaFixed == HAVE_FIXED) {//已定价
            userPriceShowTip.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a fraction into a whole percent by truncation: 0.856 becomes (int) 85.6 = 85, giving
     * "完整度85%  >>". When EmptyUtils treats the value as empty, the text shows 0%.
     */
    private void initComplete(double integrity) {
        StringBuffer buffer = new StringBuffer();
        if (!EmptyUtils.isEmpty(integrity)) {
            int complete = (int) (integrity * 100);
            buffer.append("完整度").append(complete).append("%").append("  >>");
        } else {
            buffer.append("完整度").append(0).append("%").append("  >>");
        }
        fgmUserInfoComplete.setText(buffer.toString());
    }

    /**
     * 请求证件信息认证
     */
    private void initPostIdentity() {
        // The reply arrives as an IdentityEvent, handled by onBackIdentityIdCard.
        IdentityModule.postUserIDCardIndentity("1");
    }

    @Subscribe
    public void onBackIdentityIdCard(IdentityEvent event) {
        IdentityModel model = event.getModel(IdentityModel.class);
        if (model != null) {
            if (model.getCode() == 200 && !EmptyUtils.isEmpty(model.getData())) {
                isIdentityType = model.getData();
                BusHelper.postEvent(new IdetityMannager(isIdentityType));
            }
        }
    }

    private boolean isIdetityPass(int isIdentityType) {
        return EmptyUtils.isEmpty(isIdentityType) ? false : true;
    }


    private void initAdapter() {
        // The adapter keeps the same mResultsList that onBackPostMeAlbum refills. MAX_ROW (2) rows
        // are passed to it, and the grid uses 4 columns.
        adapter = new PhotoFitGridViewAdapter(mContext, mResultsList, fgmUserInfoAddPhoto);
        //定义多少行
        adapter.setRows(MAX_ROW);
        fgmUserInfoAddPhoto.setAdapter(adapter);
        fgmUserInfoAddPhoto.setNumColumns(4);
        fgmUserInfoAddPhoto.setOnItemClickListener(onItemClickListener);
    }

    private void initMePhoto() {
        // Requests the open album (isOpen 1); the result arrives as an AlbumMeEvent in
        // onBackPostMeAlbum.
        MeAlbumModel model = new MeAlbumModel();
        model.setCurrentPage(PHOTO_CURRENTPAGE);
        model.setPageSize(PHOTO_PAGESIZE);
        model.setIsOpen(1);
        AlbumModule.postMeAlbum(model, AlbumEventManager.AlbumMeEvent.class);
    }

    /**
     * 多图处理方案
     *
     * @param pathList 选中的本地图片路径
     */
    private void onProxyAddAblumPid(List<String> pathList) {
        successPidList.clear();
        // The progress count is size minus the number of entries still in loadingList, so it
        // advances only as entries are removed from that list. With 3 paths and 1 left, it reads
        // "照片上传中 2/3".
        final LinkedList<String> loadingList = new LinkedList<String>(pathList);
        final int size = loadingList.size();
        uploadProgressDialog.show("照片上传中 1/"+size);
        ImageUploadModule.upLoadNewFilePics(loadingList, new FileUploadInterface<String>() {
            @Override
            public void onProcess(String s) {
                // Each uploaded pid is appended in the order it arrives, and that order becomes
                // the order of the pids sent to the album.
                successPidList.add(s);
                uploadProgressDialog.show("照片上传中 " + (size - loadingList.size())+"/"+size);
            }

            @Override
            public void onSuccess() {
                // After every file has succeeded, the second stage adds the collected pids to the
                // album.
                addMePhoto(successPidList);
            }

            @Override
            public void onFaield() {
                // The first stage failing ends the flow; no pids from this batch are added to the
                // album.
                uploadProgressDialog.dismiss();
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        });
    }

    @Subscribe
    public void onBackUpNewFileLoad(FileUploadManager.ImageUpSingleEvent event) {

    }

    private void addMePhoto(List<String> meUploadAlbum) {
        uploadProgressDialog.show("上传中");
        MeAddAlbumModel addModel = new MeAddAlbumModel();
        addModel.setIsOpen(1);
        addModel.setPids(meUploadAlbum);
        AlbumModule.postMeAddListAlbum(addModel, mutipleAddImgCallBack);
    }

    private RequestCallback<String> mutipleImgCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            successPidList.clear();
            ImageBean imageBean = BeanUtils.getModel(s, ImageBean.class);
            if (imageBean == null) {
                uploadProgressDialog.dismiss();
                return;
            }
            if (imageBean.getCode() == ImageBean.SUCCESS_CODE) {
                if (imageBean.getData() != null && imageBean.getData().size() > 0) {
                    for (String image : imageBean.getData()) {
                        successPidList.add(image);
                    }
                    addMePhoto(successPidList);
                } else {
                    uploadProgressDialog.dismiss();
                }

            } else {
                uploadProgressDialog.dismiss();
            }
        }

        @Override
        public void onFailed(String message) {
            uploadProgressDialog.dismiss();
        }
    };

    /**
     * On a success code, shows a toast and reloads the album through initMePhoto so the grid shows
     * the new photos. Any other code shows the server message. The dialog is dismissed first in
     * every branch, including a null bean.
     */
    private RequestCallback<String> mutipleAddImgCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            uploadProgressDialog.dismiss();
            ImageBean bean = BeanUtils.getModel(s, ImageBean.class);
            if (bean != null) {
                if (bean.getCode() == ImageBean.SUCCESS_CODE) {
                    ToastSafeUtils.showShortToast(mContext, "上传成功");
                    initMePhoto();
                } else {
                    ToastSafeUtils.showShortToast(mContext, bean.getMessage());
                }
            }
        }

        @Override
        public void onFailed(String message) {
            uploadProgressDialog.dismiss();
        }
    };

    private List<String> meIdResultList;
    private List<String> mResultsList;

    @Subscribe
    public void onBackPostMeAlbum(AlbumEventManager.AlbumMeEvent event) {
        // ext stays "" unless the reply carries data, and an empty ext makes refreshPhotoStatus
        // show the grid.
        String ext = "";
        MeAlbumBean bean = event.getModel(MeAlbumBean.class);
        if (bean != null) {
            if (bean.getCode() == 200) {
                //更新相册
                mResultsList.clear();
                meIdResultList.clear();
                if (!EmptyUtils.isEmpty(bean.getData())) {
                    ext = bean.getData().getExt();
                }
                if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    meIdResultList.addAll(initIdList(bean.getData().getList()));
                    mResultsList.addAll(initIntImgToString(bean.getData().getList()));
                    fgmUserInfoAddPhoto.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
            // Runs for any non-null bean, even one whose code is not 200. In that case ext is
            // still "", so the grid is shown and the hint is hidden.
            refreshPhotoStatus(ext);
        }
    }

    /**
     * 相册提示显示控制
     *
     * @param ext
     */
    private void refreshPhotoStatus(String ext) {
        // A non-empty ext shows the empty-album hint in place of the grid. Both views are asked to
        // lay out again because their visibility changed.
        if (!EmptyUtils.isEmpty(ext)) {
            no_image_container.setVisibility(View.VISIBLE);
            fgmUserInfoAddPhoto.setVisibility(View.GONE);
        } else {
            no_image_container.setVisibility(View.GONE);
            fgmUserInfoAddPhoto.setVisibility(View.VISIBLE);
        }
        no_image_container.requestLayout();
        fgmUserInfoAddPhoto.requestLayout();
    }

    /**
     * 组装成图片地址
     *
     * @param list
     */
    private List<String> initIntImgToString(List<MeAlbumBean.DataBean.ListBean> list) {
        // Each URL is NetConstant.QINIU_URLPREFIX_HEADER followed directly by the pid, in list
        // order.
        List<String> imgList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(list.get(i).getPid()).append("");
            imgList.add(buffer.toString());
        }
        return imgList;
    }

    /**
     * 返回id集合
     *
     * @param list
     */
    public List<String> initIdList(List<MeAlbumBean.DataBean.ListBean> list) {
        // The ids are turned into strings in the same order as initIntImgToString, which keeps the
        // two lists aligned.
        List<String> idList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            idList.add(String.valueOf(list.get(i).getId()));
        }
        return idList;
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.fgm_user_info_setting_rly)
    public void onClickUserSetting() {
        ARouter.getInstance().build("/user/card/setting").navigation();
    }

    @OnClick(R.id.fgm_user_info_complete)
    public void onOnClickEditorUserInfo() {
        ARouter.getInstance().build("/user/card/editor").navigation();
    }

    private void addImages() {
        GalleryImagesActivity.Options options = new GalleryImagesActivity.Options();
        options.setSelectedConfirmColor("#0093ff")
                .setConfirmColor("#aaaaaa")
                .setTitleBgColor("#ffffff")
                .titleColor("#aaaaaa");
        // The picker allows up to DEFAULT_MAX_NUM images and passes no preselected list. A null or
        // empty selection is ignored, so no upload starts.
        ImageSelectedHelper.selectMutiplePic(mContext, DEFAULT_MAX_NUM, null, options, new SelectPicCallback() {
            @Override
            public void selectPic(List<String> images) {
                if (images == null || images.size() == 0) return;
                onProxyAddAblumPid(images);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.fgm_user_info_indent)
    public void onIndentificationIDCard() {
        // Index 0 is the only identification call that also passes isIdentityType. The house, car
        // and education rows below pass indexes 1, 2 and 3.
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 0, isIdentityType);
    }

    @OnClick(R.id.no_image_upload)
    public void imageUpload() {
        addImages();
    }

    @OnClick(R.id.fgm_user_info_house)
    public void onIndentificationHourse() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 1);
    }

    @OnClick(R.id.fgm_user_car_indent)
    public void onIndentificationCar() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 2);
    }

    @OnClick(R.id.fgm_user_edu_indent)
    public void onIndentification() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 3);
    }

    @OnClick({R.id.user_price_item, R.id.user_wallet_item, R.id.user_integral_item})
    public void onViewClicked(View view) {
        // The three items share this handler, so the view id decides the action: pricing checks
        // with the server first, the wallet opens the web route with the user id, and the integral
        // item only shows a dialog.
        switch (view.getId()) {
            case R.id.user_price_item: //定价
                // The server's reply for "fixList" decides, inside popUserPriceCallBack, whether
                // pricing opens.
                OperateModule.postWindowRecord("fixList", popUserPriceCallBack);
                break;
            case R.id.user_wallet_item:
                ARouter.getInstance()
                        .build("/webview/")
                        .withString("uid", SharedPreferencesUtil.getUserId())
                        .navigation();
                break;
            case R.id.user_integral_item:
                initWaiteDevelopmentDialog();
                break;
        }
    }

    //窗口操作设置弹出定价需求
    private RequestCallback<String> popUserPriceCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String resultData) {
            BaseBean baseBean = BeanUtils.getModel(resultData, BaseBean.class);
            if (baseBean != null) {
                if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                    // Navigation happens only when ClickFilter.filter returns false, which keeps
                    // repeated replies from opening the pricing screen again.
                    if (!ClickFilter.filter()) {
                        ARouter.getInstance()
                                .build("/user/set/price")
                                .navigation();
                    }
                } else {
                    // Any non-success code shows NewUsersDialog built with type 3 instead of
                    // navigating.
                    newUsersDialog = new NewUsersDialog(mContext, 3);
                    newUsersDialog.show();
                }
            }
        }

        @Override
        public void onFailed(String message) {

        }
    };

    private void initWaiteDevelopmentDialog() {
        waiteDevelopmentDialog = new WaitDevelopmentDialog(mContext);
        waiteDevelopmentDialog.show();
    }

    private static final int MAX_ROW = 2;

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the add action, and position 7 opens the full photo wall route with
            // the nickname. Any other position opens UserPhotoWallActivity at index position - 1,
            // because the photos start at grid position 1. For example, position 3 opens photo
            // index 2.
            if (position == 0) {
                addImages();
            } else if (position == 7) {
                ARouter.getInstance().build("/user/photo/wall")
                        .withInt("meType", 2)
                        .withString("nickName", photoNickName)
                        .navigation();
            } else {
                mContext.startActivity(new Intent(mContext, UserPhotoWallActivity.class)
                        .putExtra("isMeAlbum", true)
                        .putExtra("list", (Serializable) mResultsList)
                        .putExtra("id_list", (Serializable) meIdResultList)
                        .putExtra("position", position - 1));
            }
        }
    };

    private void initTheme(String picUrl, String sex) {
        int defalutLoadBg = 0;
        // Sex "0" and "1" select their default backgrounds. Any other value, including null,
        // leaves 0, so no default drawable is given.
        if ("0".equals(sex)) {//男
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {//女
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }
        if (!EmptyUtils.isEmpty(picUrl)) {
            // The raw pid is remembered before being prefixed into a URL; onGetPhotoUrl later
            // overwrites it with a local photo path.
            personImgUrl = picUrl;
            StringBuffer urlBuffer = new StringBuffer();
            urlBuffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(picUrl).append("");
            ImageUtils.setImageViewUrl(urlBuffer.toString(), defalutLoadBg, fgmUserInfoTheme, true);
        } else {
            ImageUtils.setImageViewUrl(null, defalutLoadBg, fgmUserInfoTheme, true);
        }
    }

    private void initHeadIcon(String iconHead, String sex) {
        int defalutLoadBg = 0;
        if ("0".equals(sex)) {//男
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {//女
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }
        if (!EmptyUtils.isEmpty(iconHead)) {
            StringBuffer urlBuffer = new StringBuffer();
            urlBuffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(iconHead).append("");
            ImageUtils.setImageViewUrl(urlBuffer.toString(), defalutLoadBg, fgmUserInfoHead);
        } else {
            // With no icon, the 0L overload is called so that only the sex default is shown.
            ImageUtils.setImageViewUrl(0L, defalutLoadBg, fgmUserInfoHead);
        }
    }

    UserThemeTipDialog userThemeTipDialog;
    UserThemeDialog userThemeDialog;

    @OnClick(R.id.fgm_user_info_theme)
    public void onClickThemePhoto() {
        // The tip dialog calls back onStartThemeSet, which opens UserThemeDialog, which in turn
        // calls back onGetPhotoUrl.
        userThemeTipDialog = new UserThemeTipDialog(mContext);
        userThemeTipDialog.setOnStartThemeSet(this);
        userThemeTipDialog.show();
    }

    @Subscribe
    public void updateIdentityMoneyStaute(UserInfoEvent.PayMoneySuccessEvent event) {
        initPostIdentity();
    }


    /**
     * 获取云端加载
     */
    private List<String> personImgList;

    /**
     * Only the first returned pid is used; it is saved as the "personalImage" profile value. The
     * outcome arrives in onBackPerImgUpdate.
     */
    @Subscribe
    public void onBackPostPseronImage(FileUploadManager.ImageUpPersonalImage event) {
        ImageBean imageBean = event.getModel(ImageBean.class);
        if (imageBean != null) {
            if (imageBean.getCode() == 200) {
                personImgList = imageBean.getData();
                if (personImgList != null && personImgList.size() > 0) {
                    personIcon = personImgList.get(0);
                    CommentInfoUpLoadModule.uploadUserInfo(
                            "personalImage", // key
                            personIcon,                                       //photo
                            true,
                            UserCommentUploadEvent.UserPersonImgUpload.class);
                } else {
                    ToastSafeUtils.showShortToast(mContext, "图片上传失败");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        }
    }

    String personIcon;

    @Subscribe
    public void onBackPerImgUpdate(UserCommentUploadEvent.UserPersonImgUpload event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                ToastSafeUtils.showShortToast(mContext, "修改形象照成功");
                // The theme dialog closes only after the server confirms the change, so on a
                // failure the user stays in it.
                if (userThemeDialog != null) {
                    userThemeDialog.dismiss();
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, baseBean.getMessage().toString());
            }
        }
    }

    @Subscribe
    public void onBackDeletUpImage(FileUploadManager.ImageUpdateDeleteImage event) {
        // A delete event reloads page 1 of the album so that the grid drops the removed photo.
        initMePhoto();
    }

    String personImgUrl;

    @Override
    public void onStartThemeSet() {
        userThemeDialog = new UserThemeDialog(mContext);
        userThemeDialog.setOnGetPhotoUrl(this);
        userThemeDialog.show();
    }

    @Override
    public void onGetPhotoUrl(String photoUrl) {
        // The chosen path is shown at once with no placeholder, before any upload. The upload
        // starts only for a non-empty path, and its result comes back as ImageUpPersonalImage.
        personImgUrl = photoUrl;
        ImageUtils.setImageViewUrl(photoUrl, 0, fgmUserInfoTheme, false);
        if (!EmptyUtils.isEmpty(photoUrl))
            ImageUploadModule.upload(personImgUrl, FileUploadManager.ImageUpPersonalImage.class);
    }

    @Subscribe
    public void onUpdatePostListenner(UpdateMannager event) {
        // An UpdateMannager event reloads only the detail info; the identity update event below
        // also asks for the identity status again.
        loadDetailInfo();
    }

    @Subscribe
    public void onUpdateIdentityListenner(UpdateMannager.IdentityUpdate event) {
        initPostIdentity();
        loadDetailInfo();
    }
}
