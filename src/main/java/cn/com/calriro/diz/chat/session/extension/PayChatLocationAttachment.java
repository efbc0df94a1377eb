/*
 * Custom attachment of type PayLoaction that carries a payment card: an id, a room account, a
 * money amount, an item sku id, a tip, a multiple and a picture. Utils.initPayMessageToUser fills
 * only the sku id, room account and money before saving the message locally as outgoing, so the
 * other fields pack as 0 or null. packData and parseData share the same keys.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PayChatLocationAttachment extends CustomAttachment {

    private int payChatLocationId;
    private String roomAccount;
    private float money;

    private String tip;
    private int mutiple;
    private String pic;
    private String itemSkuId;

    public PayChatLocationAttachment() {

        super(CustomAttachmentType.PayLoaction);

    }
    @Override
    protected void parseData(JSONObject data) {
        payChatLocationId = data.getIntValue("payChatLocationId");
        roomAccount = data.getString("roomAccount");
        // The money field is stored under the key "cardMoney", not "money"; parseData and packData
        // must change together, or the amount reads back as 0.
        money = data.getFloatValue("cardMoney");
        itemSkuId =data.getString("itemSkuId");

        tip = data.getString("tip");
        mutiple = data.getIntValue("mutiple");
        pic = data.getString("pic");


    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("payChatLocationId", payChatLocationId);
        data.put("roomAccount", roomAccount);
        data.put("cardMoney", money);
        data.put("itemSkuId", itemSkuId);
        data.put("tip", tip);
        data.put("mutiple", mutiple);
        data.put("pic", pic);
        return data;
    }

    /**
     * The sku id accessors use the name skuid, while the field and key are itemSkuId.
     */
    public String getSkuid() {
        return itemSkuId;
    }

    public void setSkuid(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }


    public int getPayChatLocationId() {
        return payChatLocationId;
    }

    public void setPayChatLocationId(int payChatLocationId) {
        this.payChatLocationId = payChatLocationId;
    }


    public String getRoomAccount() {
        return roomAccount;
    }

    public void setRoomAccount(String roomAccount) {
        this.roomAccount = roomAccount;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getMutiple() {
        return mutiple;
    }

    public void setMutiple(int mutiple) {
        this.mutiple = mutiple;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
