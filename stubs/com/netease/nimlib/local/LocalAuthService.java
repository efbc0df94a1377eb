// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so login only checks the pair is given and keeps the account in LocalStore.
package com.netease.nimlib.local;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LocalAuthService implements AuthService {

    private static final String TAG = "LocalAuthService";
    /** Refused: no account or no token. */
    public static final int CODE_BAD_LOGIN = 302;

    private final LocalStore store;

    public LocalAuthService(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // The tokens come from the app's server, which this process can't ask: any non-empty pair
        // is taken. One client only: a new login replaces the previous account.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            Log.w(TAG, "login refused: account or token missing");
            return LocalFuture.failed(CODE_BAD_LOGIN);
        }
        store.login(info.getAccount(), info.getToken());
        Log.i(TAG, "logged in as " + info.getAccount());
        return LocalFuture.success(info);
    }

    @Override
    public int getKickedClientType() {
        // no other client exists in this process, so none can push this one off line
        return 0;
    }
}
