// Stands in for Realm (io.realm, not served; its native code doesn't run on a JVM): objects are
// kept in memory, per application process, for as long as it runs.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The default Realm: stored objects per class, in insertion order. A transaction's created
 * objects are kept only when it ends without an exception. Async transactions run later on the
 * calling thread's looper (there is no native writer thread here), then report to OnSuccess or
 * OnError there.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** One store per running application (keyed by it), so a new app start begins empty. */
    private static final Map<Object, Map<Class<?>, List<RealmObject>>> STORES = new WeakHashMap<>();

    private final Map<Class<?>, List<RealmObject>> store;
    private List<RealmObject> created;
    private boolean closed;

    private Realm(Map<Class<?>, List<RealmObject>> store) {
        this.store = store;
    }

    public static Realm getDefaultInstance() {
        Object app = null;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
            // not in an app process: one store for the JVM
        }
        Object key = app != null ? app : Realm.class;
        synchronized (STORES) {
            Map<Class<?>, List<RealmObject>> store = STORES.get(key);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(key, store);
            }
            return new Realm(store);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        if (created == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            created.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't create " + clazz.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper.");
        }
        final RealmAsyncTask task = new RealmAsyncTask();
        // Real Realm runs an async transaction on a background thread; this stub posts it to the
        // caller's own looper, so the transaction runs later on that same thread, blocks it while
        // it runs, and its callbacks follow there.
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                Throwable error = null;
                Realm background = new Realm(store);
                try {
                    background.executeTransaction(transaction);
                } catch (Throwable t) {
                    error = t;
                } finally {
                    background.close();
                }
                if (task.isCancelled()) {
                    return;
                }
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            }
        });
        return task;
    }

    private void executeTransaction(Transaction transaction) {
        synchronized (store) {
            created = new ArrayList<>();
            // If execute throws, only the objects created in it are dropped; field changes it made
            // to objects already stored stay, unlike real Realm, which rolls back every change of
            // a cancelled transaction.
            try {
                transaction.execute(this);
                for (RealmObject object : created) {
                    List<RealmObject> objects = store.get(object.getClass());
                    if (objects == null) {
                        objects = new ArrayList<>();
                        store.put(object.getClass(), objects);
                    }
                    objects.add(object);
                }
            } finally {
                created = null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (store) {
            List<RealmObject> objects = store.get(clazz);
            if (objects != null) {
                for (RealmObject object : objects) {
                    result.add((E) object);
                }
            }
            if (created != null) {
                for (RealmObject object : created) {
                    if (object.getClass() == clazz) {
                        result.add((E) object);
                    }
                }
            }
        }
        return result;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }
}
