/*
 * Loads images into an ImageView through ImageLoaderUtil. When callers leave them out, the
 * overloads fill in icon_dbreturn as the error drawable and true for the size flag. A numeric or
 * string id is passed on unchanged as the image address, while the setImageWithUid variants first
 * prepend a header URL prefix constant.
 */
package com.example.com.meimeng.core.utils;

import android.util.Log;
import android.widget.ImageView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.yiqihudong.imageutil.utils.ImageLoaderUtil;

public class ImageUtils {

    public static void setImageViewUrl(long uId, ImageView mIconHeader) {
        setImageViewUrl(uId,R.drawable.icon_dbreturn,mIconHeader);
    }

    public static void setImageViewUrl(long uId, int errorId, ImageView mIconHeader) {
        setImageViewUrl(String.valueOf(uId),errorId,mIconHeader);
    }

    public static void setImageViewUrl(String uId, ImageView mIconHeader) {
        setImageViewUrl(uId,R.drawable.icon_dbreturn,mIconHeader);
    }

    public static void setImageViewUrl(String uId, int errorId, ImageView mIconHeader) {
        setImageViewUrl(uId,errorId,mIconHeader,true);
    }

    /**
     * Every shorter setImageViewUrl overload ends here, where the string is logged and then handed
     * to the loader as the URL.
     */
    public static void setImageViewUrl(String uId, int errorId, ImageView mIconHeader,boolean isDiySize) {
        Log.i("ljt", "-----------url---------------"+uId);
        ImageLoaderUtil.displayImage(uId,errorId,mIconHeader,isDiySize);
    }

    /**
     * Uses the login package's loader instead, which also takes a placeholder image and a
     * center-crop flag.
     */
    public static void setImageViewUrl(String photo,int defaultImage,int errorImage,ImageView imageView ,boolean isUserCenterCrop) {
        Log.i("ljt", "-----------photo---------------"+photo);
        com.example.com.meimeng.login.util.ImageLoaderUtil.displayImage(photo,defaultImage,errorImage,imageView,isUserCenterCrop);
    }
    public static void setImageWithUid(String photo,ImageView mIconHeader) {
        // For example, photo "a.jpg" becomes the prefix followed by "a.jpg", and a null photo
        // becomes the prefix followed by "null" through string concatenation.
        String url = NetConstant.QINIU_URLPREFIX_HEADER + photo;
        ImageLoaderUtil.displayImage(url,R.drawable.icon_dbreturn,mIconHeader);
    }

    public static void setImageWithUid(String photo,int errorId,ImageView mIconHeader) {
        String url = NetConstant.QINIU_URLPREFIX_HEADER + photo;
        ImageLoaderUtil.displayImage(url,errorId,mIconHeader);
    }
}
