// Stands in for Realm (io.realm, not served; its native code doesn't run on a JVM): in memory.
package io.realm;

/**
 * Base of the classes Realm stores; their fields are what queries match on.
 */
public abstract class RealmObject {
}
