/*
 * Logs in to the NIM service with an account and token and reports the outcome to an optional
 * listener. On success the account is stored in DemoCache before the listener is told, so a
 * listener that reads DemoCache.getAccount() sees the new value. A failure code and a thrown
 * exception both end in onNimLoginFailed. Every callback checks the listener for null, so passing
 * null only logs the result.
 */
package cn.com.calriro.diz.chat;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 云信登录
 */
public class NimManager {
    private static final String TAG = NimManager.class.getSimpleName();

    private Context mContext;

    public NimManager(Context context) {
        mContext = context;
    }

    /**
     * 用服务器给的云信账号和 token 登录云信, 结果回调给 listener (主线程)
     */
    public void setOnNimLoginListener(final String account, String token, final OnNimLoginListener listener) {
        // The method returns without waiting; the result comes only through the callback set here.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Log.i(TAG, "nim login success: " + account);
                        DemoCache.setAccount(account);
                        if (listener != null) {
                            listener.onNimLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.w(TAG, "nim login failed, code " + code);
                        if (listener != null) {
                            listener.onNimLoginFailed();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception reaches the listener exactly as a failure code does, so the
                        // listener cannot tell the two apart; only the log line differs.
                        Log.w(TAG, "nim login error", exception);
                        if (listener != null) {
                            listener.onNimLoginFailed();
                        }
                    }
                });
    }

    public interface OnNimLoginListener {
        void onNimLoginSuccess();

        void onNimLoginFailed();
    }
}
