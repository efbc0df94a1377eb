/*
 * Offers three choices: take a photo, pick images from the album, or cancel. onCreate styles the
 * window and registers the dialog as click listener on the three views, and onClick tells them
 * apart by reference. Each chosen image reaches the PicPhotoToMsg listener as a File. Without a
 * listener the pick is dropped, and the dialog does not close itself after a pick.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.com.calriro.diz.chat.R;

import com.yiqihudong.imageutil.ImageSelectedHelper;
import com.yiqihudong.imageutil.callback.SelectPicCallback;
import com.yiqihudong.imageutil.view.ImageCropCallback;

import java.io.File;
import java.util.List;

public class MMPhotoDialog extends BaseDialog implements View.OnClickListener {
  private View takePhoto;
  private View ablumPhoto;
  private View cancelPhoto;
  private Context mContext;
  private static final int PICK_IMAGE_COUNT = 9;
  private boolean crop = false;
  private static final int PORTRAIT_IMAGE_WIDTH = 720;
  public static final String JPG = ".jpg";
  public static final String MIME_JPEG = "image/jpeg";

  public MMPhotoDialog(@NonNull Context context) {
    super(context);
    mContext=context;
  }

  public interface PicPhotoToMsg {
    void onPicked(File file);
  }

  PicPhotoToMsg picPhotoMsg;

  public void setPicPhotoMsg(PicPhotoToMsg picPhotoMsg) {
    this.picPhotoMsg = picPhotoMsg;
  }

  @Override public int setContentLayout() {
    return R.layout.dialog_mm_photo_layout;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 拿到Dialog的Window, 修改Window的属性
    setParam(window);
    initView();
  }

  // Dialog UI初始化
  private void initView() {
    takePhoto = findViewById(R.id.dialog_take_photo);
    ablumPhoto = findViewById(R.id.dialog_ablum_photo);
    cancelPhoto = findViewById(R.id.dialog_cancle);
    takePhoto.setOnClickListener(this);
    ablumPhoto.setOnClickListener(this);
    cancelPhoto.setOnClickListener(this);
  }

  /**
   * The cast requires an Activity context; any other Context throws ClassCastException here.
   */
  private void setParam(Window window){
    window.setWindowAnimations(R.style.base_ios_anim);
    WindowManager.LayoutParams wl=window.getAttributes();
    wl.x=0;
    wl.y=((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
    wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
    wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(wl);
    setCanceledOnTouchOutside(true);
  }

  @Override public void onClick(View v) {
    // Compares against the fields set in initView, so onClick relies on initView having run in
    // onCreate.
    if (v == takePhoto) {
      initTakePhoto();
    } else if (v == ablumPhoto) {
      initAblum();
    } else if (v == cancelPhoto) {
      initCancel();
    }
  }

  protected void initTakePhoto() {
    // The camera result arrives as a single path and is wrapped in a File without checking that
    // the file exists.
    ImageSelectedHelper.camera(mContext, false, new ImageCropCallback() {
      @Override public void call(String imagePath) {
        File file = new File(imagePath);
        if (picPhotoMsg != null) {
          picPhotoMsg.onPicked(file);
        }
      }
    });
  }

  protected void initAblum() {
    // Up to PICK_IMAGE_COUNT (9) images can be chosen. Each path is delivered by its own onPicked
    // call in list order, so three picks mean three calls. A null list delivers nothing.
    ImageSelectedHelper.selectMutiplePic(mContext, PICK_IMAGE_COUNT, new SelectPicCallback() {
      @Override public void selectPic(List<String> images) {
        if (images != null) {
          for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            if (picPhotoMsg != null) {
              picPhotoMsg.onPicked(file);
            }
          }
        }
      }
    });
  }

  protected void initCancel() {
    dismiss();
  }
}
