package com.example.com.meimeng.main.bean;

/**
 * Event: the identity payment state the profile tab received (IdentityModel's data).
 */
public class IdetityMannager {
    private int identity;

    public IdetityMannager(int identity) {
        this.identity = identity;
    }

    public int getIdentity() {
        return identity;
    }
}
