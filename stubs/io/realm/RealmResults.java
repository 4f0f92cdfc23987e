// Stands in for Realm's io.realm.RealmResults: a snapshot of the objects a query matched.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Nulls sort first in ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        Comparator<E> comparator = (a, b) -> {
            Comparable x = (Comparable) Realm.fieldValue(a, fieldName);
            Comparable y = (Comparable) Realm.fieldValue(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return x.compareTo(y);
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return new RealmResults<>(sorted);
    }

    public Number sum(String fieldName) {
        long longSum = 0;
        double doubleSum = 0;
        boolean isFloating = false;
        for (E item : items) {
            Number value = (Number) Realm.fieldValue(item, fieldName);
            if (value instanceof Float || value instanceof Double) {
                isFloating = true;
                doubleSum += value.doubleValue();
            } else if (value != null) {
                longSum += value.longValue();
            }
        }
        // The type follows the values found, so with no non-null Float or Double it is a Long even
        // for a double field; Realm picks Long or Double by the field's type.
        return isFloating ? (Number) (doubleSum + longSum) : (Number) longSum;
    }
}
