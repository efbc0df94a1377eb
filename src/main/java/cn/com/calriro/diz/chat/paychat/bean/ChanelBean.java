package cn.com.calriro.diz.chat.paychat.bean;

/**
 * /order/sign/get 返回: data is the sign for a third-party channel, empty for the wallet.
 */
public class ChanelBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
