/*
 * Stores Admission objects in a four-column table. createTable and createRealmObjectSchema declare
 * the id, placeid, category and value columns. validateTable checks an existing table against that
 * layout and returns the AdmissionColumnInfo whose indices the accessors read through field e. An
 * instance can be used only after a() fills e and f from the context returned by
 * BaseRealm.g.get(); each getter and setter then works through f with one column index. copy fills
 * a new object from realm.a with a source's values, and createDetachedCopy fills a plain Admission
 * from a proxy; both use a cache keyed by source object, so one source yields one result per
 * cache.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Admission;

/**
 * Proxy for Admission whose accessors each use one column: e.a ("id"), e.b ("placeid"), e.c
 * ("category") and e.d ("value").
 */
public class AdmissionRealmProxy extends Admission
    implements RealmObjectProxy, AdmissionRealmProxyInterface {

    /**
     * Holds four column indices found by name in a given table. validateTable builds one, and a()
     * takes one from the context; after that every accessor reads its column from here.
     */
    static final class AdmissionColumnInfo extends ColumnInfo
        implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;

        AdmissionColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            // Each lookup passes the path, the table, the class name "Admission" and a field name.
            // The returned index goes into its field and into the map under the same name.
            this.a = a(path, table, "Admission", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Admission", "placeid");
            indicesMap.put("placeid", this.b);
            this.c = a(path, table, "Admission", "category");
            indicesMap.put("category", this.c);
            this.d = a(path, table, "Admission", "value");
            indicesMap.put("value", this.d);

            // Runs only after all four lookups, so the map it receives always holds one entry per
            // field.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast throws ClassCastException when src is another model's column info. All four
            // indices are replaced together before src1.c() is passed to the one-argument a.
            final AdmissionColumnInfo src1 = (AdmissionColumnInfo) src;
            this.a = src1.a;
            this.b = src1.b;
            this.c = src1.c;
            this.d = src1.d;

            a(src1.c());
        }

        @Override
        public ColumnInfo b() {
            // b() and clone() both return a(), which casts super.b() back to AdmissionColumnInfo
            // so callers get the typed index fields.
            return a();
        }


        @Override
        public Object clone() {
            return a();

        }

        public final AdmissionColumnInfo a() {
            return (AdmissionColumnInfo) super.b();
        }

    }

    /**
     * Kept in table column order. Collections.unmodifiableList makes any add or remove throw
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES =
        Collections.unmodifiableList(new ArrayList<String>()
        {{
            add("id");
            add("placeid");
            add("category");
            add("value");
        }});

    /**
     * Column indices used by every accessor; null until a() runs.
     */
    private AdmissionColumnInfo e;

    /**
     * Set once by a(), whose null check makes later calls return early.
     */
    private ProxyState<Admission> f;

    @SuppressWarnings("unused")
    AdmissionRealmProxy() {
        f.g();
    }

    @SuppressWarnings("unused")
    @Override
    public void a() {
        if (f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.e = (AdmissionColumnInfo) context.c();
        this.f = new ProxyState<Admission>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());

    }


    @Override
    public String realmGet$id() {
        // Calls f.a().e() before reading through f.b(); every getter follows this two-step pattern
        // with its own column index.
        f.a().e();
        return f.b().k(e.a);
    }

    @Override
    public void realmSet$id(String value) {
        // When f.f() is true, the write goes through row.b() at row.c() with a trailing true, and
        // it is dropped entirely if f.c() is false. Otherwise f.a().e() runs before writing
        // through f.b(). On both paths null goes to a separate call that takes no value: the
        // three-argument row.b().a or f.b().c(column).
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();
            if (value == null) {
                row.b().a(e.a, row.c(),
                    true);
                return;
            }

            row.b().a(e.a, row.c(),
                value, true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().c(e.a);
            return;
        }

        f.b().a(e.a, value);
    }

    @Override
    public int realmGet$placeid() {
        f.a().e();
        return (int) f.b().f(e.b);
    }

    @Override
    public void realmSet$placeid(int value) {
        // Same two paths as realmSet$id, but with no null branch, since an int cannot be null.
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();

            row.b().a(e.b,
                row.c(), value, true);
            return;
        }

        f.a().e();

        f.b().a(e.b, value);
    }

    @Override
    public String realmGet$category() {
        f.a().e();
        return f.b().k(e.c);
    }

    @Override
    public void realmSet$category(String value) {
        // Mirrors realmSet$id on column e.c, including the dropped write when f.f() is true and
        // f.c() is false.
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();
            if (value == null) {
                row.b().a(e.c,
                    row.c(), true);
                return;
            }

            row.b().a(e.c,
                row.c(), value, true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().c(e.c);
            return;
        }

        f.b().a(e.c, value);
    }

    @Override
    public String realmGet$value() {
        f.a().e();
        return f.b().k(e.d);
    }

    @Override
    public void realmSet$value(String value) {
        // Mirrors realmSet$id on column e.d.
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();
            if (value == null) {
                row.b().a(e.d,
                    row.c(), true);
                return;
            }

            row.b().a(e.d,
                row.c(), value, true);
            return;
        }

        f.a().e();
        if (value == null) {
            f.b().c(e.d);
            return;
        }

        f.b().a(e.d, value);
    }


    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {

        // When realmSchema.c reports Admission, the existing schema comes back from realmSchema.a
        // without its properties being compared. Otherwise it is created with four properties in
        // FIELD_NAMES order. placeid is the only property built with a true last flag, just as it
        // is the only column createTable adds with false.
        if (!realmSchema.c("Admission")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Admission");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("placeid", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("category", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("value", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }

        return realmSchema.a("Admission");
    }

    /**
     * Column order and names here must match FIELD_NAMES and AdmissionColumnInfo. placeid is the
     * only column created with false.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing class_Admission table is returned as found, with no column checks;
        // mismatched layouts are caught only by validateTable.
        if (!sharedRealm.a("class_Admission")) {
            final Table table = sharedRealm.b("class_Admission");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.INTEGER, "placeid", false);
            table.a(RealmFieldType.STRING, "category", true);
            table.a(RealmFieldType.STRING, "value", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Admission");
    }

    public static AdmissionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and stop at the first failure with
        // RealmMigrationNeededException: table presence, column count, the e() check, then each
        // field's presence, type and table.a result. Example: five columns with allowExtraColumns
        // true are logged and validation continues, passing if the four names exist with the right
        // types. Three columns throw before the type map is built.
        if (!sharedRealm.a("class_Admission")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Admission' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Admission");
        final long columnCount = table.b();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Keys come from table.b(i) and values from table.c(i) for every column, extra ones
        // included. A repeated key keeps the later column's type.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks because the table.a calls need its indices,
        // columnInfo.a through d.
        final AdmissionColumnInfo columnInfo = new AdmissionColumnInfo(sharedRealm.h(), table);

        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.d()) + " was removed.");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id, category and value need table.a true for their column, while placeid below needs it
        // false.
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("placeid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'placeid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("placeid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'placeid' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'placeid' does support null values in the existing Realm file. Use corresponding boxed type for field 'placeid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must match the table name used in createTable and validateTable.
     */
    public static String getTableName() {
        return "class_Admission";
    }

    public static Admission copyOrUpdate(Realm realm, Admission object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy is rejected when g().a().c differs from realm.c. It is returned unchanged when
        // g().a().f() equals realm.f(). Anything else is looked up in the cache and otherwise
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null) ? (Admission) cachedRealmObject : copy(realm, object, update, cache);
    }

    public static Admission copy(Realm realm, Admission newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Admission) cachedRealmObject;
        }

        // The new object is cached before its fields are set, so a lookup of the same source
        // during the copy finds it instead of making a second one.
        Admission realmObject = realm.a(Admission.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Both casts throw ClassCastException unless the objects implement
        // AdmissionRealmProxyInterface; values then move through the accessors in column order.
        AdmissionRealmProxyInterface realmObjectSource = (AdmissionRealmProxyInterface) newObject;
        AdmissionRealmProxyInterface realmObjectCopy = (AdmissionRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$placeid(realmObjectSource.realmGet$placeid());
        realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    public static Admission createDetachedCopy(Admission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 5: currentDepth 6 returns null. An entry cached at depth 3 and
        // reached again at depth 1 is refilled and gets depth 1. One cached at depth 1 and reached
        // at depth 3 is returned unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Admission standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Admission) cachedObject.b;
            } else {
                standaloneObject = (Admission) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The new entry records the depth at which this source was first reached, and it is
            // cached before the fields are copied.
            standaloneObject = new Admission();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        AdmissionRealmProxyInterface standaloneObjectProxy = (AdmissionRealmProxyInterface) standaloneObject;
        AdmissionRealmProxyInterface realmSource = (AdmissionRealmProxyInterface) realmObject;

        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        standaloneObjectProxy.realmSet$placeid(realmSource.realmGet$placeid());
        standaloneObjectProxy.realmSet$category(realmSource.realmGet$category());
        standaloneObjectProxy.realmSet$value(realmSource.realmGet$value());

        return standaloneObject;
    }

    @Override
    public String toString() {
        // Only objects passing RealmObject.b produce field output. Example: id "A1", placeid 7,
        // null category and value "x" give Admission =
        // [{id:A1},{placeid:7},{category:null},{value:x}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Admission = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeid:");
        stringBuilder.append(realmGet$placeid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns f as is, which is null before a() has run.
     */
    @Override
    public ProxyState g() {
        return f;
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so equal proxies hash alike; a null
        // string adds 0.
        String realmName = f.a().f();
        String tableName = f.b().b().i();
        long rowIndex = f.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. For index 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain Admission never equals a proxy, even when it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AdmissionRealmProxy otherAdmission = (AdmissionRealmProxy)o;

        String path = f.a().f();
        String otherPath = otherAdmission.f.a().f();
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.b().b().i();
        String otherTableName = otherAdmission.f.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table name matching, equality comes down to the row index c().
        return f.b().c() == otherAdmission.f.b().c();
    }

}
