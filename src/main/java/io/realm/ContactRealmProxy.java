/*
 * Binds the Contact model to a storage table of four String columns, id, placeid, type and value,
 * and supplies the static steps around that table. createRealmObjectSchema and createTable make
 * the schema entry and the table when they are absent. validateTable checks an existing table and
 * returns a ContactColumnInfo holding one long per column name. An instance keeps that object in e
 * and its ProxyState in f, both set by a(), and each getter and setter passes a column from e.
 * copyOrUpdate and copy move a Contact into a Realm, createDetachedCopy copies one out into a
 * plain Contact, and their cache maps stop a source object from being copied twice.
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

import sk.calbelix.tamto.api.models.Contact;

/**
 * Proxy for Contact, in the form of AdmissionRealmProxy; its accessors each use one column: e.a
 * ("id"), e.b ("placeid"), e.c ("type") and e.d ("value").
 */
public class ContactRealmProxy extends Contact
    implements RealmObjectProxy, ContactRealmProxyInterface {

    /**
     * Holds one long per Contact column, each taken from a(path, table, "Contact", name) in the
     * same order as FIELD_NAMES. validateTable builds it, and proxy instances pass its four fields
     * as the column argument of every read and write.
     */
    static final class ContactColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Fields a to d are set in the constructor and are overwritten together by a(ColumnInfo).
         * The accessors for a field pass the matching one.
         */
        public long a;
        public long b;
        public long c;
        public long d;

        ContactColumnInfo(String path, Table table) {
            // The capacity of 4 fits the four entries put below. The map pairs each column name
            // with the long stored in its field, and it is handed to a(indicesMap) only after
            // every field is set.
            Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.a = a(path, table, "Contact", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Contact", "placeid");
            indicesMap.put("placeid", this.b);
            this.c = a(path, table, "Contact", "type");
            indicesMap.put("type", this.c);
            this.d = a(path, table, "Contact", "value");
            indicesMap.put("value", this.d);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast throws ClassCastException when src is any other ColumnInfo subclass, so
            // only column info built for Contact can be copied in.
            final ContactColumnInfo src1 = (ContactColumnInfo) src;
            this.a = src1.a;
            this.b = src1.b;
            this.c = src1.c;
            this.d = src1.d;

            a(src1.c());
        }

        /**
         * b() and clone() both go through a(), so both return a ContactColumnInfo cast from
         * super.b().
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
         * The cast requires super.b() to return an instance of this class, and b() and clone()
         * depend on it.
         */
        public final ContactColumnInfo a() {
            return (ContactColumnInfo) super.b();
        }
    }

    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass, and the unmodifiable
     * wrapper stops any change to it. validateTable walks these names in this order, which is also
     * the order createTable and createRealmObjectSchema add the columns.
     */
    private static final List<String> FIELD_NAMES =
        Collections.unmodifiableList(new ArrayList<String>()
        {{
            add("id");
            add("placeid");
            add("type");
            add("value");
        }});

    /**
     * a() must have run before any accessor, because every getter and setter dereferences both e
     * and f.
     */
    private ContactColumnInfo e;

    /**
     * Set once by a(). equals, hashCode and g() read it as well.
     */
    private ProxyState<Contact> f;

    @SuppressWarnings("unused")
    ContactRealmProxy() {
        f.g();
    }

    /**
     * The body runs once per instance: as soon as f is non-null, the method returns. It takes the
     * column info and four more values from the object BaseRealm.g.get() returns. newInstance in
     * DefaultRealmModuleMediator puts realm, row, column info and two flags into the object it
     * gets from BaseRealm.g.get() before constructing a proxy. The cast fails if context.c() is
     * not a ContactColumnInfo.
     */
    @Override
    public void a() {
        if (f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.e = (ContactColumnInfo) context.c();
        this.f = new ProxyState<Contact>(this);
        f.a(context.a());
        f.a(context.b());
        f.a(context.d());
        f.a(context.e());
    }

    /**
     * Each getter first calls f.a().e() and then reads its column through f.b().k, passing the
     * long from e. Setters go through set(...) instead.
     */
    @Override
    public String realmGet$id() {
        f.a().e();
        return f.b().k(e.a);
    }

    @Override
    public void realmSet$id(String value) {
        set(e.a, value);
    }

    @Override
    public String realmGet$placeid() {
        f.a().e();
        return f.b().k(e.b);
    }

    @Override
    public void realmSet$placeid(String value) {
        set(e.b, value);
    }

    @Override
    public String realmGet$type() {
        f.a().e();
        return f.b().k(e.c);
    }

    @Override
    public void realmSet$type(String value) {
        set(e.c, value);
    }

    @Override
    public String realmGet$value() {
        f.a().e();
        return f.b().k(e.d);
    }

    @Override
    public void realmSet$value(String value) {
        set(e.d, value);
    }

    /**
     * The two paths of AdmissionRealmProxy's String setters: while f.f() holds, through the
     * row's table and only when f.c() holds; otherwise through the row.
     */
    private void set(long column, String value) {
        if (f.f()) {
            if (!f.c()) {
                return;
            }

            final Row row = f.b();
            // A null value takes its own call with no value argument. The branch returns, so the
            // value call below never receives null.
            if (value == null) {
                // row.c() is the same value that hashCode and equals use as the row index.
                row.b().a(column, row.c(), true);
                return;
            }

            row.b().a(column, row.c(), value, true);
            return;
        }

        // This path calls f.a().e() first, as the getters do.
        f.a().e();
        if (value == null) {
            f.b().c(column);
            return;
        }

        f.b().a(column, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // When c("Contact") is false, the schema has no Contact yet, so b("Contact") creates it
        // and the four String properties go in FIELD_NAMES order. Otherwise the existing entry
        // from a("Contact") is returned as it is, and its properties are not checked.
        if (!realmSchema.c("Contact")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Contact");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("placeid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("value", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }

        return realmSchema.a("Contact");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // This is the same create-or-fetch shape, applied to the table getTableName() names. An
        // existing table is returned without adding columns; checking its columns is left to
        // validateTable.
        if (!sharedRealm.a("class_Contact")) {
            final Table table = sharedRealm.b("class_Contact");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "placeid", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "value", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Contact");
    }

    /**
     * Same checks as AdmissionRealmProxy's: the table, the column count, no primary key, then each
     * field's presence, type and that its column takes null.
     */
    public static ContactColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Contact")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Contact' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Contact");
        final long columnCount = table.b();
        // Worked cases: 3 columns always throws; 5 columns throws unless allowExtraColumns is
        // true, in which case it only logs; exactly 4 skips this block.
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
        // Maps each column's name, table.b(i), to its type, table.c(i). When extra columns are
        // allowed their names land here too, but the loop below looks up only the four
        // FIELD_NAMES, so extra columns pass unchecked.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The loop below reads columnInfo.c() for each field name.
        final ContactColumnInfo columnInfo = new ContactColumnInfo(sharedRealm.h(), table);

        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.d()) + " was removed.");
        }

        // For each field the tests run in order: presence, then String type, then table.a(...) on
        // the field's column. The first failure throws, so each exception names a single field.
        for (String field : FIELD_NAMES) {
            if (!columnTypes.containsKey(field)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field '" + field + "' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get(field) != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field '" + field + "' in existing Realm file.");
            }
            if (!table.a(columnInfo.c().get(field))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field '" + field + "' is required. Either set @Required to field '" + field + "' or migrate using RealmObjectSchema.setNullable().");
            }
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_Contact";
    }

    public static Contact copyOrUpdate(Realm realm, Contact object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm reports a different c from this realm's is rejected first, even when
        // the f() values would match. A proxy already in a realm whose f() equals this realm's f()
        // is returned without a copy. Plain objects and proxies with no realm fall through to the
        // cache and then to copy, which receives update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().f().equals(realm.f())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null) ? (Contact) cachedRealmObject : copy(realm, object, update, cache);
    }

    public static Contact copy(Realm realm, Contact newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy checks the cache itself, so it gives the same result when called directly rather
        // than through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }

        // The new managed object enters the cache before its fields are filled. Any later lookup
        // of newObject in this cache therefore returns this copy instead of creating a second one.
        Contact realmObject = realm.a(Contact.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Both casts require Contact itself to implement ContactRealmProxyInterface, because plain
        // Contact sources reach this point. Each field is read through the source's getter and
        // written through the copy's setter, which goes through set(...).
        ContactRealmProxyInterface realmObjectSource = (ContactRealmProxyInterface) newObject;
        ContactRealmProxyInterface realmObjectCopy = (ContactRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$placeid(realmObjectSource.realmGet$placeid());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    public static Contact createDetachedCopy(Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Worked depths: with maxDepth 2, calls at depths 0 to 2 copy and a call at depth 3
        // returns null. A null source returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contact standaloneObject;
        if (cachedObject != null) {
            // For an object seen before, a copy made at this depth or a shallower one is returned
            // unchanged. A copy made deeper, for example recorded at 2 and now reached at 1, is
            // reused: its depth is lowered to 1 and its fields are filled again below.
            if (currentDepth >= cachedObject.a) {
                return (Contact) cachedObject.b;
            } else {
                standaloneObject = (Contact) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // On the first visit a new plain Contact is cached with the current depth before its
            // fields are set.
            standaloneObject = new Contact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ContactRealmProxyInterface standaloneObjectProxy = (ContactRealmProxyInterface) standaloneObject;
        ContactRealmProxyInterface realmSource = (ContactRealmProxyInterface) realmObject;

        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        standaloneObjectProxy.realmSet$placeid(realmSource.realmGet$placeid());
        standaloneObjectProxy.realmSet$type(realmSource.realmGet$type());
        standaloneObjectProxy.realmSet$value(realmSource.realmGet$value());

        return standaloneObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, the fixed text is returned and no column is read.
        // Otherwise, id "7" with type null gives "Contact = [{id:7},…,{type:null},…]", because
        // string concatenation prints null as the text null.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        return "Contact = [{id:" + realmGet$id() + "},{placeid:" + realmGet$placeid() + "},{type:" + realmGet$type() + "},{value:" + realmGet$value() + "}]";
    }

    @Override
    public ProxyState g() {
        return f;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, namely f.a().f(), the table's i() and the
        // row index, so equal proxies hash alike. A null string adds 0.
        String realmName = f.a().f();
        String tableName = f.b().b().i();
        long rowIndex = f.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. Index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a proxy never equals a plain Contact or a proxy of another
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        ContactRealmProxy otherContact = (ContactRealmProxy)o;

        String path = f.a().f();
        String otherPath = otherContact.f.a().f();
        // The check is null-aware: two null paths count as equal, but one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.b().b().i();
        String otherTableName = otherContact.f.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table name equal, only the row index decides.
        return f.b().c() == otherContact.f.b().c();
    }

}
