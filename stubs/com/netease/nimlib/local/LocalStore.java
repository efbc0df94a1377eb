// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

/**
 * State shared by the in-process IM services: who is logged in and whether this client was
 * kicked off line. Later services (friends, messages...) keep their data here too.
 */
public class LocalStore {

    private static final LocalStore INSTANCE = new LocalStore();

    private String account;
    private String token;
    private int kickedClientType;

    public static LocalStore get() {
        return INSTANCE;
    }

    private LocalStore() {
    }

    /** The logged-in account, or null. */
    public synchronized String getAccount() {
        return account;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized boolean isLoggedIn() {
        return account != null;
    }

    synchronized void login(String account, String token) {
        this.account = account;
        this.token = token;
        this.kickedClientType = 0;
    }

    synchronized void logout() {
        account = null;
        token = null;
    }

    /** Records that another client of the given type took over the account: this one is logged out. */
    public synchronized void kickOut(int clientType) {
        logout();
        kickedClientType = clientType;
    }

    synchronized int getKickedClientType() {
        return kickedClientType;
    }
}
