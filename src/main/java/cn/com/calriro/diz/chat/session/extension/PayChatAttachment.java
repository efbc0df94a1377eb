/*
 * Custom attachment of type PayChat describing a paid-chat invitation: an invite id, an acceptance
 * state, a price, a picture, a multiple, a tip and an item sku id. packData and parseData share
 * one key per field, so a round trip restores every value. The sku id is exposed through getSkuid
 * and setSkuid but is stored under the key "itemSkuId".
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PayChatAttachment extends CustomAttachment {
    public static final String DEFAULT_NOTIFICATON_ID = "7";

    /**
     * Values held in isAccept; a new attachment starts at DEFAULT_NORMAL.
     */
    public static final int DEFAULT_NORMAL = 0;
    public static final int DEFAULT_DISAGREE = 1;

    public static final int DEFAULT_AGREE = 2;
    public static final int DEFAULT_DURATION = 3;
    private int inviteId;


    /**
     * Defaulted here so a locally built attachment packs 0 for isAccept without a call to
     * setIsAccept.
     */
    private int isAccept = DEFAULT_NORMAL;
    private float price;
    private String pic;
    private int mutiple;
    private String tip;
    private String itemSkuId;


    public PayChatAttachment() {
        super(CustomAttachmentType.PayChat);
    }


    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getIntValue returns 0 when a key is absent, so a payload without isAccept
        // reads as DEFAULT_NORMAL; absent strings become null and an absent price becomes 0.
        inviteId = data.getIntValue("inviteId");
        isAccept = data.getIntValue("isAccept");
        price = data.getFloatValue("price");
        pic=data.getString("pic");
        mutiple = data.getIntValue("mutiple");
        tip = data.getString("tip");
        itemSkuId=data.getString("itemSkuId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("inviteId", inviteId);
        data.put("isAccept", isAccept);
        data.put("price", price);
        data.put("pic", pic);
        data.put("mutiple", mutiple);
        data.put("tip", tip);
        data.put("itemSkuId",itemSkuId);
        return data;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getMutiple() {
        return mutiple;
    }

    public void setMutiple(int mutiple) {
        this.mutiple = mutiple;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSkuid() {
        return itemSkuId;
    }

    public void setSkuid(String skuid) {
        this.itemSkuId = skuid;
    }
}
