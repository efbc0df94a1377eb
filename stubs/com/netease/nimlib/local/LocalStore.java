// Part of the in-process replacement for the NetEase IM SDK (com.netease.nimlib): the IM cloud
// can't be had, so the services keep their state here, in this process.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The IM cloud of this process: every account's history, sessions, friends (with aliases), blacklist and
 * pending notifications. One client is logged in at a time; its observers hear what reaches its account.
 */
public class LocalStore {

    /** Refused: the receiver has the sender on its blacklist. */
    public static final int CODE_IN_BLACKLIST = 7101;

    private static final LocalStore INSTANCE = new LocalStore();

    private String account;
    private String token;
    private String chattingAccount;
    private MsgAttachmentParser parser;
    private long lastTime;
    private Function<String, String> names;

    private final Map<String, List<LocalMessage>> histories = new HashMap<>();
    private final Map<String, Map<String, LocalRecent>> recents = new HashMap<>();
    private final Map<String, Map<String, String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, List<CustomNotification>> pending = new HashMap<>();

    final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();

    public static LocalStore get() {
        return INSTANCE;
    }

    private LocalStore() {
    }

    /**
     * The cloud starts empty together with the app's replacement server, whose accounts it serves;
     * names gives an account's user name (its nickname there).
     */
    public synchronized void serve(Function<String, String> names) {
        this.names = names;
        account = null;
        token = null;
        chattingAccount = null;
        histories.clear();
        recents.clear();
        friends.clear();
        blacklists.clear();
        pending.clear();
    }

    synchronized void login(String account, String token) {
        this.account = account;
        this.token = token;
        chattingAccount = null;
        List<CustomNotification> waiting = pending.remove(account);
        if (waiting != null) {
            for (CustomNotification n : waiting) {
                post(notificationObservers, n);
            }
        }
    }

    /** The logged-in account, or null. */
    public synchronized String account() {
        return account;
    }

    /** Message times strictly increase, so the order of a history is the order of sending. */
    synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    /**
     * What the app's server does through the IM cloud's server API once an invitation is accepted:
     * the two accounts become friends.
     */
    public synchronized void befriend(String a, String b) {
        friendsOf(a).put(b, "");
        friendsOf(b).put(a, "");
    }

    /** What the app's server asks the IM cloud's server API: are the two accounts friends. */
    public synchronized boolean areFriends(String a, String b) {
        return friendsOf(a).containsKey(b);
    }

    /**
     * What the app's server sends through the IM cloud's server API: a custom message in an
     * account's name, its attachment given as JSON text and read by the registered parser.
     */
    public synchronized void sendCustom(String from, String to, String attachJson) {
        MsgAttachment attachment = parser == null ? null : parser.parse(attachJson);
        send(LocalMessage.outgoing(from, to, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", attachment));
    }

    /** The account's user name, or null when none is known. */
    public String name(String account) {
        Function<String, String> names;
        synchronized (this) {
            names = this.names;
        }
        String name = names == null ? null : names.apply(account);
        return name == null || name.isEmpty() ? null : name;
    }

    // ---- friends and blacklist of the logged-in account

    private Map<String, String> friendsOf(String owner) {
        Map<String, String> map = friends.get(owner);
        if (map == null) {
            map = new HashMap<>();
            friends.put(owner, map);
        }
        return map;
    }

    private Set<String> blacklistOf(String owner) {
        Set<String> set = blacklists.get(owner);
        if (set == null) {
            set = new HashSet<>();
            blacklists.put(owner, set);
        }
        return set;
    }

    synchronized boolean isFriend(String other) {
        return account != null && friendsOf(account).containsKey(other);
    }

    synchronized String alias(String other) {
        String alias = account == null ? null : friendsOf(account).get(other);
        return alias == null || alias.isEmpty() ? null : alias;
    }

    synchronized void setAlias(String other, String alias) {
        friendsOf(account).put(other, alias == null ? "" : alias);
    }

    synchronized void black(String other, boolean add) {
        blacklist(account, other, add);
    }

    /** What the app's server does through the IM cloud's server API when a user blacklists another. */
    public synchronized void blacklist(String owner, String other, boolean add) {
        if (add) {
            blacklistOf(owner).add(other);
        } else {
            blacklistOf(owner).remove(other);
        }
    }

    synchronized boolean isBlack(String other) {
        return account != null && blacklistOf(account).contains(other);
    }

    // ---- messages

    synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    synchronized void setChattingAccount(String other) {
        chattingAccount = other;
    }

    private List<LocalMessage> historyOf(String owner) {
        List<LocalMessage> list = histories.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            histories.put(owner, list);
        }
        return list;
    }

    private Map<String, LocalRecent> recentsOf(String owner) {
        Map<String, LocalRecent> map = recents.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            recents.put(owner, map);
        }
        return map;
    }

