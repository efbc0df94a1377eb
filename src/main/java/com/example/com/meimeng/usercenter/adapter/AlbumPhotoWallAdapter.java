/*
 * Pages through photo URLs in a PhotoView pager; when isMeAlbum is true, a long press opens a
 * UserPhotoWallDialog whose actions call back into this adapter. dataList and dataIdList are
 * parallel: the same position gives a photo's URL and its id, and a delete removes from both. A
 * delete starts in updateDeleteTheme, which sends a request. On success it stores the id's current
 * index in currentPostition, then hands the reply to deletePhotoCallBack, which drops the entry
 * and refreshes the pager.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.core.utils.UserThemeUtil;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.dialog.UserPhotoWallDialog;
import com.example.com.meimeng.usercenter.event.FileUploadManager;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.AlbumModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.yiqihudong.imageutil.CropOptions;
import com.yiqihudong.imageutil.PhotoWallAdapter;
import com.yiqihudong.imageutil.view.ImageCropCallback;

import java.util.ArrayList;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

import uk.co.senab.photoview.PhotoView;

public class AlbumPhotoWallAdapter extends PhotoWallAdapter implements UserPhotoWallDialog.onUserThemeComption {
    private Context context;
    private boolean isMeAlbum;//true是跳我的进入 false是跳转他人进入
    /**
     * Holds the most recently opened dialog, so it is null until the first long press; the
     * callbacks below dismiss it when their work is done.
     */
    UserPhotoWallDialog userPhotoWallDialog;
    private UserThemeUtil userThemeUtil;
    private ArrayList<String> dataList;
    private ArrayList<String> dataIdList;
    /**
     * Index of the entry being deleted. It is written in updateDeleteTheme's success callback and
     * read by deletePhotoCallBack straight after.
     */
    private int currentPostition;

    public AlbumPhotoWallAdapter(ArrayList<String> dataList, Context context, boolean isMeAlbum, ArrayList<String> dataIdList) {
        super(dataList, context);
        this.dataList = dataList;
        this.context = context;
        this.isMeAlbum = isMeAlbum;
        this.dataIdList = dataIdList;
        userThemeUtil = new UserThemeUtil(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The superclass builds the PhotoView for this position; this override only adds
        // long-press handling.
        final PhotoView imageView = (PhotoView) super.instantiateItem(container, position);

        if (isMeAlbum) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    userPhotoWallDialog = new UserPhotoWallDialog(context, position);
                    userPhotoWallDialog.setOnUserThemeComption(AlbumPhotoWallAdapter.this);
                    userPhotoWallDialog.show();
                    return true;
                }
            });
        } else {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Returning false leaves the long press unconsumed, so no dialog opens when
                    // isMeAlbum is false.
                    return false;
                }
            });
        }

        return imageView;
    }

    @Override
    public void updateTheme(int position) {
        // Crops the photo at position with the options from initHeadOptions(0), using its id as
        // the file name. The upload as a personal image and the UpdateTagEvent happen only when
        // the crop callback returns a non-empty path.
        CropOptions options = UserThemeUtil.initHeadOptions(0);
        userThemeUtil.savePictureCrop(createFileName(dataIdList.get(position)), dataList.get(position), options, new ImageCropCallback() {
            @Override
            public void call(String s) {
                if (!EmptyUtils.isEmpty(s)) {
                    if (userPhotoWallDialog != null) {
                        userPhotoWallDialog.dismiss();
                    }
                    ImageUploadModule.upload(s, FileUploadManager.ImageUpPersonalImage.class);
                    BusHelper.postEvent(new UserInfoEvent.UpdateTagEvent());
                }
            }
        });

    }

    @Override
    public void savePhone(int position) {
        // Unlike updateTheme, the file name here comes from the photo's URL, not its id.
        userThemeUtil.savePicture(createFileName(dataList.get(position)), dataList.get(position));
        if (userPhotoWallDialog != null) {
            userPhotoWallDialog.dismiss();
        }
    }

    @Override
    public void updateHead(int position) {
        ToastSafeUtils.showShortToast(context, position + "");
    }

    @Override
    public void updateDeleteTheme(int position) {
        final String deleteId = dataIdList.get(position);
        // The id is kept per request, and its current position is looked up when the reply
        // arrives, so the delete callback knows which entry to drop.
        AlbumModule.postDeletMeAlbum(deleteId, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // indexOf gives -1 if the id is no longer in the list; the get calls in
                // deletePhotoCallBack then throw, and its catch block ends the handling.
                currentPostition = dataIdList.indexOf(deleteId);
                deletePhotoCallBack.onSuccess(s);
            }

            @Override
            public void onFailed(String errMsg) {
                deletePhotoCallBack.onFailed(errMsg);
            }
        });

    }

    /**
     * Returns its argument unchanged; subclasses can override it to map a URL or id to another
     * file name.
     */
    protected String createFileName(String namePath) {
        return namePath;
    }

    /**
     * Acts only when the reply parses to a BaseBean whose code equals SUCCESS_CODE. It removes the
     * entry at currentPostition from both lists and posts ImageUpdateDeleteImageBack if either
     * list is now empty. It then posts ImageUpdateDeleteImage and refreshes. Any exception on the
     * way, including from dismissing the dialog, is swallowed, and the later steps are skipped.
     */
    public RequestCallback<String> deletePhotoCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {

            BaseBean baseBean = BeanUtils.getModel(s, BaseBean.class);
            if (baseBean != null) {
                if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                    try {
                        // Removal is by value, so if a list holds duplicates, the first equal
                        // element is removed, which may come before currentPostition.
                        dataIdList.remove(dataIdList.get(currentPostition));
                        dataList.remove(dataList.get(currentPostition));
                        if (dataIdList.size() == 0 || dataList.size() == 0) {
                            BusHelper.postEvent(new FileUploadManager.ImageUpdateDeleteImageBack());
                        }
                        userPhotoWallDialog.dismiss();

                        BusHelper.postEvent(new FileUploadManager.ImageUpdateDeleteImage());
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }

                }
            }
        }

        @Override
        public void onFailed(String errMsg) {

        }
    };
    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so pages
     * after a deleted photo are rebuilt instead of being kept at their old positions.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
