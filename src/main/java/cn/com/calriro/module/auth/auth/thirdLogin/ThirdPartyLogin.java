package cn.com.calriro.module.auth.auth.thirdLogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.com.calriro.module.auth.auth.model.UserInfo;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * 第三方登录: 先 setLoginName 再 setOnLoginListener, 设置监听即开始登录
 */
public class ThirdPartyLogin implements PlatformActionListener {
    private static final String TAG = ThirdPartyLogin.class.getSimpleName();

    private Context mContext;
    private String loginName;
    private OnLoginListener mOnLoginListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ThirdPartyLogin(Context context) {
        mContext = context;
        ShareSDK.initSDK(context);
    }

    public void setLoginName(String platformName) {
        this.loginName = platformName;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.mOnLoginListener = listener;
        authorize();
    }

    private void authorize() {
        Platform plat = loginName == null ? null : ShareSDK.getPlatform(loginName);
        if (plat == null) {
            Log.w(TAG, "no platform " + loginName);
            showToast("暂不支持该登录方式");
            return;
        }
        plat.setPlatformActionListener(this);
        plat.showUser(null);
    }

    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
        PlatformDb db = platform.getDb();
        final UserInfo userInfo = new UserInfo();
        userInfo.setUserID(db.getUserId());
        userInfo.setNickname(db.getUserName());
        userInfo.setIcon(db.getUserIcon());
        userInfo.setGender(toGender(db.getUserGender()));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnLoginListener != null) {
                    mOnLoginListener.onSignin(platform.getName(), userInfo);
                }
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Log.w(TAG, "sign-in failed on " + platform.getName(), t);
        showToast("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showToast("授权已取消");
    }

    /** 平台的 "m"/"f" 转成应用的性别: "0" 男, "1" 女, 其他为 null */
    private static String toGender(String platformGender) {
        if ("m".equals(platformGender)) {
            return "0";
        } else if ("f".equals(platformGender)) {
            return "1";
        }
        return null;
    }

    private void showToast(final String text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
