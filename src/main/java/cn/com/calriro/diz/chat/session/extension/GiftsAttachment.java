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
        // getByte narrows the id to a byte, so only ids from -128 to 127 come back unchanged. For
        // example, 200 reads back as -56.
        giftId = data.getByte("giftId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftId", giftId);
        return data;
    }
}
