/*
 * Shows a four-column pull-to-refresh grid of album photos under a title built from the nickname.
 * meType picks the user's own album (2) or another user's album identified by toUid (1). Page
 * requests go out through AlbumModule and come back as AlbumMeEvent or AlbumOtherEvent to the
 * @Subscribe handlers. The handlers turn each photo pid into a URL and bind the URLs to the grid's
 * list. In the own album, cell 0 opens an image picker; picked files are uploaded, the returned
 * pids are added to the album, and a successful add reloads page one. Tapping any other cell opens
 * UserPhotoWallActivity at that photo.
 */
package com.example.com.meimeng.usercenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.loadingdialog.loadingdialogtypes.CustomProgressDialog;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.BindingGridView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.usercenter.adapter.PhotoMeWallGridViewAdapter;
import com.example.com.meimeng.usercenter.adapter.PhotoWallGridViewAdapter;
import com.example.com.meimeng.usercenter.adapter.UserPhotoWallAdapter;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.bean.MeAlbumBean;
import com.example.com.meimeng.usercenter.bean.OtherAlbumBean;
import com.example.com.meimeng.usercenter.event.AlbumMeEvent;
import com.example.com.meimeng.usercenter.event.AlbumOtherEvent;
import com.example.com.meimeng.usercenter.event.FileUploadManager;
import com.example.com.meimeng.usercenter.interfaces.FileUploadInterface;
import com.example.com.meimeng.usercenter.module.AlbumModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.module.MeAddAlbumModel;
import com.example.com.meimeng.usercenter.module.MeAlbumModel;
import com.example.com.meimeng.usercenter.module.OtherAlbumModel;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.yiqihudong.imageutil.GalleryImagesActivity;
import com.yiqihudong.imageutil.ImageSelectedHelper;
import com.yiqihudong.imageutil.callback.SelectPicCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

@Route(path = "/user/photo/wall")
public class UserMorePhotoActivity extends BaseActivity {

    public static final int PHOTO_PAGESIZE = 10;
    public static final int PHOTO_CURRENTPAGE = 1;


    /**
     * Must be ME_ABLUM or OTHER_ABLUM; the injected default of 0 matches neither, so no adapter is
     * set and no page is ever requested.
     */
    @Autowired(name = "meType")
    int meType;

    public static final int OTHER_ABLUM = 1;
    public static final int ME_ABLUM = 2;


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;

    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;

    @Bind(R.id.act_user_wall_gdv)
    BindingGridView actUserWallGdv;


    private UserPhotoWallAdapter wallAdapter;
    private List<String> datas;

    private PhotoWallGridViewAdapter photoWallGridViewAdapter;
    private PhotoMeWallGridViewAdapter photoMeGridViewAdapter;

    /**
     * Album entry ids from the latest own-album response, in the same order as the URLs bound to
     * the grid; sent as "id_list" to the photo viewer.
     */
    private List<String> meIdResultList;

    /**
     * One dialog spans a whole upload: it is opened before the file upload and stays open through
     * the album add, closing only in a failure branch or the add callback.
     */
    private CustomProgressDialog uploadProgressDialog;
    /**
     * Upper limit on how many images one pick may return.
     */
    private final int MAX_NUM_PHOTO = 9;

    @Bind(R.id.act_user_wall_title)
    TextView actUserWallTitle;


