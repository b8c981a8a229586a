package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Realm's RealmSchema (no served Realm runs on a desktop JVM): the classes of one Realm
// and, per model class, the column indices its proxies use. Names are those the proxies call.
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    /** The schema of a class. */
    public RealmObjectSchema a(String className) {
        return classes.get(className);
    }

    /** Adds a class. */
    public RealmObjectSchema b(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Whether the class is there. */
    public boolean c(String className) {
        return classes.containsKey(className);
    }

    /** The column indices of a model class. */
    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }

    void putColumnInfo(Class<? extends RealmModel> clazz, ColumnInfo columnInfo) {
        columnInfos.put(clazz, columnInfo);
    }
}
