// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk;

import com.netease.nimlib.local.LocalAuthService;
import com.netease.nimlib.local.LocalFriendService;
import com.netease.nimlib.local.LocalMsgService;
import com.netease.nimlib.local.LocalMsgServiceObserve;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the IM services. Every service works on the one in-process LocalStore.
 */
public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        // Every service is built when this class loads, all on the one LocalStore, so no
        // NIMClient.init call is needed first, unlike the SDK, which must be initialised before
        // use.
        register(AuthService.class, new LocalAuthService(LocalStore.get()));
        register(MsgService.class, new LocalMsgService(LocalStore.get()));
        register(MsgServiceObserve.class, new LocalMsgServiceObserve(LocalStore.get()));
        register(FriendService.class, new LocalFriendService(LocalStore.get()));
    }

    private static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> clazz) {
        Object service;
        synchronized (SERVICES) {
            service = SERVICES.get(clazz);
        }
        if (service == null) {
            throw new IllegalArgumentException("no in-process IM service for " + clazz.getName());
        }
        return clazz.cast(service);
    }
}
