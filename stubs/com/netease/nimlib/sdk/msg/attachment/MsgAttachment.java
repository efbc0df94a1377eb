// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** What a custom message carries; it travels as the text toJson gives. */
public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
