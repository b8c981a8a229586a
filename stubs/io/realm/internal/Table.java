package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

// Stand-in for Realm's Table (no served Realm runs on a desktop JVM): typed columns, rows held in
// memory (a deleted row leaves a null slot, so row indices stay put), a primary key with lookup,
// links and link lists. One-letter names are those the proxies call.
public class Table implements Serializable {
    private static final long serialVersionUID = 1L;

    static final class Column implements Serializable {
        private static final long serialVersionUID = 1L;
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final String target;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, String target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }

        Object defaultValue() {
            if (type == RealmFieldType.LIST) return new ArrayList<Long>();
            if (nullable) return null;
            switch (type) {
                case INTEGER: return 0L;
                case DOUBLE: return 0.0;
                case BOOLEAN: return false;
                case STRING: return "";
                case DATE: return new Date(0);
                default: return null;
            }
        }
    }

    private final String name;
    final ArrayList<Column> columns = new ArrayList<>();
    final ArrayList<Object[]> rows = new ArrayList<>();
    private long primaryKey = -1;
    transient SharedRealm owner;

    Table(SharedRealm owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    /** Adds a column. */
    public long a(RealmFieldType type, String name, boolean nullable) {
        return addColumn(new Column(name, type, nullable, null));
    }

    /** Adds a link or link list column pointing at target. */
    public long a(RealmFieldType type, String name, Table target) {
        return addColumn(new Column(name, type, true, target.name));
    }

    private synchronized long addColumn(Column column) {
        columns.add(column);
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row != null) {
                Object[] grown = java.util.Arrays.copyOf(row, columns.size());
                grown[columns.size() - 1] = column.defaultValue();
                rows.set(i, grown);
            }
        }
        return columns.size() - 1;
    }

    /** The index of a column by name, or -1. */
    public long a(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) return i;
        }
        return -1;
    }

    /** Whether a column takes null. */
    public boolean a(long column) {
        return columns.get((int) column).nullable;
    }

    /** Whether other is this very table. */
    public boolean a(Table other) {
        return other != null && name.equals(other.name);
    }

    /** The first row whose cell holds the string, or -1. */
    public long a(long column, String value) {
        return findFirst(column, value);
    }

    /** The first row whose cell holds the number, or -1. */
    public long b(long column, long value) {
        return findFirst(column, value);
    }

    /** The first row whose cell is null, or -1. */
    public long k(long column) {
        return findFirst(column, null);
    }

    public synchronized long findFirst(long column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row != null && Objects.equals(row[(int) column], value)) return i;
        }
        return -1;
    }

    /** The column count. */
    public long b() {
        return columns.size();
    }

    public String b(long column) {
        return columns.get((int) column).name;
    }

    /** Makes the named column the primary key; "" means none. */
    public void b(String columnName) {
        primaryKey = columnName.isEmpty() ? -1 : a(columnName);
    }

    public RealmFieldType c(long column) {
        return columns.get((int) column).type;
    }

    /** The primary key column, or -1. */
    public long d() {
        return primaryKey;
    }

    public boolean e() {
        return primaryKey != -1;
    }

    /** The table a link column points at. */
    public Table e(long column) {
        return owner.getTable(columns.get((int) column).target);
    }

    public Row f(long row) {
        return new Row(this, row);
    }

    public String i() {
        return name;
    }

    /** Adds a search index. */
    public void i(long column) {
        columns.get((int) column).indexed = true;
    }

    public boolean j(long column) {
        return columns.get((int) column).indexed;
    }

    public void a(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    /** Sets a cell to null. */
    public void a(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    public void a(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void a(long column, long row, double value, boolean isDefault) {
        set(column, row, value);
    }

    public void a(long column, long row, boolean value, boolean isDefault) {
        set(column, row, value);
    }

    public void a(long column, long row, Date value, boolean isDefault) {
        set(column, row, new Date(value.getTime()));
    }

    /** Points a link at a row of the target table. */
    public void b(long column, long row, long targetRow, boolean isDefault) {
        set(column, row, targetRow);
    }

    void checkWrite() {
        owner.checkWrite();
    }

    private Object[] cells(long row) {
        Object[] cells = rows.get((int) row);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells;
    }

    public synchronized Object get(long column, long row) {
        return cells(row)[(int) column];
    }

    public void set(long column, long row, Object value) {
        checkWrite();
        synchronized (this) {
            cells(row)[(int) column] = value;
        }
    }

    /** The number of row slots, deleted ones included. */
    public synchronized long size() {
        return rows.size();
    }

    public synchronized boolean isAttached(long row) {
        return row >= 0 && row < rows.size() && rows.get((int) row) != null;
    }

    public long addEmptyRow() {
        checkWrite();
        synchronized (this) {
            Object[] cells = new Object[columns.size()];
            for (int i = 0; i < cells.length; i++) {
                cells[i] = columns.get(i).defaultValue();
            }
            rows.add(cells);
            return rows.size() - 1;
        }
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKey == -1) {
            throw new IllegalStateException(name + " has no primary key defined");
        }
        Object key = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (findFirst(primaryKey, key) != -1) {
            throw new RealmException("Primary key value already exists: " + key + " .");
        }
        long row = addEmptyRow();
        set(primaryKey, row, key);
        return row;
    }

    /** Deletes a row; links to it are unset and removed from link lists. */
    public void remove(long row) {
        checkWrite();
        synchronized (this) {
            cells(row);
            rows.set((int) row, null);
        }
        owner.removeLinksTo(name, row);
    }

    @SuppressWarnings("unchecked")
    synchronized void removeLinks(String targetTable, long targetRow) {
        for (int c = 0; c < columns.size(); c++) {
            if (!targetTable.equals(columns.get(c).target)) continue;
            for (Object[] cells : rows) {
                if (cells == null) continue;
                if (columns.get(c).type == RealmFieldType.LIST) {
                    ((List<Long>) cells[c]).removeIf(linked -> linked == targetRow);
                } else if (Objects.equals(cells[c], targetRow)) {
                    cells[c] = null;
                }
            }
        }
    }
}
