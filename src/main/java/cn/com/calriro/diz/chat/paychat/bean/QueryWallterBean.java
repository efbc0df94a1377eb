/*
 * Holds a balance reply made of a code, a message and a nested DataBean whose money field is a
 * double. data stays null until it is set, so a caller must check getData() before calling
 * getMoney() on it.
 */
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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The balance as a double, which is 0 when never set.
         */
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
