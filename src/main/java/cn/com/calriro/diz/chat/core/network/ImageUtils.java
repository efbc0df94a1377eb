package cn.com.calriro.diz.chat.core.network;

import android.widget.ImageView;

import cn.com.calriro.diz.chat.R;

import com.yiqihudong.imageutil.utils.ImageLoaderUtil;

/**
 * 作用：图片加载工具类
 */

public class ImageUtils {
    /**
     * 根据用户头像地址加载图片
     * @param:obj 网址
     * @param:ImageView 需要显示的View
     */
    public static void setImageViewUrl(long obj,ImageView img){
        setImageViewUrl(obj, R.drawable.icon_dbreturn,img);
    }


    /**
     * 根据用户头像地址加载图片
     * @param:obj 网址
     * @param:Drawable 占位图
     * @param:ImageView 需要显示的View
     */
    public static void setImageViewUrl(long obj,int placeImage,ImageView img){
        String avatar = String.valueOf(obj);
        setImageViewUrl(avatar,placeImage,img);
    }


    /**
     * 根据用户头像地址加载图片
     * @param:obj 网址
     * @param:ImageView 需要显示的View
     */
    public static void setImageViewUrl(String obj,ImageView img){
        setImageViewUrl(obj, R.drawable.icon_dbreturn,img);
    }

    /**
     * 根据用户头像地址加载图片
     * @param:obj 网址
     * @param:Drawable 占位图
     * @param:ImageView 需要显示的View
     */
    public static void setImageViewUrl(String obj,int placeImg,ImageView img){
        ImageLoaderUtil.displayImage(obj,placeImg,img);
    }
}
