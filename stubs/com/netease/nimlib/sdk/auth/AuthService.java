// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/**
 * Logging in to the IM.
 */
public interface AuthService {

    /** Logs the account in; the result arrives through setCallback on the returned future. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    /** Client type that pushed this one off line (4 PC, 16 web, 32 server...), 0 if none. */
    int getKickedClientType();
}
