/*
 * Maps the Hours model onto a row of the "class_Hours" table. Each of the ten properties is read
 * and written through a ProxyState held in l, which addresses its field with a column value held
 * in a HoursColumnInfo in k. Only a() assigns k and l, taking both from the current thread's
 * BaseRealm.g context, so a() has to run before any accessor, hashCode or equals. The static side
 * works on the table as a whole: createRealmObjectSchema and createTable declare the ten fields,
 * and validateTable checks an existing table against them and returns the column info the
 * accessors use. copy, copyOrUpdate and createDetachedCopy move values between managed and
 * unmanaged Hours objects one field at a time through HoursRealmProxyInterface.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Hours;

public class HoursRealmProxy extends Hours
        implements RealmObjectProxy, HoursRealmProxyInterface {

    /**
     * Holds one long per field, a for remote_id through j for dateTo, in FIELD_NAMES order; the
     * accessors and validateTable pass these values to row and table calls to address each field.
     */
    static final class HoursColumnInfo extends ColumnInfo
            implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Looks up each field by name under class "Hours" and stores the result twice, once in its
         * own field and once in a name-keyed map of ten entries that is handed to a(Map) at the
         * end. Adding a field needs a new long here, a lookup with its map entry, a copy line in
         * a(ColumnInfo) and an entry in FIELD_NAMES, all kept in the same order.
         */
        HoursColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.a = a(path, table, "Hours", "remote_id");
            indicesMap.put("remote_id", this.a);
            this.b = a(path, table, "Hours", "mon");
            indicesMap.put("mon", this.b);
            this.c = a(path, table, "Hours", "tue");
            indicesMap.put("tue", this.c);
            this.d = a(path, table, "Hours", "wed");
            indicesMap.put("wed", this.d);
            this.e = a(path, table, "Hours", "thu");
            indicesMap.put("thu", this.e);
            this.f = a(path, table, "Hours", "fri");
            indicesMap.put("fri", this.f);
            this.g = a(path, table, "Hours", "sat");
            indicesMap.put("sat", this.g);
            this.h = a(path, table, "Hours", "sun");
            indicesMap.put("sun", this.h);
            this.i = a(path, table, "Hours", "dateFrom");
            indicesMap.put("dateFrom", this.i);
            this.j = a(path, table, "Hours", "dateTo");
            indicesMap.put("dateTo", this.j);

            a(indicesMap);
        }

        /**
         * Returns a(), which calls the superclass b() and casts the result, so b(), clone() and
         * a() all yield the same object; a() must keep calling super.b() and not b(), or the two
         * methods would recurse without end.
         */
        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() {
            return a();
        }

        /**
         * Overwrites all ten field values from src and then passes src.c() to a(...); src must be
         * a HoursColumnInfo or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final HoursColumnInfo srcCast = (HoursColumnInfo) src;
            this.a = srcCast.a;
            this.b = srcCast.b;
            this.c = srcCast.c;
            this.d = srcCast.d;
            this.e = srcCast.e;
            this.f = srcCast.f;
            this.g = srcCast.g;
            this.h = srcCast.h;
            this.i = srcCast.i;
            this.j = srcCast.j;

            a(srcCast.c());
        }

        public final HoursColumnInfo a() {
            return (HoursColumnInfo) super.b();
        }

    }
    /**
     * Column info for this object's table, null until a() assigns it; every accessor reads its
     * fields.
     */
    private HoursColumnInfo k;
    /**
     * Proxy state, null until a() runs; a() uses that null as its once-only guard, and g() hands
     * it out.
     */
    private ProxyState<Hours> l;
    /**
     * The ten field names in the same order as HoursColumnInfo's fields a to j; wrapped as
     * unmodifiable so no caller can change it. validateTable's expected count of 10 matches its
     * size.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("remote_id");
        fieldNames.add("mon");
        fieldNames.add("tue");
        fieldNames.add("wed");
        fieldNames.add("thu");
        fieldNames.add("fri");
        fieldNames.add("sat");
        fieldNames.add("sun");
        fieldNames.add("dateFrom");
        fieldNames.add("dateTo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    HoursRealmProxy() {
        l.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        // Runs at most once per instance: once l is set, later calls return at once and keep the
        // first context.
        if (this.l != null) {
            return;
        }

        // Reads the context of the current thread, so a() must run on the thread that set
        // BaseRealm.g; it fills k from context.c() and passes four more context values to l in the
        // order a(), b(), d(), e().
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.k = (HoursColumnInfo) context.c();
        this.l = new ProxyState<Hours>(this);
        l.a(context.a());
        l.a(context.b());
        l.a(context.d());
        l.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remote_id() {
        // Every getter calls l.a().e() before reading, then reads from row l.b() at the column
        // held in k; here the String at k.a.
        l.a().e();
        return l.b().k(k.a);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$remote_id(String value) {
        // Two paths. When l.f() holds, the write happens only if l.c() also holds, going through
        // the row's table b() with the row value c(), the same value hashCode uses as the row
        // index, and a trailing true; when l.c() is false the value is dropped without error.
        // Otherwise l.a().e() runs first and the value goes straight to the row.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                // Null takes a separate call with no value argument in both paths, rather than
                // being passed through to the value call.
                if (value == null) {
                    row.b().a(k.a, row.c(), true);
                } else {
                    row.b().a(k.a, row.c(), value, true);
                }
            }
        } else {
            l.a().e();
            if (value == null) {
                l.b().c(k.a);
            } else {
                l.b().a(k.a, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mon() {
        l.a().e();
        // Column k.b holds mon; the stored integer is narrowed with an int cast, as in each day
        // getter below.
        return (int) l.b().f(k.b);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mon(int value) {
        // Same two paths as realmSet$remote_id, without a null branch since an int cannot be null.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.b, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$tue() {
        // Column k.c holds tue.
        l.a().e();
        return (int) l.b().f(k.c);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$tue(int value) {
        // Writes tue to column k.c by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.c, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$wed() {
        // Column k.d holds wed.
        l.a().e();
        return (int) l.b().f(k.d);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$wed(int value) {
        // Writes wed to column k.d by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.d, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$thu() {
        // Column k.e holds thu.
        l.a().e();
        return (int) l.b().f(k.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$thu(int value) {
        // Writes thu to column k.e by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.e, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.e, value);
        }
    }

    /**
     * Getter for fri.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$fri() {
        // Column k.f holds fri.
        l.a().e();
        return (int) l.b().f(k.f);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$fri(int value) {
        // Writes fri to column k.f by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.f, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sat() {
        // Column k.g holds sat.
        l.a().e();
        return (int) l.b().f(k.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$sat(int value) {
        // Writes sat to column k.g by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.g, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sun() {
        // Column k.h holds sun.
        l.a().e();
        return (int) l.b().f(k.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$sun(int value) {
        // Writes sun to column k.h by the same two paths as realmSet$mon.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                row.b().a(k.h, row.c(), value, true);
            }
        } else {
            l.a().e();
            l.b().a(k.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateFrom() {
        l.a().e();
        // Checks b(k.i) first and returns null when it holds, so j(k.i) is only reached for a cell
        // that passed the check; dateFrom is one of the three columns createTable makes with true
        // as its third argument.
        if (l.b().b(k.i)) {
            return null;
        }
        return l.b().j(k.i);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dateFrom(Date value) {
        // Same two-path write as realmSet$remote_id, with the separate null call, at column k.i.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                if (value == null) {
                    row.b().a(k.i, row.c(), true);
                } else {
                    row.b().a(k.i, row.c(), value, true);
                }
            }
        } else {
            l.a().e();
            if (value == null) {
                l.b().c(k.i);
            } else {
                l.b().a(k.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateTo() {
        l.a().e();
        // Same null check as realmGet$dateFrom, at column k.j for dateTo.
        if (l.b().b(k.j)) {
            return null;
        }
        return l.b().j(k.j);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dateTo(Date value) {
        // Same two-path write as realmSet$dateFrom, at column k.j.
        if (l.f()) {
            if (l.c()) {
                final Row row = l.b();
                if (value == null) {
                    row.b().a(k.j, row.c(), true);
                } else {
                    row.b().a(k.j, row.c(), value, true);
                }
            }
        } else {
            l.a().e();
            if (value == null) {
                l.b().c(k.j);
            } else {
                l.b().a(k.j, value);
            }
        }
    }

    /**
     * Builds the "Hours" schema only when realmSchema.c("Hours") is false; otherwise it returns
     * the existing schema from a("Hours") untouched, so a second call adds no properties. Only the
     * seven int properties get true as the last Property argument, the same seven that createTable
     * creates with false as its third argument and that validateTable rejects when table.a reports
     * true for them.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Hours")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Hours");
            realmObjectSchema.a(new Property("remote_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("mon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("tue", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("wed", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("thu", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("fri", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("sat", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("sun", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("dateFrom", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("dateTo", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("Hours");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Creates the ten columns in FIELD_NAMES order only when sharedRealm.a reports the table
        // absent; an existing table is returned as is, without any column check. The third
        // argument is true for remote_id, dateFrom and dateTo and false for the seven int columns.
        if (!sharedRealm.a("class_Hours")) {
            Table table = sharedRealm.b("class_Hours");
            table.a(RealmFieldType.STRING, "remote_id", true);
            table.a(RealmFieldType.INTEGER, "mon", false);
            table.a(RealmFieldType.INTEGER, "tue", false);
            table.a(RealmFieldType.INTEGER, "wed", false);
            table.a(RealmFieldType.INTEGER, "thu", false);
            table.a(RealmFieldType.INTEGER, "fri", false);
            table.a(RealmFieldType.INTEGER, "sat", false);
            table.a(RealmFieldType.INTEGER, "sun", false);
            table.a(RealmFieldType.DATE, "dateFrom", true);
            table.a(RealmFieldType.DATE, "dateTo", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Hours");
    }

    /**
     * Checks in this order: that the table exists, the column count, that table.e() is false, and
     * then, field by field in FIELD_NAMES order, presence, type and the table.a flag. The first
     * mismatch throws RealmMigrationNeededException carrying sharedRealm.h(); for example a table
     * whose "mon" column is a STRING passes remote_id and then throws at the mon type check.
     */
    public static HoursColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Hours")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Hours' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Hours");
        final long columnCount = table.b();
        // 10 is the number of entries in FIELD_NAMES. Fewer columns always fail. More columns fail
        // unless allowExtraColumns is set, in which case they are only logged.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below find
        // fields by name whatever their position; a repeated name keeps the type of its last
        // column.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks so the table.a(...) flag checks can address columns
        // through its fields.
        final HoursColumnInfo columnInfo = new HoursColumnInfo(sharedRealm.h(), table);

        // Rejects the table whenever table.e() is true, naming the column at index table.d() in
        // the message.
        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.d()) + " was removed.");
        }

        // For remote_id, dateFrom and dateTo the table.a flag must be true; for the seven int days
        // it must be false, matching the third arguments createTable passes.
        if (!columnTypes.containsKey("remote_id")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'remote_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remote_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'remote_id' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'remote_id' is required. Either set @Required to field 'remote_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mon")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'mon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'mon' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'mon' does support null values in the existing Realm file. Use corresponding boxed type for field 'mon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tue")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'tue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'tue' in existing Realm file.");
        }
        if (table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'tue' does support null values in the existing Realm file. Use corresponding boxed type for field 'tue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("wed")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'wed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wed") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'wed' in existing Realm file.");
        }
        if (table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'wed' does support null values in the existing Realm file. Use corresponding boxed type for field 'wed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("thu")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'thu' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thu") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'thu' in existing Realm file.");
        }
        if (table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'thu' does support null values in the existing Realm file. Use corresponding boxed type for field 'thu' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fri")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'fri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fri") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'fri' in existing Realm file.");
        }
        if (table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'fri' does support null values in the existing Realm file. Use corresponding boxed type for field 'fri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sat")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'sat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sat") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'sat' in existing Realm file.");
        }
        if (table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'sat' does support null values in the existing Realm file. Use corresponding boxed type for field 'sat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sun")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'sun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sun") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'sun' in existing Realm file.");
        }
        if (table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'sun' does support null values in the existing Realm file. Use corresponding boxed type for field 'sun' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFrom") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'dateFrom' in existing Realm file.");
        }
        if (!table.a(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateFrom' is required. Either set @Required to field 'dateFrom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateTo")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateTo") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'dateTo' in existing Realm file.");
        }
        if (!table.a(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateTo' is required. Either set @Required to field 'dateTo' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all ten fields pass; the caller gets the same instance built before
        // the checks.
        return columnInfo;
    }

    public static String getTableName() {
        // The same literal createTable and validateTable use; the three must change together.
        return "class_Hours";
    }

    @SuppressWarnings("cast")
    public static Hours copyOrUpdate(Realm realm, Hours object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose g().a() is non-null and whose c differs from realm.c is rejected; one
        // whose realm f() equals realm.f() is returned unchanged; anything else goes to the cache
        // and then to copy. The update flag is only forwarded.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().c != (realm).c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // A hit returns the copy made earlier in the same operation, so an object reached twice is
        // copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Hours) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("cast")
    public static Hours copy(Realm realm, Hours newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Hours) cachedRealmObject;
        }

        // realm.a(Hours.class, false, emptyList) yields the new managed object, which is cached
        // against newObject before any field is copied; values then move one field at a time in
        // FIELD_NAMES order, and update is not read here.
        Hours realmObject = realm.a(Hours.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((HoursRealmProxyInterface) realmObject).realmSet$remote_id(((HoursRealmProxyInterface) newObject).realmGet$remote_id());
        ((HoursRealmProxyInterface) realmObject).realmSet$mon(((HoursRealmProxyInterface) newObject).realmGet$mon());
        ((HoursRealmProxyInterface) realmObject).realmSet$tue(((HoursRealmProxyInterface) newObject).realmGet$tue());
        ((HoursRealmProxyInterface) realmObject).realmSet$wed(((HoursRealmProxyInterface) newObject).realmGet$wed());
        ((HoursRealmProxyInterface) realmObject).realmSet$thu(((HoursRealmProxyInterface) newObject).realmGet$thu());
        ((HoursRealmProxyInterface) realmObject).realmSet$fri(((HoursRealmProxyInterface) newObject).realmGet$fri());
        ((HoursRealmProxyInterface) realmObject).realmSet$sat(((HoursRealmProxyInterface) newObject).realmGet$sat());
        ((HoursRealmProxyInterface) realmObject).realmSet$sun(((HoursRealmProxyInterface) newObject).realmGet$sun());
        ((HoursRealmProxyInterface) realmObject).realmSet$dateFrom(((HoursRealmProxyInterface) newObject).realmGet$dateFrom());
        ((HoursRealmProxyInterface) realmObject).realmSet$dateTo(((HoursRealmProxyInterface) newObject).realmGet$dateTo());
        // Returns the managed object, not newObject; callers must use the result to see the stored
        // values.
        return realmObject;
    }

    public static Hours createDetachedCopy(Hours realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; with maxDepth 0, currentDepth 0 copies and
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Hours unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Hours) cachedObject.b;
            } else {
                unmanagedObject = (Hours) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new unmanaged Hours is cached with its depth before the field copies below, which
            // run the same way for a new or a recopied object.
            unmanagedObject = new Hours();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$remote_id(((HoursRealmProxyInterface) realmObject).realmGet$remote_id());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$mon(((HoursRealmProxyInterface) realmObject).realmGet$mon());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$tue(((HoursRealmProxyInterface) realmObject).realmGet$tue());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$wed(((HoursRealmProxyInterface) realmObject).realmGet$wed());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$thu(((HoursRealmProxyInterface) realmObject).realmGet$thu());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$fri(((HoursRealmProxyInterface) realmObject).realmGet$fri());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$sat(((HoursRealmProxyInterface) realmObject).realmGet$sat());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$sun(((HoursRealmProxyInterface) realmObject).realmGet$sun());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$dateFrom(((HoursRealmProxyInterface) realmObject).realmGet$dateFrom());
        ((HoursRealmProxyInterface) unmanagedObject).realmSet$dateTo(((HoursRealmProxyInterface) realmObject).realmGet$dateTo());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false, before any getter runs.
        // Otherwise it builds, for example, "Hours =
        // [{remote_id:null},{mon:8},...,{dateTo:null}]", writing "null" for an absent String or
        // Date; the null-checked getters are each called twice.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Hours = [");
        stringBuilder.append("{remote_id:");
        stringBuilder.append(realmGet$remote_id() != null ? realmGet$remote_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mon:");
        stringBuilder.append(realmGet$mon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tue:");
        stringBuilder.append(realmGet$tue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wed:");
        stringBuilder.append(realmGet$wed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thu:");
        stringBuilder.append(realmGet$thu());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fri:");
        stringBuilder.append(realmGet$fri());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sat:");
        stringBuilder.append(realmGet$sat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sun:");
        stringBuilder.append(realmGet$sun());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState g() {
        // copyOrUpdate reads other proxies' realm through g().a(); before a() has run this returns
        // null.
        return l;
    }

    @Override
    public int hashCode() {
        // Uses the realm's f() name, the table's i() name and the row index c(), the same three
        // values equals compares, so two proxies of one row hash alike; field values play no part.
        String realmName = l.a().f();
        String tableName = l.b().b().i();
        long rowIndex = l.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its halves: index 5 gives 5, while 4294967297 (2^32 +
        // 1) has halves 1 and 1 that cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Hours never equals a proxy, even with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        HoursRealmProxy aHours = (HoursRealmProxy)o;

        String path = l.a().f();
        String otherPath = aHours.l.a().f();
        // Null names match only null names; path, table name and row index must all agree.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = l.b().b().i();
        String otherTableName = aHours.l.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (l.b().c() != aHours.l.b().c()) return false;

        return true;
    }


}