    /**
     * Only the other-album request uses this, as the uid whose album is fetched.
     */
    @Autowired(name = "toUid")
    String toUid;
    @Autowired(name = "nickName")
    String photoNickName;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_more_photo_layout;
    }

    /**
     * successPidList and the data lists are created before the adapters and listeners are
     * attached, so a callback never finds them null.
     */
    @Override
    public void initView() {
        successPidList = new ArrayList<>();
        initData();
        initAdapter();
        uploadProgressDialog = new CustomProgressDialog(mContext, false, null);
        StringBuffer titleBuffer = new StringBuffer();
        // If the "nickName" extra is absent, StringBuffer appends the text "null" ahead of the
        // suffix.
        titleBuffer.append(photoNickName).append("的个人照片");
        actUserWallTitle.setText(titleBuffer.toString());

    }

    private void initAdapter() {
        initGridViewAtrri();
        // The adapter type follows the album mode, but the click and refresh listeners below are
        // attached in every mode.
        if (meType == ME_ABLUM) {
            // Both adapters are built over the grid's own list, so later bindList calls followed
            // by a notify show up without swapping adapters.
            photoMeGridViewAdapter = new PhotoMeWallGridViewAdapter(mContext, actUserWallGdv.getmList());
            actUserWallGdv.setAdapter(photoMeGridViewAdapter);
        } else if (meType == OTHER_ABLUM) {
            photoWallGridViewAdapter = new PhotoWallGridViewAdapter(mContext, actUserWallGdv.getmList());
            actUserWallGdv.setAdapter(photoWallGridViewAdapter);
        }
        actUserWallGdv.setOnItemClickListener(onItemClickListener);
        actUserWallGdv.setOnRefreshListener2(onRefreshListener2);


    }


    private void initGridViewAtrri() {
        // The spacing and column settings go on the plain GridView inside the pull-to-refresh
        // wrapper.
        GridView gridView = actUserWallGdv.getRefreshView().getRefreshableView();
        // GridView spacing is in pixels, so 10 here is 10 px regardless of screen density.
        gridView.setHorizontalSpacing(10);
        gridView.setVerticalSpacing(10);
        gridView.setNumColumns(4);
    }


    private void initData() {
        datas = new ArrayList<>();
        meIdResultList = new ArrayList<>();
    }

    @Override
    public void loadData() {
        // The first load always starts from the page that resetPage returns.
        if (meType == ME_ABLUM) {
            initMePhoto(actUserWallGdv.resetPage(), actUserWallGdv.getPageSize());
        } else if (meType == OTHER_ABLUM) {
            initOhterPhoto(actUserWallGdv.resetPage(), actUserWallGdv.getPageSize());
        }
    }


    /**
     * 查看自己的照片
     */
    private void initMePhoto(int currentPage, int pageSize) {

        // The response is published as an AlbumMeEvent, which onBackPostMeAlbum receives.
        MeAlbumModel model = new MeAlbumModel();
        model.setCurrentPage(currentPage);
        model.setPageSize(pageSize);
        model.setIsOpen(1);
        AlbumModule.postMeAlbum(model, AlbumMeEvent.class);
    }

    /**
     * 查看别人的照片
     */
    private void initOhterPhoto(int currentPage, int pageSize) {
        OtherAlbumModel otherAlbumModel = new OtherAlbumModel();
        // Unlike the own-album request, this one names the target user through toUid;
        // onBackPostOtherAlbum receives the reply.
        otherAlbumModel.setIsOpen(1);
        otherAlbumModel.setOhterUid(toUid);
        otherAlbumModel.setCurrentPage(currentPage);
        otherAlbumModel.setPageSize(pageSize);
        AlbumModule.postOhterAlbum(otherAlbumModel);
    }

    /**
     * 添加自己的相册
     */
    private void addMePhoto(List<String> meUploadAlbum) {
        // The dialog is left open here; mutipleAddImgCallBack closes it whatever the server
        // answers.
        uploadProgressDialog.show("上传中");
        MeAddAlbumModel addModel = new MeAddAlbumModel();
        addModel.setIsOpen(1);
        // The pids are the ids the upload step returned, not local file paths.
        addModel.setPids(meUploadAlbum);
        AlbumModule.postMeAddListAlbum(addModel, mutipleAddImgCallBack);
    }

    /**
     * 查看自己的照片
     */
    @Subscribe
    public void onBackPostMeAlbum(AlbumMeEvent event) {
        // A null bean or a code other than SUCCESS_CODE leaves the grid and both lists as they
        // were.
        MeAlbumBean bean = event.getModel(MeAlbumBean.class);
        if (bean != null) {
            if (bean.getCode() == event.SUCCESS_CODE) {
                datas.clear();
                // The id list is emptied on every successful response, so after a pull-up load it
                // holds only that page's ids.
                meIdResultList.clear();
                if (bean.getData() != null) {
                    actUserWallGdv.bindList(initIntImgToString(bean.getData().getList()));
                    actUserWallGdv.notifyObserverDataChanged();
                    // Built from the same list as the URLs, so index i in both lists refers to the
                    // same album entry.
                    meIdResultList.addAll(initIdList(bean.getData().getList()));
                    photoMeGridViewAdapter.notifyDataSetChanged();
                } else {
                    actUserWallGdv.computeScroll();
                }

            }
        }
    }


    /**
     * 查看其它人的照片
     */
    @Subscribe
    public void onBackPostOtherAlbum(AlbumOtherEvent event) {
        // datas is cleared before parsing, even when the response then turns out to be null or
        // unsuccessful.
        datas.clear();
        OtherAlbumBean bean = event.getModel(OtherAlbumBean.class);
        if (bean != null) {
            if (bean.getCode() == event.SUCCESS_CODE) {
                if (bean.getData() != null) {
                    // The list returned by getList must be non-null, because the conversion loop
                    // calls size on it.
                    actUserWallGdv.bindList(initIntImgOhterToString(bean.getData().getList()));
                    actUserWallGdv.notifyObserverDataChanged();
                    photoWallGridViewAdapter.notifyDataSetChanged();
                } else {
                    actUserWallGdv.computeScroll();
                }

            }
        }
    }


    /**
     * Each pid becomes the URL prefix plus the pid; for pids "a" and "b" the result is prefix+"a"
     * and prefix+"b", and an empty list gives an empty list.
     */
    private List<String> initIntImgToString(List<MeAlbumBean.DataBean.ListBean> list) {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(list.get(i).getPid()).append("");
            imgList.add(buffer.toString());
        }
        return imgList;
    }

    /**
     * Ids are turned into strings one by one in list order; an id of 42 becomes "42".
     */
    public List<String> initIdList(List<MeAlbumBean.DataBean.ListBean> list) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            idList.add(String.valueOf(list.get(i).getId()));
        }
        return idList;
    }

    /**
     * Same conversion as initIntImgToString, applied to the other-album entry type.
     */
    private List<String> initIntImgOhterToString(List<OtherAlbumBean.DataBean.ListBean> list) {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(list.get(i).getPid()).append("");
            imgList.add(buffer.toString());
        }
        return imgList;
    }


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        // In the own album, cell 0 is the add button, so photo cells are shifted by one and the
        // viewer gets position - 1: tapping cell 3 opens photo 2. The other album has no add cell
        // and passes the position unchanged.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //是否点击的是加号
            if (position == 0 && meType == ME_ABLUM) {
                // 如果自己的相册点击了加号
                GalleryImagesActivity.Options options = new GalleryImagesActivity.Options();
                // Colors of the picker screen's confirm button, title bar and title text.
                options.setSelectedConfirmColor("#0093ff")
                        .setConfirmColor("#aaaaaa")
                        .setTitleBgColor("ffffff")
                        .titleColor("#aaaaaa");
                ImageSelectedHelper.selectMutiplePic(mContext, MAX_NUM_PHOTO, null, options, new SelectPicCallback() {
                    @Override
                    public void selectPic(List<String> images) {
                        // A cancelled or empty pick starts no upload and leaves the grid
                        // untouched.
                        if (images != null && images.size() != 0) {
                            datas.addAll(images);
                            // The grid itself is not updated with the new photos until the album
                            // add succeeds and page one is reloaded.
                            onProxyAddAblumPid(images);
                            photoMeGridViewAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else if (meType == ME_ABLUM) {
                // 若果是自己相册 则查看自己的相册
                mContext.startActivity(new Intent(mContext, UserPhotoWallActivity.class)
                        .putExtra("isMeAlbum", true)
                        .putExtra("list", (Serializable) actUserWallGdv.getmList())
                        .putExtra("id_list", (Serializable) meIdResultList)
                        .putExtra("position", position - 1));

            } else if (meType == OTHER_ABLUM) {
                // 如果是查看其它相册，没用加号
                mContext.startActivity(new Intent(mContext, UserPhotoWallActivity.class)
                        .putExtra("isMeAlbum", false)
                        .putExtra("list", (Serializable) actUserWallGdv.getmList())
                        .putExtra("position", position));
            }
        }
    };


    /**
     * Pids returned by the upload step for the current batch, passed to addMePhoto once the batch
     * succeeds.
     */
    private List<String> successPidList;


    /**
     * Uploads the picked files, collects one pid per finished file, and on success hands the whole
     * batch to addMePhoto.
     */
    private void onProxyAddAblumPid(List<String> urlList) {

        // Cleared so that pids from an earlier batch are not added to the album a second time.
        successPidList.clear();
        uploadProgressDialog.show("照片上传中");
        // The total is read once, so the denominator stays fixed while progress is computed from
        // how many entries remain in loadingList.
        final LinkedList<String> loadingList = new LinkedList<String>(urlList);
        final int size = loadingList.size();
        uploadProgressDialog.show("照片上传中 1/" + size);
        ImageUploadModule.upLoadNewFilePics(loadingList, new FileUploadInterface<String>() {
            @Override
            public void onProcess(String responseMessage) {
                // Each response message is stored as a pid, in the order the responses arrive.
                successPidList.add(responseMessage);
                // With 3 files and 1 entry left in loadingList, the text reads "照片上传中 2/3".
                uploadProgressDialog.show("照片上传中 " + (size - loadingList.size()) + "/" + size);
            }

            @Override
            public void onSuccess() {
                // The upload-finished event is posted before the album add starts; the dialog
                // stays open until the add callback closes it.
                BusHelper.postEvent(new FileUploadManager.ImageUpdateDeleteImage());
                addMePhoto(successPidList);
            }

            @Override
            public void onFaield() {
                // On failure the dialog closes and a toast appears; pids collected so far in this
                // batch are not added to the album.
                uploadProgressDialog.dismiss();
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        });
    }

    /**
     * 上传照片
     */
    private RequestCallback<String> mutipleImgCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String result) {
            successPidList.clear();
            ImageBean imageBean = BeanUtils.getModel(result, ImageBean.class);
            if (imageBean == null) {
                uploadProgressDialog.dismiss();
                return;
            }
            if (imageBean.getCode() == ImageBean.SUCCESS_CODE) {
                if (imageBean.getData() != null && imageBean.getData().size() > 0) {
                    for (String dataBean : imageBean.getData()) {
                        successPidList.add(dataBean);
                    }
                    addMePhoto(successPidList);
                } else {
                    uploadProgressDialog.dismiss();
                }
            } else {
                uploadProgressDialog.dismiss();
                return;
            }
        }

        @Override
        public void onFailed(String message) {
            uploadProgressDialog.dismiss();
        }
    };


    /**
     * 上传图片到个人相册
     */
    private RequestCallback<String> mutipleAddImgCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String result) {
            // Dismissing first means every successful response closes the dialog, including one
            // that cannot be parsed.
            uploadProgressDialog.dismiss();
            ImageBean bean = BeanUtils.getModel(result, ImageBean.class);
            if (bean != null) {
                if (bean.getCode() == ImageBean.SUCCESS_CODE) {
                    ToastSafeUtils.showShortToast(mContext, "上传成功");
                    // The page is reset so that the grid and meIdResultList are rebuilt from the
                    // first page, now including the added photos.
                    initMePhoto(actUserWallGdv.resetPage(), actUserWallGdv.getPageSize());
                } else {
                    // On a non-success code the server's own message is shown and the grid is not
                    // reloaded.
                    ToastSafeUtils.showShortToast(mContext, bean.getMessage());
                }
            }
        }

        @Override
        public void onFailed(String message) {
            uploadProgressDialog.dismiss();
        }
    };


    @OnClick(R.id.set_back_rel)
    public void onBack() {
        // Called from the back row's click listener set up in the view binder.
        onBackPressed();

    }

    protected PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // Pull-down always restarts from the page that resetPage returns.
            if (meType == ME_ABLUM) {
                // 刷新自己相册列表
                initMePhoto(actUserWallGdv.resetPage(), actUserWallGdv.getPageSize());
            } else if (meType == OTHER_ABLUM) {
                // 刷新他人相册列表
                initOhterPhoto(actUserWallGdv.resetPage(), actUserWallGdv.getPageSize());
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // 上拉加载更多
            if (meType == ME_ABLUM) {
                // Pull-up asks for the page number the grid currently reports, without resetting
                // it.
                initMePhoto(actUserWallGdv.getPageNo(), actUserWallGdv.getPageSize());
            } else if (meType == OTHER_ABLUM) {
                initOhterPhoto(actUserWallGdv.getPageNo(), actUserWallGdv.getPageSize());
            }

        }
    };


}
