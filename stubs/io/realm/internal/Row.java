package io.realm.internal;

import java.util.Date;

// Stand-in for Realm's Row (no served Realm runs on a desktop JVM): reads and writes the cells of
// one table row. Names are those the proxies call.
public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table b() {
        return table;
    }

    public long c() {
        return index;
    }

    public boolean isAttached() {
        return table.isAttached(index);
    }

    public String k(long column) {
        return (String) table.get(column, index);
    }

    public long f(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : (Long) value;
    }

    public boolean g(long column) {
        return Boolean.TRUE.equals(table.get(column, index));
    }

    public double i(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : (Double) value;
    }

    public Date j(long column) {
        Date value = (Date) table.get(column, index);
        return value == null ? null : new Date(value.getTime());
    }

    /** Whether the cell is null. */
    public boolean b(long column) {
        return table.get(column, index) == null;
    }

    /** Whether the link is unset. */
    public boolean a(long column) {
        return table.get(column, index) == null;
    }

    /** The row index the link points at. */
    public long m(long column) {
        Object value = table.get(column, index);
        return value == null ? -1 : (Long) value;
    }

    public LinkView n(long column) {
        return new LinkView(table, column, index);
    }

    /** Unsets the link. */
    public void o(long column) {
        table.set(column, index, null);
    }

    /** Sets the cell to null. */
    public void c(long column) {
        table.set(column, index, null);
    }

    public void a(long column, String value) {
        table.set(column, index, value);
    }

    public void a(long column, long value) {
        table.set(column, index, value);
    }

    public void a(long column, boolean value) {
        table.set(column, index, value);
    }

    public void a(long column, double value) {
        table.set(column, index, value);
    }

    public void a(long column, Date value) {
        table.set(column, index, new Date(value.getTime()));
    }

    /** Points the link at a row of the target table. */
    public void b(long column, long targetRow) {
        table.set(column, index, targetRow);
    }
}
