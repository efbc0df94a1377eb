// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.session.helper;

import java.util.ArrayList;
import java.util.List;

/** Tells open message lists that a session's history was cleared. */
public class MessageListPanelHelper {

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onClearMessages(account);
        }
    }

    public interface LocalMessageObserver {
        void onClearMessages(String account);
    }
}
