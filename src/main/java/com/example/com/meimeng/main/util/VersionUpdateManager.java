/*
 * Compares the installed app's version name with the server's version string, part by part, and
 * shows the update dialog when the server is newer. A higher first or second part makes the dialog
 * non-cancelable, while a higher third part alone leaves it cancelable; an equal or older server
 * version shows nothing.
 */
package com.example.com.meimeng.main.util;

import android.content.Context;

import com.example.com.meimeng.main.bean.VersionBean;
import com.example.com.meimeng.usercenter.dialog.UserUpdateAppDialog;

import org.apache.commons.lang3.math.NumberUtils;

import pushlish.tang.com.commonutils.others.AppUtils;

public class VersionUpdateManager {

    /**
     * Passed to upDate, where it decides whether the dialog can be dismissed.
     */
    private final int MANDATORYUPDATE = 0;//强制升级
    private final int PROMPTUPDATE = 1;//提示升级

    private VersionBean.DataBean versionDataBean;
    private Context mContext;
    private String mCurrentVerNum;
    public VersionUpdateManager(Context context,VersionBean.DataBean serviceData){
        this.mContext = context;
        this.versionDataBean = serviceData;
        //当前的apk版本号
        mCurrentVerNum = AppUtils.getAppVersionName(context);
    }

    /**
     * intro：判断版本验证
     */
    public void checkAndroidVerNum(){
        //服务器端的versionName
        String serverVerNum = versionDataBean.getVersion();

        //当前版本号
        String curVersions[] = mCurrentVerNum.split("\\.");
        //服务端的版本号
        String lastedVersions[] = serverVerNum.split("\\.");
        //服务器端版本号
        int firstServiceCode = NumberUtils.toInt(lastedVersions[0]);
        // Both strings must split into at least three dot-separated parts or this indexing throws;
        // NumberUtils.toInt turns a non-numeric part into 0.
        int midleServiceCode = NumberUtils.toInt(lastedVersions[1]);
        int lastServiceCode = NumberUtils.toInt(lastedVersions[2]);
        //手机端的有关系版本号
        int firstLocationCode = NumberUtils.toInt(curVersions[0]);
        int midleLocationCode = NumberUtils.toInt(curVersions[1]);
        // Example: server 2.1.0 against local 2.0.5 takes the second branch and is mandatory,
        // server 2.0.6 against 2.0.5 only prompts, and server 1.9.9 against 2.0.0 shows nothing
        // because its first part is lower.
        int lastLocationCode = NumberUtils.toInt(curVersions[2]);
        //做比较
        if (firstServiceCode > firstLocationCode) {
            //强制升级
            upDate(MANDATORYUPDATE);
        } else if (firstServiceCode == firstLocationCode && midleServiceCode > midleLocationCode) {
            //强制升级
            upDate(MANDATORYUPDATE);
        } else if (firstServiceCode == firstLocationCode && midleServiceCode == midleLocationCode && lastServiceCode >lastLocationCode) {
            //提示升级
            upDate(PROMPTUPDATE);
        }
    }

    //显示更新对话框（两种更新状态都显示）
    private void upDate(int i) {
        UserUpdateAppDialog userUpdateAppDialog = new UserUpdateAppDialog(mContext);
        // Only PROMPTUPDATE makes the dialog cancelable, so a mandatory update cannot be dismissed
        // with back or an outside tap.
        userUpdateAppDialog.setCancelable(i == PROMPTUPDATE);
        userUpdateAppDialog.show();
    }

}
