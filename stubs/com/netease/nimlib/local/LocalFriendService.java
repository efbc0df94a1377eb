// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.Map;

public class LocalFriendService implements FriendService {

    /** Refused: the account is not a friend. */
    public static final int CODE_NOT_FRIEND = 404;

    private final LocalStore store;

    public LocalFriendService(LocalStore store) {
        this.store = store;
    }

    @Override
    public boolean isMyFriend(String account) {
        return store.isFriend(account);
    }

    @Override
    public String getAlias(String account) {
        return store.alias(account);
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        if (!store.isFriend(account)) {
            return LocalFuture.failed(CODE_NOT_FRIEND);
        }
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            Object alias = fields.get(FriendFieldEnum.ALIAS);
            store.setAlias(account, alias == null ? null : alias.toString());
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        store.black(account, true);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        store.black(account, false);
        return LocalFuture.success(null);
    }

    @Override
    public boolean isInBlackList(String account) {
        return store.isBlack(account);
    }
}
