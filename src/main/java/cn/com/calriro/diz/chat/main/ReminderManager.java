/*
 * Keeps one shared ReminderItem for the chat unread count and a list of callbacks. Each update
 * stores the new count and hands that same item to every registered callback.
 */
package cn.com.calriro.diz.chat.main;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读数变化通知: 最近会话列表算出未读总数后告诉注册的界面
 */
public class ReminderManager {

    /** The item of the chats' unread messages. */
    public static final int SESSION_UNREAD = 0;

    private static final ReminderManager INSTANCE = new ReminderManager();

    private final ReminderItem sessionItem = new ReminderItem(SESSION_UNREAD);
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionItem.setUnread(unreadNum);
        // Iterating over a copy lets a callback register or unregister during notification without
        // a ConcurrentModificationException.
        for (UnreadNumChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onUnreadNumChanged(sessionItem);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Duplicates are ignored, so each callback is notified once per update.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.remove(callback);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
