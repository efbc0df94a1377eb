/*
 * Holds two public string constants, "recentUpdate" and "cancel", shared by name.
 */
package cn.com.calriro.diz.chat.paychat.event;

public class EventCantact {
    public static final String EVENT_RECENT_UPDATE ="recentUpdate";

    public static final String  EVENT_CANCEL = "cancel";
}
