/*
 * Custom attachment of type Gifts carrying one gift id, stored under the key "giftId". parseData
 * and packData must keep the same key, and a missing key parses as 0.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class GiftsAttachment extends CustomAttachment {
    private int giftId;



    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public GiftsAttachment() {
        super(CustomAttachmentType.Gifts);
    }

    @Override
    protected void parseData(JSONObject data) {
        giftId = data.getIntValue("giftId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftId", giftId);
        return data;
    }
}
