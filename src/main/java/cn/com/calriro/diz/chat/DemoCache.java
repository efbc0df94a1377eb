/*
 * Holds the logged-in account in one static field, which NimManager sets after a successful login.
 */
package cn.com.calriro.diz.chat;

/**
 * 当前登录的云信账号
 */
public class DemoCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
