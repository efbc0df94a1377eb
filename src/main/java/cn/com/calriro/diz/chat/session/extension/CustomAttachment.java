/*
 * Base for custom attachments. A subclass fixes its type in the constructor and supplies parseData
 * and packData, and toJson wraps the packData result together with the type through
 * CustomAttachParser.packData.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件: 按 type 打包成 {"type":..,"data":{..}}
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        // A null data object skips parseData, so the fields keep their defaults.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
