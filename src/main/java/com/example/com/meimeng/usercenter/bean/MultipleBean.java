/*
 * Holds a choice string with a boolean flag beside it; the flag starts false, and Serializable
 * lets the whole object go through Java serialization.
 */
package com.example.com.meimeng.usercenter.bean;

import java.io.Serializable;

public class MultipleBean implements Serializable {

    private String chooice;
    private boolean isCHooice;
    public String getChooice() {
        return chooice;
    }
    public void setChooice(String chooice) {
        this.chooice = chooice;
    }
    public boolean isCHooice() {
        return isCHooice;
    }

    public void setCHooice(boolean CHooice) {
        isCHooice = CHooice;
    }
}
