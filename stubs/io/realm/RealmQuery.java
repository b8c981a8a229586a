package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Stand-in for Realm's RealmQuery (no served Realm runs on a desktop JVM): equalTo conditions on
// columns, found by scanning the rows of the class's table.
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.b(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        long column = table.a(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    private List<Long> find(boolean firstOnly) {
        realm.e();
        List<Long> found = new ArrayList<>();
        for (long row = 0; row < table.size() && !(firstOnly && !found.isEmpty()); row++) {
            if (table.isAttached(row) && matches(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private boolean matches(long row) {
        for (int i = 0; i < columns.size(); i++) {
            if (!Objects.equals(table.get(columns.get(i), row), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    public E findFirst() {
        List<Long> found = find(true);
        return found.isEmpty() ? null : realm.a(clazz, found.get(0), false, Collections.<String>emptyList());
    }

    /**
     * The row indices are fixed when this is called, whereas Realm's RealmResults from findAll
     * update as the data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, find(false));
    }
}
