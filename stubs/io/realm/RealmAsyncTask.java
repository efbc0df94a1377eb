// Stands in for Realm (io.realm, not served; its native code doesn't run on a JVM): in memory.
package io.realm;

/**
 * A pending async transaction; a cancelled one doesn't run and reports nothing.
 */
public class RealmAsyncTask {

    private volatile boolean cancelled;

    RealmAsyncTask() {
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
