/*
 * Bottom sheet that shares the user's card to a chosen platform. onCreate pins the window to the
 * bottom of the screen at full width, sets the button layout and routes each button listed there
 * to onClick. onClick maps the button id to a ShareSDK platform name and calls share, which builds
 * a fresh ThirdPartyShare with that name and the image path. setUerHeadPath must be called before
 * a tap for the image to be included. Every tap, cancel included, closes the dialog.
 */
package com.example.com.meimeng.usercenter.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.calriro.module.auth.share.ThirdPartyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.com.meimeng.R;

/**
 * 分享弹窗: one button per platform; the choice goes to ThirdPartyShare, which toasts the result.
 */
public class SetShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be an Activity, because onCreate casts it to read the display height.
     */
    private Context mContext;
    /**
     * Starts empty rather than null, so share still passes a non-null path when none was set.
     */
    private String uerHeadPath = "";

    public SetShareDialog(@NonNull Context context) {
        super(context, R.style.BlankDialog);
        mContext = context;
    }

    /**
     * The image the card is shared with (the user's cover); empty when there is none.
     */
    public void setUerHeadPath(String uerHeadPath) {
        this.uerHeadPath = uerHeadPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.base_ios_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Using the full display height as the y offset pushes the window to the bottom edge. The
        // cast throws ClassCastException if the dialog was built from a context that is not an
        // Activity.
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_set_share_layout);
        int[] ids = {R.id.dialog_share_wechat, R.id.dialog_share_moments, R.id.dialog_share_qq,
                R.id.dialog_share_qzone, R.id.dialog_share_sina, R.id.dialog_share_message, R.id.dialog_share_cancel};
        // The cancel id is in the list too, so a cancel tap reaches onClick, matches no platform
        // and only dismisses.
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_share_wechat) {
            share(Wechat.NAME);
        } else if (id == R.id.dialog_share_moments) {
            share(WechatMoments.NAME);
        } else if (id == R.id.dialog_share_qq) {
            share(QQ.NAME);
        } else if (id == R.id.dialog_share_qzone) {
            share(QZone.NAME);
        } else if (id == R.id.dialog_share_sina) {
            share(SinaWeibo.NAME);
        } else if (id == R.id.dialog_share_message) {
            share(ShortMessage.NAME);
        }
        // Runs after every branch, so the dialog never stays open after any choice.
        dismiss();
    }

    private void share(String shareName) {
        // A new ThirdPartyShare is made on each tap, so no state carries over from one share to
        // the next.
        ThirdPartyShare share = new ThirdPartyShare(mContext);
        share.setShareName(shareName);
        share.setPath(uerHeadPath);
        // setHeadPath starts the share, so the name and path go first.
        share.setHeadPath(uerHeadPath);
    }
}
