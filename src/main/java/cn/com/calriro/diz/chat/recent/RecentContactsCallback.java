/*
 * Callback contract for a recent-contacts list: load completion, changes to the total unread
 * count, item clicks, and digest text for tip and attachment messages.
 */
package cn.com.calriro.diz.chat.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfTipMsg(RecentContact recent);

    String getDigestOfAttachment(MsgAttachment attachment);
}
