/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy. The in-memory Realm stand-in keeps plain
 * objects and makes no proxies, so nothing implements this.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
