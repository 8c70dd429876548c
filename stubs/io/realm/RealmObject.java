/*
 * Stand-in for Realm's io.realm.RealmObject: a stored object can remove itself from the in-memory
 * Realm stand-in.
 */
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.getDefaultInstance().remove(this);
    }
}
