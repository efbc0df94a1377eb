/*
 * Turns custom attachment JSON of the form {"type":n,"data":{...}} into attachment objects, and
 * packData builds that form back. Two types build their attachment straight from the data object
 * and return at once. The other known types create an empty attachment that fromJson fills, and
 * unknown types yield null.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析: 按 type 还原成对应的附件
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        // Any exception, such as one from malformed JSON, is printed. The method then returns
        // null, or whatever attachment was created before the failure.
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue reads a missing type as 0, so such input takes whichever case equals 0,
            // or falls to default.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.REN:
                    return new RedEnvelopesAttachment(data);
                case CustomAttachmentType.Gifts:
                    attachment = new GiftsAttachment();
                    break;
                case CustomAttachmentType.PayChat:
                    attachment = new PayChatAttachment();
                    break;
                case CustomAttachmentType.PayLoaction:
                    attachment = new PayChatLocationAttachment();
                    break;
                case CustomAttachmentType.MMTip:
                    attachment = new MMTipChatAttachment();
                    break;
                case CustomAttachmentType.CollectionMsg:
                    attachment = new CollectionMsgAttachment();
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data object leaves the key out; for example, packData(3, null) gives {"type":3}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
