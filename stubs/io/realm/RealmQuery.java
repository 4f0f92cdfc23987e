// Stands in for Realm's io.realm.RealmQuery: filters the objects of one class held by the in-memory Realm.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    /**
     * An unknown field name throws here only if some object is left to test, while Realm rejects
     * it when the condition is added.
     */
    private RealmQuery<E> keep(String fieldName, List<?> values) {
        List<E> kept = new ArrayList<>();
        for (E item : candidates) {
            if (values.contains(Realm.fieldValue(item, fieldName))) {
                kept.add(item);
            }
        }
        candidates.retainAll(kept);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, Arrays.asList(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, Arrays.asList(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return keep(fieldName, Arrays.asList(values));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(candidates));
    }

    /**
     * null when nothing matches.
     */
    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
