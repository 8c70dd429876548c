/*
 * Stand-in for Realm's io.realm.RealmQuery over the in-memory Realm stand-in: equality filters on
 * fields, then findAll or max.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> matches;

    RealmQuery(List<E> objects) {
        // Results are a copy of the table when where() ran, unlike Realm's live, auto-updating
        // results.
        matches = new ArrayList<>(objects);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        matches.removeIf(object -> !Objects.equals(Realm.fieldValue(object, fieldName), value));
        return this;
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : matches) {
            Number value = (Number) Realm.fieldValue(object, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }
}
