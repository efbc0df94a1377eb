/*
 * Outer class that serves only as a namespace for six empty BaseEvent subclasses. Each of them is
 * told apart purely by its type.
 */
package com.example.com.meimeng.main.event;

import com.example.com.meimeng.core.base.BaseEvent;

public class CardManagerEvent {
    public static class CardAddH5 extends BaseEvent{}
    public static class CardAddH5UserInfo extends BaseEvent{}
    public static class CardDeletH5 extends BaseEvent{}
    public static class CardSearchEvent extends BaseEvent{}
    public static class CardResultEventBackShop extends BaseEvent{}
    public static class CardResultEventBlack extends BaseEvent{}

}
