package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Realm's ColumnInfo (no served Realm runs on a desktop JVM): a model's column indices,
// looked up by name, with the name-to-index map. Names are those the proxies' subclasses call.
public abstract class ColumnInfo implements Cloneable {
    private Map<String, Long> indicesMap;

    /** The index of a column, or RealmMigrationNeededException when the table lacks it. */
    protected final long a(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.a(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath,
                "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    public Map<String, Long> c() {
        return indicesMap;
    }

    public void a(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    /** Copies the indices of another ColumnInfo of the same class. */
    public abstract void a(ColumnInfo src);

    /** A copy of this ColumnInfo with its own map. */
    public ColumnInfo b() {
        try {
            ColumnInfo copy = (ColumnInfo) super.clone();
            copy.indicesMap = new HashMap<>(indicesMap);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