    /** Sends from the logged-in account: the sender keeps its copy, the receiver gets its own. Returns 200 or a refusal code. */
    synchronized int send(LocalMessage message) {
        String to = message.getSessionId();
        if (blacklistOf(to).contains(message.getFromAccount())) {
            message.setStatus(MsgStatusEnum.fail);
            store(message.getFromAccount(), message);
            return CODE_IN_BLACKLIST;
        }
        message.setStatus(MsgStatusEnum.success);
        store(message.getFromAccount(), message);
        LocalMessage copy = message.received(travel(message.getAttachment()));
        store(to, copy);
        if (to.equals(account)) {
            post(receiveObservers, Collections.<IMMessage>singletonList(copy));
        }
        return 200;
    }

    /** An attachment reaches the other side as its text, read back by the registered parser. */
    private MsgAttachment travel(MsgAttachment attachment) {
        if (attachment == null || parser == null) {
            return attachment;
        }
        MsgAttachment parsed = parser.parse(attachment.toJson(true));
        return parsed != null ? parsed : attachment;
    }

    /** Stores in the owner's history and session; unread counts only what reaches an owner not looking at that chat. */
    synchronized void store(String owner, LocalMessage message) {
        historyOf(owner).add(message);
        String contact = message.getSessionId();
        LocalRecent recent = recentsOf(owner).get(contact);
        if (recent == null) {
            recent = new LocalRecent(contact, message.getSessionType());
            recentsOf(owner).put(contact, recent);
        }
        recent.last(message);
        boolean looking = owner.equals(account) && contact.equals(chattingAccount);
        if (message.getDirect() == MsgDirectionEnum.In && message.getMsgType() != MsgTypeEnum.tip && !looking) {
            recent.unreadCount++;
        }
        if (owner.equals(account)) {
            post(recentObservers, Collections.<RecentContact>singletonList(recent.copy()));
        }
    }

    /** Tells the receive observers of a message saved locally, as if it had arrived. */
    synchronized void notifyReceived(IMMessage message) {
        post(receiveObservers, Collections.singletonList(message));
    }

    synchronized List<IMMessage> history(String other) {
        List<IMMessage> list = new ArrayList<>();
        if (account != null) {
            for (LocalMessage m : historyOf(account)) {
                if (m.getSessionId().equals(other)) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    synchronized void clearHistory(String other) {
        List<LocalMessage> list = historyOf(account);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getSessionId().equals(other)) {
                list.remove(i);
            }
        }
    }

    synchronized void delete(IMMessage message) {
        List<LocalMessage> list = historyOf(account);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isTheSame(message)) {
                list.remove(i);
            }
        }
    }

    /** Puts the changed message in place of the stored one with the same uuid. */
    synchronized void update(IMMessage message) {
        List<LocalMessage> list = historyOf(account);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message) && message instanceof LocalMessage) {
                list.set(i, (LocalMessage) message);
            }
        }
    }

    /** The logged-in account's sessions, newest first. */
    synchronized List<RecentContact> recentContacts() {
        List<LocalRecent> sorted = new ArrayList<>(account == null ? Collections.<LocalRecent>emptyList()
                : recentsOf(account).values());
        Collections.sort(sorted, (l, r) -> Long.compare(r.getTime(), l.getTime()));
        List<RecentContact> list = new ArrayList<>();
        for (LocalRecent recent : sorted) {
            list.add(recent.copy());
        }
        return list;
    }

    synchronized void clearUnread(String other) {
        LocalRecent recent = account == null ? null : recentsOf(account).get(other);
        if (recent != null && recent.unreadCount != 0) {
            recent.unreadCount = 0;
            post(recentObservers, Collections.<RecentContact>singletonList(recent.copy()));
        }
    }

    synchronized int totalUnread() {
        int total = 0;
        if (account != null) {
            for (LocalRecent recent : recentsOf(account).values()) {
                total += recent.unreadCount;
            }
        }
        return total;
    }

    synchronized void tag(RecentContact changed) {
        LocalRecent recent = account == null ? null : recentsOf(account).get(changed.getContactId());
        if (recent != null) {
            recent.setTag(changed.getTag());
        }
    }

    /** Hands the notification to its receiver now if logged in, else later if it may wait. */
    synchronized void notify(CustomNotification notification) {
        notification.setTime(now());
        String to = notification.getSessionId();
        if (to.equals(account)) {
            post(notificationObservers, notification);
        } else if (!notification.isSendToOnlineUserOnly()) {
            List<CustomNotification> list = pending.get(to);
            if (list == null) {
                list = new ArrayList<>();
                pending.put(to, list);
            }
            list.add(notification);
        }
    }

    /** Observers hear of it on the main looper, as from the cloud. */
    private <T> void post(List<Observer<T>> observers, final T event) {
        final List<Observer<T>> now = new ArrayList<>(observers);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : now) {
                    observer.onEvent(event);
                }
            }
        });
    }
}
