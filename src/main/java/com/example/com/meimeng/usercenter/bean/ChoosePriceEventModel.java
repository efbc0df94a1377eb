/*
 * Pairs an int price tag with an action string in one mutable object; the constructor sets both,
 * and the setters can replace either later.
 */
package com.example.com.meimeng.usercenter.bean;

public class ChoosePriceEventModel {
    private int priceTag;
    private String action;

    public ChoosePriceEventModel(int priceTag, String action) {
        this.priceTag = priceTag;
        this.action = action;
    }

    public int getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
