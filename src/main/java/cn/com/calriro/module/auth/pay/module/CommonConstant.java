/*
 * Shared key strings for user id, account, password, first-run flag, token and device id;
 * PayNetModule sends USERTOKEN as a request header name.
 */
package cn.com.calriro.module.auth.pay.module;

/**
 * 常量
 */

public class CommonConstant {
    public static final String USER_ID = "uid";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_PASSWORD = "user_password";
    public static final String ISFIRST_RUN = "isfirst_run";

    public static final String USERTOKEN = "token";

    public static final String DEVICE_ID = "device_id";
}
