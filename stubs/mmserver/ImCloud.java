// Part of the plain stand-in for the app's own HTTP API server: what it asks of the IM cloud's
// server side (messages sent in an account's name, friendships). The IM cloud is the in-process
// replacement in stubs/com/netease.
package mmserver;

import com.netease.nimlib.local.LocalStore;

/** The app server's calls to the IM cloud. */
final class ImCloud {

    private ImCloud() {
    }

    /** A custom message (attachment JSON) from one account to another, in both their sessions. */
    static void sendCustom(String fromUid, String toUid, String attachJson) {
        LocalStore.get().sendCustom(fromUid, toUid, attachJson);
    }

    /** Adds other to (or removes it from) uid's IM blacklist: other's messages no longer reach uid. */
    static void blacklist(String uid, String otherUid, boolean add) {
        LocalStore.get().blacklist(uid, otherUid, add);
    }

    /** Whether the two accounts are IM friends. */
    static boolean areFriends(String uid, String otherUid) {
        return LocalStore.get().areFriends(uid, otherUid);
    }

    /** Makes the two accounts IM friends. */
    static void addFriends(String uid, String otherUid) {
        LocalStore.get().befriend(uid, otherUid);
    }
}
