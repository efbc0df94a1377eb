/*
 * Namespace for two empty static nested classes that share no base type.
 */
package cn.com.calriro.diz.chat.paychat.module;

public class CardPayEventMananger {

    public static class CardRechargeEvent{

    }

    public static class CardInputUpdateEvent{

    }

}
