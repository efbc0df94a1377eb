/*
 * Groups six member-less BaseEvent subclasses as static nested types. The outer class holds
 * nothing itself and does not extend BaseEvent, so only the nested types are events.
 */
package cn.com.calriro.diz.chat.paychat.event;

import cn.com.calriro.diz.chat.core.base.BaseEvent;

public class CardManagerEvent {
    public static class CardAddH5 extends BaseEvent{

    }

    public static class CardAddH5UserInfo extends BaseEvent{

    }

    public static class CardDeletH5 extends  BaseEvent{

    }

    public static class CardSearchEvent extends BaseEvent{

    }

    public static class CardResultEventBlack extends BaseEvent{

    }

    public static class CardResultEventBackShop extends BaseEvent{

    }
}
