/*
 * Shows a full-width dialog that offers to take a photo, pick one from the gallery, or cancel. The
 * constructor keeps the context and a crop mode. onCreate styles the window, inflates the layout
 * and binds the three views, whose clicks reach the handlers below. Both photo handlers pass
 * ImageSelectedHelper crop options built from the mode, then hand the resulting url to the
 * listener set by setGetPhotoListener.
 */
package com.example.com.meimeng.usercenter.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.yiqihudong.imageutil.CropOptions;
import com.yiqihudong.imageutil.ImageSelectedHelper;
import com.yiqihudong.imageutil.view.ImageCropCallback;

public class PhotoDialog extends Dialog {
    private Context                   mContext;
    @Bind(R.id.dialog_take_photo)
    TextView                          dialogTakePhoto;
    @Bind(R.id.dialog_ablum_photo)
    TextView                          dialogAblumPhoto;
    @Bind(R.id.dialog_cancle)
    TextView                          dialogCancle;
    private GetPhotoListener          getPhotoListener;
    private boolean isCricle;
    /**
     * Crop mode read by initHeadOptions: 0 is square, 1 is two by one, 2 is circular, and any
     * other value allows a free crop.
     */
    private int typeModel = 0;
    public interface GetPhotoListener {
        void urlPhoto(String url);
    }


    public void setGetPhotoListener(GetPhotoListener getPhotoListener) {
        this.getPhotoListener = getPhotoListener;
    }

    /**
     * The context must be an Activity, since setParam casts it to reach the display height.
     */
    public PhotoDialog(@NonNull Context context,int typeModel) {
        super(context, R.style.BlankDialog);
        mContext = context;
        this.typeModel = typeModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Window parameters are applied before setContentView inflates the layout, and binding
        // comes last so that the views already exist.
        setParam(window);
        setContentView(R.layout.dialog_photo_layout);
        ButterKnife.bind(this);
    }

    private void setParam(Window window) {
        window.setWindowAnimations(R.style.base_ios_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window vertically by the full display height in pixels, taken from the
        // owning activity.
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
    }



    @OnClick(R.id.dialog_take_photo)
    public void onTakePhoto() {
        // The listener must be set before a result arrives, because this callback calls it without
        // a null check.
        ImageSelectedHelper.camera(mContext, true,initHeadOptions(typeModel),new ImageCropCallback() {
            @Override
            public void call(String url) {
                getPhotoListener.urlPhoto(url);
            }
        });
    }

    @OnClick(R.id.dialog_ablum_photo)
    public void onAblumPhoto() {
        ImageSelectedHelper.selectedSingleImageFromGallery(mContext, true,initHeadOptions(typeModel),new ImageCropCallback() {
            @Override
            public void call(String url) {

                getPhotoListener.urlPhoto(url);
            }
        });
    }

    @OnClick(R.id.dialog_cancle)
    public void onCancle() {
        dismiss();
    }



    /**
     * Bottom controls are always hidden, and the switch then picks the aspect. For example, type 1
     * sets aspectX 2 and aspectY 1 for a two-by-one crop, while type 2 keeps 1:1 but dims a
     * circular layer and hides the frame.
     */
    private CropOptions initHeadOptions(int type) {
        CropOptions cropOptions = new CropOptions();
        cropOptions
                .setHideBottomControls(true);
        switch (type){
            case 0:
                //1:1裁剪
                cropOptions.setShowCropGrid(false);
                cropOptions.setAspectX(1);
                cropOptions.setAspectY(1);
                break;
            case 1:
                //2:1裁剪
                cropOptions.setShowCropGrid(false);
                cropOptions.setAspectX(2);
                cropOptions.setAspectY(1);
                break;
            case 2:
                //圆形裁剪
                cropOptions.setAspectY(1);
                cropOptions.setAspectX(1);
                cropOptions.setCircleDimmedLayer(true);
                cropOptions.setShowCropFrame(false);
                cropOptions.setShowCropGrid(false);
                break;
            default:
                //可以自由设置宽高
                cropOptions.setShowCropGrid(false);
        }
        return cropOptions;
    }


}
