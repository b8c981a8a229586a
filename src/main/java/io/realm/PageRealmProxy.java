/*
 * Binds the Page model to a three-column Realm table: an int primary key currPage, an int
 * lastPage, and a list of links to Place rows. Static methods build the schema and table, check an
 * existing table against that layout and return its column indices as a PageColumnInfo, and copy
 * objects into a Realm or out of it as unmanaged objects. Each proxy takes its column info and
 * ProxyState from the thread-local context in BaseRealm.g through a(), and every accessor then
 * reads or writes the Row at those indices. The places list is cached per proxy after its first
 * read, and equality and hashing use the same three values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;

public class PageRealmProxy extends Page
    implements RealmObjectProxy, PageRealmProxyInterface {

    /**
     * Holds the column index of each Page field, resolved by name against a table when
     * constructed.
     */
    static final class PageColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Read by every accessor of the outer proxy to address its column in the row.
         */
        public long currPageIndex;
        public long lastPageIndex;
        public long placesIndex;

        @Override
        public final void a(ColumnInfo rawSrc) {
            // The cast is unchecked, so src must be a PageColumnInfo; any other ColumnInfo throws
            // ClassCastException.
            final PageColumnInfo src = (PageColumnInfo) rawSrc;
            this.currPageIndex = src.currPageIndex;
            this.lastPageIndex = src.lastPageIndex;
            this.placesIndex = src.placesIndex;

            // Passes on src.c() as well, after the three fields are copied.
            a(src.c());
        }

        /**
         * Returns super.b() cast to this type; b() and clone() both route here, so all three give
         * the same result.
         */
        public final PageColumnInfo a()
        {
            return (PageColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        /**
         * Each field is looked up by name in the Page table and its index is stored both in its
         * field and in a name-keyed map, which goes to a() once all three are set.
         */
        PageColumnInfo(final String realmPath, final Table table) {
            final HashMap<String, Long> indicesMap = new HashMap<>(3);

            this.currPageIndex = a(realmPath, table, "Page", "currPage");
            indicesMap.put("currPage", this.currPageIndex);

            this.lastPageIndex = a(realmPath, table, "Page", "lastPage");
            indicesMap.put("lastPage", this.lastPageIndex);

            this.placesIndex = a(realmPath, table, "Page", "places");
            indicesMap.put("places", this.placesIndex);

            a(indicesMap);
        }

        /**
         * Delegates to a(), so the result comes from super.b() rather than from Object.clone().
         */
        @Override
        public final Object clone()
        {
            return a();
        }

    }

    private PageColumnInfo columnInfo;
    private ProxyState<Page> proxyState;
    /**
     * Built on the first realmGet$places() call and returned from then on, so repeated reads share
     * one RealmList.
     */
    private RealmList<Place> placesCache;

    /**
     * The persisted field names, in the same order as the columns added by createTable; the list
     * cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
        static {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("currPage");
            fieldNames.add("lastPage");
            fieldNames.add("places");
            FIELD_NAMES = Collections.unmodifiableList(fieldNames);
        }

    PageRealmProxy()
    {
        proxyState.g();
    }

    @Override
    public void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context =
                BaseRealm.g.get();

            this.columnInfo = (PageColumnInfo)
                context.c();
            this.proxyState = new ProxyState<>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$currPage()
    {
        // Calls e() on proxyState.a() before reading; the long from the row is narrowed to int, so
        // a stored value outside int range is truncated.
        this.proxyState.a().e();
        return (int) this.proxyState.b()
            .f(this.columnInfo.currPageIndex);
    }

    @Override
    public void realmSet$currPage(final int value)
    {
        // Throws RealmException whenever proxyState.f() is false.
        if (!this.proxyState.f()) {
            // Primary key: it can only be set while the object is being constructed.
            this.proxyState.a().e();
            throw new RealmException(
                "Primary key field 'currPage' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastPage()
    {
        this.proxyState.a().e();
        return (int) this.proxyState.b()
            .f(this.columnInfo.lastPageIndex);
    }

    @Override
    public void realmSet$lastPage(final int value)
    {
        // Two write paths: with f() false the value goes straight into the row after the e()
        // check; with f() true it is written only when c() is true, through the row's table at the
        // row's c() index with a true flag.
        if (!this.proxyState.f()) {
            this.proxyState.a().e();
            this.proxyState.b()
                .a(this.columnInfo.lastPageIndex,
                    value);
        } else if (this.proxyState.c()) {
            final Row row = this.proxyState.b();
            row.b()
                .a(
                    this.columnInfo.lastPageIndex,
                    row.c(), value, true);
        }
    }

    @Override
    public RealmList<Place> realmGet$places()
    {
        // After the e() check, the cached list is returned if present; otherwise one is built over
        // the LinkView of the places column and kept for later calls.
        this.proxyState.a().e();

        if (this.placesCache != null) {
            return this.placesCache;
        }
        else {
            final Class<?> clazz = sk.calbelix.tamto.api.models.Place.class;

            LinkView linkView = this.proxyState.b()
                .n(this.columnInfo.placesIndex);
            // The list wraps the LinkView and is tied to proxyState.a(), so its contents are the
            // stored links rather than a copy.
            this.placesCache = new RealmList<>((Class<Place>)clazz,
                linkView, this.proxyState.a());
            return this.placesCache;
        }
    }

    @Override
    public void realmSet$places(RealmList<Place> value)
    {
        // While f() is true, the value is dropped when c() is false or d() names "places".
        // Otherwise, a list for which b() is false is rebuilt: null elements and those for which
        // RealmObject.c is true are kept as they are, and every other element is passed through
        // realm.a first.
        if (this.proxyState.f()) {
            if (!this.proxyState.c() ||
                this.proxyState.d().contains("places")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) this.proxyState.a();
                final RealmList<Place> list = new RealmList<>();
                final Iterator<Place> iterator = value.iterator();
                while (iterator.hasNext()) {
                    final Place linkedPlace =
                        iterator.next();
                    if (linkedPlace == null ||
                        RealmObject.c(linkedPlace)) {
                        list.a(linkedPlace);
                    } else {
                        list.a(
                            realm.a(linkedPlace));
                    }
                }

                value = list;
            }
        }

        this.proxyState.a().e();
        final LinkView linkView = this.proxyState.b()
            .n(this.columnInfo.placesIndex);
        // Existing links are cleared before any are added, so afterwards the column holds exactly
        // the elements of value, and a null value leaves it empty.
        linkView.a();
        if (value == null) {
            return;
        }

        final Iterator<Place> iterator = value.iterator();
        while (iterator.hasNext()) {
            RealmModel linkedObject = iterator.next();
            // Each element must pass RealmObject.c and RealmObject.b and its proxy's g().a() must
            // be the same object as this one's, else IllegalArgumentException; links added before
            // the failing element remain.
            if (!RealmObject.c(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid" +
                    " managed object.");
            }
            if (RealmObject.b(linkedObject)) {
                if (((RealmObjectProxy)linkedObject).g().a()
                    != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong" +
                        " to the same Realm.");
                }
                // Links the element by the c() value of its own proxy's row.
                linkView.b(
                    ((RealmObjectProxy)linkedObject)
                        .g().b().c());
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid" +
                    " managed object.");
            }
        }

    }

    public static RealmObjectSchema createRealmObjectSchema(final RealmSchema realmSchema)
    {
        if (!realmSchema.c("Page"))
        {
            RealmObjectSchema realmObjectSchema =
                realmSchema.b("Page");
            realmObjectSchema.a(
                new Property("currPage",
                    RealmFieldType.INTEGER,
                    true,
                    true,
                    true));
            realmObjectSchema.a(
                new Property("lastPage",
                    RealmFieldType.INTEGER,
                    false,
                    false,
                    true));
            // The Place schema is created first when absent, because the places property is built
            // from realmSchema.a("Place").
            if (!realmSchema.c("Place"))
            {
                PlaceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(
                new Property("places",
                    RealmFieldType.LIST,
                    realmSchema.a("Place")));
            return realmObjectSchema;
        }
        return realmSchema.a("Page");
    }

    public static Table createTable(final SharedRealm sharedRealm)
    {
        if (!sharedRealm.a("class_Page"))
        {
            Table table = sharedRealm.b("class_Page");
            table.a(RealmFieldType.INTEGER, "currPage", false);
            table.a(RealmFieldType.INTEGER, "lastPage", false);
            // class_Place must exist before the LIST column is added, since the column is created
            // with that table as its target.
            if (!sharedRealm.a("class_Place"))
            {
                PlaceRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "places", sharedRealm.b("class_Place"));

            // Both calls act on the currPage column, which validateTable later checks with
            // table.d() and table.j().
            table.i(table.a("currPage"));
            table.b("currPage");
            return table;
        }
        return sharedRealm.b("class_Page");
    }

    public static PageColumnInfo validateTable(final SharedRealm sharedRealm, final boolean allowExtraColumns)
    {
        if (!sharedRealm.a("class_Page"))
        {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Page' class " +
                "is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Page");
        final long columnCount = table.b();
        // Fewer than 3 columns always fails; more than 3 is only logged when allowExtraColumns is
        // true. For example, 4 columns with allowExtraColumns false throws.
        if (columnCount != 3) {
            if (columnCount < 3)
            {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is " +
                    "less than expected - expected 3 but was " + columnCount);
            }

            if (allowExtraColumns)
            {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d",
                    columnCount);
            }
            else
            {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is " +
                    "more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the checks below find fields by name, whatever
        // their column order.
        final Map<String, RealmFieldType> fieldTypes = new HashMap<>(3);
        for (long i = 0; i < columnCount; i++) {
            fieldTypes.put(table.b(i), table.c(i));
        }

        final PageColumnInfo columnInfo =
            new PageColumnInfo(sharedRealm.h(), table);


            if (!table.e()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined " +
                    "for field 'currPage' in existing Realm file. @PrimaryKey was added.");
            }
            // The column given by table.d() must be the one found for currPage; the message names
            // the column currently returned there.
            if (table.d() != columnInfo.currPageIndex) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation " +
                    "definition was changed, from field " +
                    table.b(table.d()) + " to field currPage");
            }
            if (!fieldTypes.containsKey("currPage")) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Missing field 'currPage' in existing Realm file. " +
                    "Either remove field or migrate using io.realm.internal.Table.addColumn()" +
                    ".");
            }
            if (fieldTypes.get("currPage") !=
                RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Invalid type 'int' for field 'currPage' in existing Realm file.");
            }
            // When table.a() is true for currPage, k() on that column must return -1, or migration
            // stops with IllegalStateException.
            if (table.a(columnInfo.currPageIndex)) {
                if (table.k(columnInfo.currPageIndex) != -1L) {
                    throw new IllegalStateException("Cannot migrate an object with null value in" +
                        " field 'currPage'. Either maintain the same type for primary key field" +
                        " 'currPage', or remove the object with null value before migration.");
                }
            }
            if (!table.j(table.a("currPage"))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined" +
                    " for field 'currPage' in existing Realm file. Either set @Index or " +
                    "migrate using io.realm.internal.Table" +
                    ".removeSearchIndex().");
            }

            if (!fieldTypes.containsKey("lastPage")) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Missing field 'lastPage' in existing Realm file. " +
                    "Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (fieldTypes.get("lastPage") !=
                RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Invalid type 'int' for field 'lastPage' in existing Realm file.");
            }
            // For lastPage the same table.a() test leads straight to a migration error.
            if (table.a(columnInfo.lastPageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lastPage' does" +
                    " support null values in the existing Realm file. Use corresponding boxed " +
                    "type for field 'lastPage' or migrate using RealmObjectSchema.setNullable" +
                    "().");
            }

            if (!fieldTypes.containsKey("places")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'places'");
            }
            if (fieldTypes.get("places") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Place'" +
                    " for field 'places'");
            }
            if (!sharedRealm.a("class_Place")) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Missing class 'class_Place' for field 'places'");
            }
            final Table placeTable = sharedRealm.b("class_Place");
            // The target table of the places column, from table.e(), must match class_Place under
            // a(placeTable); the message gives both names from i().
            if (!table.e(columnInfo.placesIndex).a(placeTable)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type " +
                    "for field 'places': '" +
                    table.e(columnInfo.placesIndex)
                        .i() +
                    "' expected - was '" +
                    placeTable.i() + "'");
            }
            return columnInfo;
    }

    public static String getTableName() {
        return "class_Page";
    }

    public static Page copyOrUpdate(
        final Realm realm, final Page object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g()
            .a() != null && ((RealmObjectProxy) object).g()
            .a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g()
            .a() != null && ((RealmObjectProxy) object).g()
            .a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // pass is copied only once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Page) cachedRealmObject;
        }

        Page realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(Page.class);
            final long pkColumnIndex = table.d();
            // Looks up the row whose key column holds object's currPage; a result of -1 turns
            // canUpdate off and the object is copied instead.
            final long rowIndex = table.b(pkColumnIndex, ((PageRealmProxyInterface) object).realmGet$currPage());
            if (rowIndex != -1L) {
                try {
                    // The new proxy reads the context set on this line; objectContext.f() runs in
                    // finally, so it is called even when construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.f.a(Page.class), false, Collections.<String>emptyList());
                    realmObject = new PageRealmProxy();
                    // Cached before update runs, so any later reference to object within the same
                    // cache resolves to this proxy.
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

    public static Page copy(final Realm realm, final Page newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache) {
        // Creates a new row keyed by newObject's currPage through realm.a and caches it at once,
        // so later references to newObject in the same pass reuse it. It then copies lastPage and
        // each place, reusing cached Place copies and otherwise copying with
        // PlaceRealmProxy.copyOrUpdate under the same update flag.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Page) cachedRealmObject;
        }

        Page realmObject = null;

        realmObject = realm.a(Page.class, ((PageRealmProxyInterface) newObject).realmGet$currPage(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((PageRealmProxyInterface) realmObject).realmSet$lastPage(((PageRealmProxyInterface) newObject).realmGet$lastPage());

        final RealmList<Place> placesList = ((PageRealmProxyInterface) newObject).realmGet$places();
        // A null places list leaves the new row's list empty.
        if (placesList != null) {
            final RealmList<Place> placesRealmList = ((PageRealmProxyInterface) realmObject).realmGet$places();
            for (int i = 0; i < placesList.size(); i++) {
                Place place = placesList.b(i);
                final Place cachePlace =
                    (Place) cache.get(place);
                if (cachePlace != null) {
                    placesRealmList.a(cachePlace);
                } else {
                    placesRealmList.a(PlaceRealmProxy.copyOrUpdate(realm, placesList.b(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    public static Page createDetachedCopy(final Page realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged Page from a managed one, following places links down to maxDepth; a
        // null object or one past maxDepth yields null. The cache records each copy with the depth
        // it was made at.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Page unmanagedObject;
        if (cachedObject != null) {
            // Example: a copy cached at depth 2 and met again at depth 1 is refilled from depth 1
            // and its depth becomes 1; met again at depth 3 it is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (Page) cachedObject.b;
            } else {
                unmanagedObject = (Page) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Page();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PageRealmProxyInterface) unmanagedObject).realmSet$currPage(
            ((PageRealmProxyInterface) realmObject).realmGet$currPage());
        ((PageRealmProxyInterface) unmanagedObject).realmSet$lastPage(
            ((PageRealmProxyInterface) realmObject).realmGet$lastPage());

        // At the depth limit places is set to null, not to an empty list; with maxDepth 0 the copy
        // holds only currPage and lastPage.
        if (currentDepth == maxDepth) {
            ((PageRealmProxyInterface) unmanagedObject).realmSet$places(null);
        } else {
            final RealmList<Place> managedplacesList = ((PageRealmProxyInterface) realmObject).realmGet$places();
            final RealmList<Place> unmanagedplacesList = new RealmList<Place>();
            ((PageRealmProxyInterface) unmanagedObject).realmSet$places(unmanagedplacesList);
            // Places are copied one level deeper and share the same cache, so a Place reached
            // twice gets one copy.
            int nextDepth = currentDepth + 1;
            int size = managedplacesList.size();
            for (int i = 0; i < size; i++) {
                Place item = PlaceRealmProxy.createDetachedCopy(managedplacesList.b(i), nextDepth, maxDepth, cache);
                unmanagedplacesList.a(item);
            }
        }

        return unmanagedObject;
    }

    static Page update(final Realm realm, final Page realmObject, final Page newObject, final Map<RealmModel, RealmObjectProxy> cache) {
        ((PageRealmProxyInterface) realmObject).realmSet$lastPage(((PageRealmProxyInterface) newObject).realmGet$lastPage());
        final RealmList<Place> placesList = ((PageRealmProxyInterface) newObject).realmGet$places();
        final RealmList<Place> placesRealmList = ((PageRealmProxyInterface) realmObject).realmGet$places();
        // Cleared even when newObject's list is null, so a null list empties the stored places.
        placesRealmList.clear();
        if (placesList != null) {
            for (int i = 0; i < placesList.size(); i++) {
                Place place = placesList.b(i);
                final Place cachePlace =
                    (Place) cache.get(place);
                if (cachePlace != null) {
                    placesRealmList.a(cachePlace);
                } else {
                    placesRealmList.a(PlaceRealmProxy.copyOrUpdate(realm, placesList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false. Otherwise, currPage 2,
        // lastPage 5 and three places give Page =
        // [{currPage:2},{lastPage:5},{places:RealmList<Place>[3]}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Page = [");
        stringBuilder.append("{currPage:");
        stringBuilder.append(realmGet$currPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPage:");
        stringBuilder.append(realmGet$lastPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{places:");
        stringBuilder.append("RealmList<Place>[").append(
            realmGet$places().size()
        ).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState g() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        final String realmName = this.proxyState.a().f();
        final String tableName = this.proxyState.b().b().i();
        final long rowIndex = this.proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final String realmName = this.proxyState.a().f();
        final String otherRealmName = ((PageRealmProxy) o).proxyState.a().f();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        final String tableName = this.proxyState.b().b().i();
        final String otherTableName = ((PageRealmProxy) o).proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c()
            != ((PageRealmProxy) o).proxyState.b().c()) return false;

        return true;
    }

}
