/*
 * Holds a server reply's numeric code and message text, with a plain getter and setter for each.
 */
package cn.com.calriro.diz.chat.paychat.bean;

/**
 * 服务器通用返回: code 200 为成功, message 为提示
 */
public class BaseBean {

    private int code;
    private String message;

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
}
