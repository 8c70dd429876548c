/*
 * Stand-in for Realm's io.realm.Realm: Realm's native library and build plug-in do not work off
 * Android, so this keeps the objects in memory for the life of the process, keyed by their
 * @PrimaryKey field, and answers the calls that the app makes.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    /** Writes go straight to memory, so a transaction has nothing to open or commit. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** The one instance lives as long as the process, so closing it releases nothing. */
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) table(clazz));
    }

    public synchronized <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            primaryKey(clazz).set(object, primaryKeyValue);
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Object key = fieldValue(object, primaryKey(object.getClass()).getName());
        List<RealmObject> table = table(object.getClass());
        RealmObject stored = findByKey(object.getClass(), key);
        if (stored == null) {
            table.add(object);
        } else {
            table.set(table.indexOf(stored), object);
        }
        return object;
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
    }

    synchronized void remove(RealmObject object) {
        table(object.getClass()).remove(object);
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private RealmObject findByKey(Class<?> clazz, Object key) {
        String keyName = primaryKey(clazz).getName();
        for (RealmObject stored : table(clazz)) {
            if (Objects.equals(fieldValue(stored, keyName), key)) {
                return stored;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            return object.getClass().getField(fieldName).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName(), e);
        }
    }
}
