/*
 * Custom chat attachment of type CollectionMsg holding two integers, collectionId and
 * collectionTip. packData writes them under keys of the same names and parseData reads them back.
 * fastjson's getIntValue yields 0 for a missing key, so absent values come back as 0.
 */
package cn.com.calriro.diz.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class CollectionMsgAttachment  extends CustomAttachment {
    private int collectionId;
    private int collectionTip;


    public CollectionMsgAttachment() {
        super(CustomAttachmentType.CollectionMsg);
    }

    @Override
    protected void parseData(JSONObject data) {
        collectionId = data.getIntValue("collectionId");
        collectionTip = data.getIntValue("collectionTip");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("collectionId", collectionId);
        data.put("collectionTip", collectionTip);
        return data;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public int getCollectionTip() {
        return collectionTip;
    }

    public void setCollectionTip(int collectionTip) {
        this.collectionTip = collectionTip;
    }
}
