// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.Map;

/** The logged-in account's friends (with aliases) and blacklist. */
public interface FriendService {

    boolean isMyFriend(String account);

    /** The alias given to a friend, or null. */
    String getAlias(String account);

    /** Fails with 404 when the account is not a friend. */
    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    boolean isInBlackList(String account);
}
