package io.realm.internal;

import java.util.List;

// Stand-in for Realm's LinkView (no served Realm runs on a desktop JVM): a link list cell, the row
// indices of the linked rows in order. a() and b(long) are the names the proxies call.
public class LinkView {
    private final Table table;
    private final long column;
    private final long row;

    LinkView(Table table, long column, long row) {
        this.table = table;
        this.column = column;
        this.row = row;
    }

    @SuppressWarnings("unchecked")
    private List<Long> links() {
        return (List<Long>) table.get(column, row);
    }

    /** Removes every link. */
    public void a() {
        table.checkWrite();
        synchronized (table) {
            links().clear();
        }
    }

    /** Appends a link to a row of the target table. */
    public void b(long targetRow) {
        insert(size(), targetRow);
    }

    public void insert(long pos, long targetRow) {
        table.checkWrite();
        synchronized (table) {
            links().add((int) pos, targetRow);
        }
    }

    public void remove(long pos) {
        table.checkWrite();
        synchronized (table) {
            links().remove((int) pos);
        }
    }

    public long size() {
        synchronized (table) {
            return links().size();
        }
    }

    public long getTargetRowIndex(long pos) {
        synchronized (table) {
            return links().get((int) pos);
        }
    }
}
