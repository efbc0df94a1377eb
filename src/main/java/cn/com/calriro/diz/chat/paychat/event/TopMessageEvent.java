/*
 * An immutable event made of a message tag, a pin flag and a list position; all three are set once
 * in the constructor and only read afterward.
 */
package cn.com.calriro.diz.chat.paychat.event;

/**
 * 会话置顶: "recentUpdate", 是否置顶, 会话在最近列表中的位置
 */
public class TopMessageEvent {

    private final String message;
    private final boolean isTop;
    private final int position;

    public TopMessageEvent(String message, boolean isTop, int position) {
        this.message = message;
        this.isTop = isTop;
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public boolean isTop() {
        return isTop;
    }

    public int getPosition() {
        return position;
    }
}
