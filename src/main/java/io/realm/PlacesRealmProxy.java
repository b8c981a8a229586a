/*
 * Backs a managed Places object with a row of the class_Places table. The static methods create
 * and check the schema and table, copy unmanaged Places and their Place lists in, and make
 * detached copies out, while the instance accessors read the id string column and the places list
 * column through the ProxyState. createRealmObjectSchema and createTable set up the Place side
 * first because the places column links to it, and validateTable returns the PlacesColumnInfo
 * whose indices the accessors use. Copying runs through copyOrUpdate, which picks update for a row
 * found by primary key or copy for a new row, with one cache map shared across the whole recursion
 * so each source object is copied once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.Places;

public class PlacesRealmProxy extends Places
        implements RealmObjectProxy, PlacesRealmProxyInterface {

    /**
     * Holds the column indices of the Places table, looked up by column name, so the accessors
     * don't need a name lookup on each access.
     */
    static final class PlacesColumnInfo extends ColumnInfo
            implements Cloneable {

        public long a;
        public long b;

        /**
         * Each index is stored in its own field and also under its field name in a map handed to
         * a(Map), so both views hold the same values.
         */
        PlacesColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = a(path, table, "Places", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Places", "places");
            indicesMap.put("places", this.b);

            a(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance; the cast throws ClassCastException
         * if src is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo src) {
            final PlacesColumnInfo src1 = (PlacesColumnInfo) src;
            a = src1.a;
            b = src1.b;

            a(src1.c());
        }

        /**
         * clone and b() both go through a(), which casts the result of super.b() back to
         * PlacesColumnInfo.
         */
        @Override
        public Object clone() {
            return a();
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        public final PlacesColumnInfo a() {
            return (PlacesColumnInfo) super.b();
        }
    }

    /**
     * Column info taken from the thread's object context in a(); null until then.
     */
    private PlacesColumnInfo a;
    /**
     * Proxy state, also created in a(); g() returns null before that.
     */
    private ProxyState<Places> b;
    /**
     * Cache for the places list, filled on the first realmGet$places call and returned on every
     * later call.
     */
    private RealmList<Place> c;

    /**
     * Field names in declaration order, wrapped so callers can't change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("places");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    PlacesRealmProxy() {
        b.g();
    }

    /**
     * Runs at most once per proxy, because a non-null state ends the call early, so a second call
     * keeps the first context's values.
     */
    @Override
    public void a() {
        if (b != null) {
            return;
        }

        // copyOrUpdate fills this context through objectContext.a(...) just before it constructs a
        // proxy, and it calls f() in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.a = (PlacesColumnInfo) context.c();

        this.b = new ProxyState<Places>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    public String realmGet$id() {
        b.a().e();
        // Reads the string in the id column of this proxy's row, using the index that a() stored.
        return (java.lang.String) b.b().k(a.a);
    }

    @Override
    public void realmSet$id(String value) {
        // When b.f() is true the call does nothing; in any other case the primary key can't
        // change, so the call always throws.
        if (b.f()) {
            return;
        }
        b.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Place> realmGet$places() {
        b.a().e();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The RealmList wraps the row's link view once, so later calls return this same
            // instance.
            LinkView link = b.b().n(a.b);
            c = new RealmList<Place>(Place.class, link, b.a());
            return c;
        }
    }

    @Override
    public void realmSet$places(RealmList<Place> value) {
        // This branch handles b.f() being true: it returns early unless b.c() is true and "places"
        // isn't listed in b.d(), and otherwise turns unmanaged items into managed ones before
        // linking.
        if (b.f()) {
            if (!b.c() || b.d().contains("places")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) b.a();
                RealmList<Place> original = value;
                value = new RealmList<Place>();
                for (Place item : original) {
                    // Null items and managed items are kept as they are; each other item is copied
                    // into the realm with realm.a, which keeps the list order.
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a((Place) item));
                    }
                }
            }
        }

        b.a().e();
        LinkView links = b.b().n(a.b);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element has to be managed and valid, because only its row index is stored in
            // the link view.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The compare uses reference identity, so an object from another instance of the same
            // file is rejected too.
            if (((RealmObjectProxy) linkedObject).g().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).g().b().c());
        }
    }

    /**
     * Returns the existing schema when Places is already defined; otherwise adds the id string
     * property and the places list.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Places")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Places");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, false));
            // The list property needs the Place schema as its target, so that schema is created
            // first when it is missing.
            if (!realmSchema.c("Place")) {
                PlaceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("places", RealmFieldType.LIST, realmSchema.a("Place")));
            return realmObjectSchema;
        }
        return realmSchema.a("Places");
    }

    /**
     * Same order as the schema: the id column, then the Place table if missing, then the list
     * column that links to it; an existing table is returned unchanged.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Places")) {
            Table table = sharedRealm.b("class_Places");
            table.a(RealmFieldType.STRING, ("id"), true);
            if (!sharedRealm.a("class_Place")) {
                PlaceRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "places", sharedRealm.b("class_Place"));
            // Both calls act on the id column, which is looked up by name again here.
            table.i(table.a(("id")));
            table.b(("id"));
            return table;
        }
        return sharedRealm.b("class_Places");
    }

    public static PlacesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Places")) {
            Table table = sharedRealm.b("class_Places");
            final long columnCount = table.b();
            // Fewer than two columns always fails; more than two fails unless allowExtraColumns is
            // set, e.g. three columns with the flag set is only logged and checking goes on.
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            // Maps every column name to its type so the checks below can test for presence and
            // type by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            final PlacesColumnInfo columnInfo = new PlacesColumnInfo(sharedRealm.h(), table);

            // Checks run in a fixed order, first the primary key, then id, then places and its
            // target table, so the first mismatch found decides the exception message.
            if (!table.e()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.d() != columnInfo.a) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.a(columnInfo.a)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("places")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'places'");
            }
            if (columnTypes.get("places") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Place' for field 'places'");
            }
            if (!sharedRealm.a("class_Place")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Place' for field 'places'");
            }
            Table placeTable = sharedRealm.b("class_Place");
            // The list column must link to the class_Place table itself, not just to a table of a
            // similar shape.
            if (!table.e(columnInfo.b).a(placeTable)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'places': '" + table.e(columnInfo.b).i() + "' expected - was '" + placeTable.i() + "'");
            }

            return columnInfo;
        } else {
            // A missing Places table is never created here; it always ends in a migration
            // exception.
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Places' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name used by createTable and validateTable.
     */
    public static String getTableName() {
        return "class_Places";
    }

    /**
     * Rejects objects from a Realm opened on another thread, and returns an object unchanged if it
     * is already managed by a Realm with the same path.
     */
    public static Places copyOrUpdate(Realm realm, Places object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().a() != null && ((RealmObjectProxy) object).g().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().a() != null && ((RealmObjectProxy) object).g().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache is keyed by the source object, so an object reached twice in one copy maps to
        // one managed object, and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Places) cachedRealmObject;
        } else {
            Places realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(Places.class);
                long pkColumnIndex = table.d();
                String value = ((PlacesRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                // A null id is looked up with k, any other value with a; both give -1L when no row
                // matches.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // For example, with update true and an id already stored, the row is wrapped in a
                // new proxy and then updated; with no match, canUpdate turns false and a new row
                // is copied instead.
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.f(rowIndex), realm.f.a(Places.class), false, Collections.<String>emptyList());
                        realmObject = new PlacesRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source id as primary key, then copies the places list item by item.
     */
    public static Places copy(Realm realm, Places newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Places) cachedRealmObject;
        } else {
            Places realmObject = realm.a(Places.class, ((PlacesRealmProxyInterface) newObject).realmGet$id(), false, Collections.emptyList());
            // The new object is cached before its list is copied, so a Place that leads back to
            // this Places gets the new managed object, not a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<Place> placesList = ((PlacesRealmProxyInterface) newObject).realmGet$places();
            if (placesList != null) {
                RealmList<Place> placesRealmList = ((PlacesRealmProxyInterface) realmObject).realmGet$places();
                for (int i = 0; i < placesList.size(); i++) {
                    // Items copied earlier in this call are reused from the cache; the others go
                    // through PlaceRealmProxy.copyOrUpdate with the caller's update flag.
                    Place cacheplaces = (Place) cache.get(placesList.b(i));
                    if (cacheplaces != null) {
                        placesRealmList.a(cacheplaces);
                    } else {
                        placesRealmList.a(PlaceRealmProxy.copyOrUpdate(realm, placesList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Only the list is rewritten, since the id is the key the row was found by.
     */
    static Places update(Realm realm, Places realmObject, Places newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<Place> placesList = ((PlacesRealmProxyInterface) newObject).realmGet$places();
        RealmList<Place> placesRealmList = ((PlacesRealmProxyInterface) realmObject).realmGet$places();
        // The managed list is cleared first, so a null source list leaves it empty instead of
        // keeping old links.
        placesRealmList.clear();
        if (placesList != null) {
            for (int i = 0; i < placesList.size(); i++) {
                Place cacheplaces = (Place) cache.get(placesList.b(i));
                if (cacheplaces != null) {
                    placesRealmList.a(cacheplaces);
                } else {
                    // Nested items are always copied with update set to true, so Places already
                    // stored are updated, not duplicated.
                    placesRealmList.a(PlaceRealmProxy.copyOrUpdate(realm, placesList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null object; at maxDepth the copy keeps its id but its
     * places list is set to null.
     */
    public static Places createDetachedCopy(Places realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Places unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Places) cachedObject.b;
            } else {
                unmanagedObject = (Places) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Places();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PlacesRealmProxyInterface) unmanagedObject).realmSet$id(((PlacesRealmProxyInterface) realmObject).realmGet$id());

        // Deep copy of places
        if (currentDepth == maxDepth) {
            ((PlacesRealmProxyInterface) unmanagedObject).realmSet$places((RealmList<Place>) null);
        } else {
            RealmList<Place> managedplacesList = ((PlacesRealmProxyInterface) realmObject).realmGet$places();
            RealmList<Place> unmanagedplacesList = new RealmList<Place>();
            ((PlacesRealmProxyInterface) unmanagedObject).realmSet$places(unmanagedplacesList);
            // For example, with maxDepth 1, a Places at depth 0 copies its Place items at depth 1,
            // and they go no deeper.
            int nextDepth = currentDepth + 1;
            int size = managedplacesList.size();
            for (int i = 0; i < size; i++) {
                Place item = PlaceRealmProxy.createDetachedCopy(managedplacesList.b(i), nextDepth, maxDepth, cache);
                unmanagedplacesList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * A valid object gives, for example, "Places = [{id:abc},{places:RealmList<Place>[3]}]", with
     * the list shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Places = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{places:");
        stringBuilder.append("RealmList<Place>[").append(realmGet$places().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState g() {
        return b;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares; the
     * long row index is folded to an int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().f();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies for the same row of the same Realm file are equal even when they are different
     * instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlacesRealmProxy aPlaces = (PlacesRealmProxy)o;

        String path = b.a().f();
        String otherPath =  aPlaces.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aPlaces.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aPlaces.b.b().c()) return false;

        return true;
    }

}
