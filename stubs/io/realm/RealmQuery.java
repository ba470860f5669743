// Stand-in for Realm's RealmQuery (io.realm), part of the Realm stand-in in stubs/io/realm:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import io.realm.internal.ModelInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Conditions on the stored fields of one model class (by Java field name), all of which an object
 * must meet. Results are a snapshot of the matching stored objects.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final ModelInfo info;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, RealmFieldType.STRING, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalTo(fieldName, RealmFieldType.INTEGER, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalTo(fieldName, RealmFieldType.BOOLEAN, value);
    }

    /**
     * Matches objects whose field holds one of values.
     */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final int column = column(fieldName, RealmFieldType.INTEGER);
        final List<Long> accepted = Arrays.asList(values);
        conditions.add(object -> accepted.contains(info.get(object, column)));
        return this;
    }

    public long count() {
        return matches().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<E> found = matches();
        Collections.sort(found, comparator(fieldName, sortOrder));
        return new RealmResults<>(realm, found);
    }

    /**
     * Sorted by the first field, and by the second where the first is equal.
     */
    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        List<E> found = matches();
        final Comparator<Object> first = comparator(fieldName1, sortOrder1);
        final Comparator<Object> second = comparator(fieldName2, sortOrder2);
        Collections.sort(found, (a, b) -> {
            int result = first.compare(a, b);
            return result != 0 ? result : second.compare(a, b);
        });
        return new RealmResults<>(realm, found);
    }

    /**
     * The first matching object in store order, or null.
     */
    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> equalTo(String fieldName, RealmFieldType type, final Object value) {
        final int column = column(fieldName, type);
        conditions.add(object -> {
            Object stored = info.get(object, column);
            return stored == null ? value == null : stored.equals(value);
        });
        return this;
    }

    private int column(String fieldName, RealmFieldType type) {
        int column = info.requireColumn(fieldName);
        if (info.getColumnType(column) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is of type " + info.getColumnType(column) + ", not " + type);
        }
        return column;
    }

    private List<E> matches() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E object : realm.store.objects(clazz)) {
            boolean matches = true;
            for (Condition condition : conditions) {
                if (!condition.matches(object)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add(object);
            }
        }
        return found;
    }

    /**
     * Nulls sort before any value in ascending order.
     */
    @SuppressWarnings("unchecked")
    private Comparator<Object> comparator(String fieldName, Sort sortOrder) {
        final int column = info.requireColumn(fieldName);
        final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
        return (a, b) -> {
            Comparable<Object> x = (Comparable<Object>) info.get(a, column);
            Object y = info.get(b, column);
            int result = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            return direction * result;
        };
    }
}
