package com.example.com.meimeng.main.module;

/**
 * What the shop page hands its bridge handlers: the card's user (item), the order, its amount and
 * the chosen pay channel.
 */
public class JsShopModel {
    private String item;
    private String orderCode;
    private float money;
    private String payChanel;

    public String getItem() {
        return item;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public float getMoney() {
        return money;
    }

    public String getPayChanel() {
        return payChanel;
    }
}
