/*
 * Pairs a fixed item id with a mutable unread count, which starts at zero and changes only through
 * setUnread.
 */
package cn.com.calriro.diz.chat.main;

/**
 * 未读数提醒: 哪一项 (id) 有多少条未读
 */
public class ReminderItem {

    private final int id;
    private int unread;

    public ReminderItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
