package com.example.com.meimeng.main.bean;

/**
 * The user's identity state (an IdentityModel value), posted on the bus by the profile tab.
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
