// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.uinfo;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The name a chat shows for an account: the friend's alias, else its user name, else the account. */
public class UserInfoHelper {

    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        String alias = NIMClient.getService(FriendService.class).getAlias(account);
        String name = LocalStore.get().name(account);
        return alias != null ? alias : name != null ? name : account;
    }
}
