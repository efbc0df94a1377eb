package cn.com.calriro.diz.chat.paychat.bean;

/**
 * /wallet/myBalance 返回: the balance in data.money.
 */
public class QueryWallterBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double money;

        public double getMoney() {
            return money;
        }
    }
}
