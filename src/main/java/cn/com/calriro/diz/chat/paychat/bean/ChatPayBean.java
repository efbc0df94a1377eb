package cn.com.calriro.diz.chat.paychat.bean;

/**
 * What the chat screen needs to pay for chatting with a card's owner: price, price picture, chat
 * item, and the invitation state (data = status, flag) from /chat/chatAtOnce.
 */
public class ChatPayBean implements java.io.Serializable {

    private float money;
    private String data;
    private int flag;
    private String pic;
    private String itemSkuid;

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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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
}
