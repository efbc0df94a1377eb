/*
 * Starts a ShareSDK share and reports its outcome as toasts. Callers set the platform name and
 * path, then call setHeadPath, which at once builds that platform's parameters through
 * ShareContentManager, registers this object as listener and shares. The SDK's complete, error and
 * cancel callbacks become Messages posted to a Handler, which shows the matching toast on the
 * handler's thread.
 */
package cn.com.calriro.module.auth.share;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 第三方分享
 */


public class ThirdPartyShare implements PlatformActionListener {
    /**
     * what值，弹吐司
     */
    private static final int MSG_TOAST = 1;
    /**
     * what值，操作成功后的回调
     */
    private static final int MSG_ACTION_CCALLBACK = 2;
    /**
     * what值，取消通知
     */
    private static final int MSG_CANCEL_NOTIFY = 3;
    private static final String TAG = ThirdPartyShare.class.getSimpleName();
    /**
     * arg1 codes carried by MSG_ACTION_CCALLBACK messages to tell success, failure and cancel
     * apart.
     */
    private static final int SUCCESSED = 1;
    private static final int FAILED = 2;
    private static final int CANCEL = 3;

    private Context mContext;


    /**
     * Passed as the remote image to the WeChat, Moments and Weibo builders.
     */
    private String headPath;
    /**
     * Local image path for QQ and QZone, and the link text for SMS.
     */
    private String path;
    private String shareName;

    public String getHeadPath() {
        return headPath;
    }

    /**
     * Setting the head path is also the trigger, so setShareName and setPath must come first; a
     * null shareName throws NullPointerException inside setOnShareListener, and a null path
     * reaches the builders unchanged.
     */
    public void setHeadPath(String headPath) {
        this.headPath = headPath;
        setOnShareListener();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ThirdPartyShare(Context context) {
        mContext = context;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    private void setOnShareListener() {
        // Names are matched against each platform's NAME constant; a name matching none returns
        // without sharing, so no callback and no toast follow.
        if (shareName.equals(Wechat.NAME)) {
            Wechat.ShareParams sps = ShareContentManager.getWechatShareContent(mContext,
                                                                               path,
                                                                               headPath);
            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
            // The listener is set before share in every branch so the result comes back to
            // onComplete, onError or onCancel.
            plat.setPlatformActionListener(this);
            plat.share(sps);

        } else if (shareName.equals(QQ.NAME)) {
            QQ.ShareParams sps = ShareContentManager.getQQShareContent(path);
            Platform plat = ShareSDK.getPlatform(QQ.NAME);
            plat.setPlatformActionListener(this);
            plat.share(sps);
        } else if (shareName.equals(SinaWeibo.NAME)) {

            SinaWeibo.ShareParams sps = ShareContentManager.getSinaWeiboShareContent(mContext,
                                                                                     path,
                                                                                     headPath);
            Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
            plat.setPlatformActionListener(this);
            plat.share(sps);

        } else if (shareName.equals(WechatMoments.NAME)) {
            WechatMoments.ShareParams sps = ShareContentManager.getWechatMomentsShareContent(mContext,
                                                                                             path,
                                                                                             headPath);
            Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
            plat.setPlatformActionListener(this);
            plat.share(sps);

        } else if (shareName.equals(QZone.NAME)) {
            QZone.ShareParams sps = ShareContentManager.getQZoneShareContent(path);
            Platform plat = ShareSDK.getPlatform(QZone.NAME);
            plat.setPlatformActionListener(this);
            plat.share(sps);
        } else if (shareName.equals(ShortMessage.NAME)) {
            ShortMessage.ShareParams sps = ShareContentManager.getShortMessageContent(path);
            Platform plat = ShareSDK.getPlatform(ShortMessage.NAME);
            plat.setPlatformActionListener(this);
            plat.share(sps);
        }
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * this object; the listener callbacks are routed through it so toasts run on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TOAST:
                    // String.valueOf turns a null obj into the text null.
                    String text = String.valueOf(msg.obj);
                    ToastSafeUtils.showShortToast(mContext, text);
                    break;
                case MSG_ACTION_CCALLBACK:
                    switch (msg.arg1) {
                        case SUCCESSED:
                            // 成功
                            ToastSafeUtils.showShortToast(mContext, "分享成功");
                            break;
                        case FAILED: // 失败
                            // For failures obj is the Throwable from onError, so its simple class
                            // name picks the message; a WechatClientNotExistException, for
                            // example, gives the install-WeChat toast.
                            String expName = msg.obj.getClass().getSimpleName();
                            if ("WechatClientNotExistException".equals(expName) || "WechatTimelineNotSupportedException".equals(expName)) {
                                ToastSafeUtils.showShortToast(mContext,
                                                              "目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                            } else if ("QQClientNotExistException".equals(expName)) {
                                ToastSafeUtils.showShortToast(mContext,
                                                              "QQ 版本过低或者没有安装，需要升级或安装QQ才能使用！");
                            } else {
                                ToastSafeUtils.showShortToast(mContext, "分享失败");
                            }
                            break;
                        case CANCEL: // 取消
                            ToastSafeUtils.showShortToast(mContext, "分享已取消");
                            break;
                    }
                    break;
                case MSG_CANCEL_NOTIFY: // 取消通知请求
                    // Expects a NotificationManager in obj and the notification id in arg1; a null
                    // manager is ignored.
                    NotificationManager nm = (NotificationManager) msg.obj;
                    if (nm != null) {
                        nm.cancel(msg.arg1);
                    }
                    break;

            }
        }

    };

    @Override
    public void onComplete(Platform platform, int arg1, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = SUCCESSED;
        // arg2 keeps the SDK action code; the handler branches on what and arg1 only.
        msg.arg2 = arg1;
        // On success and cancel obj is the Platform; only the failure branch reads obj, for its
        // class name.
        msg.obj = platform;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // The trace is printed here, before the Throwable is handed to the handler as obj.
        t.printStackTrace();
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = FAILED;
        msg.arg2 = action;
        msg.obj = t;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = CANCEL;
        msg.arg2 = action;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

}
