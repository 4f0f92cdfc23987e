// Stands in for Realm (io.realm.Realm), which needs its Android native library and a Gradle bytecode
// transformer: an in-memory database shared by every instance of the process. Objects are kept by
// class in insertion order and replaced by primary key.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Gives a new instance on every call, unlike Realm, which hands back a cached,
     * reference-counted instance for each thread. Here closing one instance never affects another.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(clazz);
            return new RealmQuery<>(rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) (List<?>) rows));
        }
    }

    /**
     * Runs the transaction; if it throws, or closes this instance so that the commit fails, the
     * stored objects are put back as they were and the error is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (STORE) {
            Map<Class<?>, List<RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            try {
                transaction.execute(this);
                checkOpen();
            } catch (RuntimeException e) {
                STORE.clear();
                STORE.putAll(before);
                throw e;
            }
        }
    }

    /**
     * Unlike Realm, this stub needs no open write transaction. A class without a primary key is
     * just added, where Realm throws. The argument itself is stored and returned, not a managed
     * copy.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<>();
                STORE.put(object.getClass(), rows);
            }
            Field key = primaryKey(object.getClass());
            for (int i = 0; i < rows.size(); i++) {
                RealmObject row = rows.get(i);
                if (row == object || (key != null && equal(fieldValue(row, key.getName()), fieldValue(object, key.getName())))) {
                    rows.set(i, object);
                    return object;
                }
            }
            rows.add(object);
            return object;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copyToRealmOrUpdate(object));
        }
        return copied;
    }

    /**
     * The stored objects are plain Java objects, so the copy is a new list of them that outlives
     * this instance.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(object);
        }
        return copied;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    /**
     * Only marks this instance. Realm would decrease its reference count and free the instance
     * when the count reaches zero.
     */
    public void close() {
        closed = true;
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(object.getClass());
            for (int i = 0; rows != null && i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    return;
                }
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
