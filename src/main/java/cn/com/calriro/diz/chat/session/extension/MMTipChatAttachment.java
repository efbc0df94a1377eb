/*
 * Custom attachment of type MMTip carrying a tip text, a price, a picture string and an item sku
 * id. packData and parseData use the same four keys; a missing string key parses as null and a
 * missing price as 0. Only tip has accessors.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class MMTipChatAttachment  extends CustomAttachment {
    String tip;
    private float price;
    private String pic;
    private String itemSkuId;


    public MMTipChatAttachment() {
        super(CustomAttachmentType.MMTip);
    }


    @Override
    protected void parseData(JSONObject data) {
        tip = data.getString("tip");
        itemSkuId=data.getString("itemSkuId");
        price = data.getFloatValue("price");
        pic=data.getString("pic");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("tip", tip);
        data.put("price", price);
        data.put("pic", pic);
        data.put("itemSkuId",itemSkuId);
        return data;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }


}
