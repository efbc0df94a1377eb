package cn.com.calriro.diz.chat.paychat.bean;

import java.io.Serializable;

/**
 * 进入付费聊天时带上的付款信息: 金额, 图片, 商品 skuid, 服务器给的状态 (data) 和 flag
 */
public class ChatPayBean implements Serializable {

    private float money;
    private String data;
    private String pic;
    private String itemSkuid;
    private int flag;

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getItemSkuid() {
        return itemSkuid;
    }

    public void setItemSkuid(String itemSkuid) {
        this.itemSkuid = itemSkuid;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
