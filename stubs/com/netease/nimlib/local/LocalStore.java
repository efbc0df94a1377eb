// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

/**
 * State shared by the in-process IM services: who is logged in. Later services keep their data
 * here too.
 */
public class LocalStore {

    private static final LocalStore INSTANCE = new LocalStore();

    private String account;
    private String token;

    public static LocalStore get() {
        return INSTANCE;
    }

    private LocalStore() {
    }

    synchronized void login(String account, String token) {
        this.account = account;
        this.token = token;
    }
}
