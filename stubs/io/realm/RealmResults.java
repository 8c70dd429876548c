/*
 * Stand-in for Realm's io.realm.RealmResults: the objects that a query matched, in insertion order.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(List<E> matches) {
        super(matches);
    }

    public E first() {
        return get(0);
    }
}
