// Stand-in for the NetEase IM SDK (com.netease.nimlib): in-process replacement, the IM cloud can't be had.
package com.netease.nimlib.sdk.msg.attachment;

/** Turns a custom message's attachment text back into its attachment on the receiving side. */
public interface MsgAttachmentParser {

    MsgAttachment parse(String attach);
}
