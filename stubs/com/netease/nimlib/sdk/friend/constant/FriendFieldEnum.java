// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.friend.constant;

/** Friend fields that updateFriendFields can change. */
public enum FriendFieldEnum {
    ALIAS
}
