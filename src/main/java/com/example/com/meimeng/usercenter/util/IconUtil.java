/*
 * Loads an avatar into a view and picks the placeholder from sex: "0" and "1" choose different
 * card backgrounds, and any other value leaves the placeholder as 0. Views that are not ImageView
 * are ignored. A non-empty iconUrl is appended to NetConstant.QINIU_URLPREFIX_HEADER. An empty one
 * calls the 0L overload with the same placeholder.
 */
package com.example.com.meimeng.usercenter.util;

import android.view.View;
import android.widget.ImageView;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.ImageUtils;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class IconUtil {
    public static void setIconImg(String iconUrl, String sex, View imgView){
        int defalutLoadBg=0;

        if ("0".equals(sex)) {
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }

        if(imgView instanceof ImageView){
            ImageView xView=(ImageView)imgView;
            if(!EmptyUtils.isEmpty(iconUrl)){
                String url=new StringBuffer()
                        .append(NetConstant.QINIU_URLPREFIX_HEADER)
                        .append(iconUrl)
                        .append("").toString();
                ImageUtils.setImageViewUrl(url,defalutLoadBg,xView);

            }else {
                ImageUtils.setImageViewUrl(0L,defalutLoadBg,xView);
            }
        }
    }
}
