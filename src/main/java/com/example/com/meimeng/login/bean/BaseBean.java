package com.example.com.meimeng.login.bean;

/**
 * 通用返回: code 与 message. Beans with a payload extend it and add their own data.
 */
public class BaseBean {

    public static final int SUCCESS_CODE = 200;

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
