/*
 * Maps the Favorites model onto a table row: this subclass overrides each getter and setter so the
 * four fields favid, place, favorited and visited read and write columns whose positions
 * FavoritesColumnInfo resolves by name. Static helpers declare the schema and create the
 * class_Favorites table, making the Place schema or table first when it is absent. They also check
 * an existing table against the four expected columns, and move data between plain and
 * table-backed objects through copyOrUpdate (which hands off to update or copy) and
 * createDetachedCopy. Accessors dereference columnInfo and proxyState, which a() fills from the
 * thread-local BaseRealm.g context.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Place;

public class FavoritesRealmProxy extends Favorites
    implements RealmObjectProxy, FavoritesRealmProxyInterface {

  /**
   * Holds each field's column index, resolved by name once in the constructor, so accessors
   * address columns by position rather than by name on every call.
   */
  static final class FavoritesColumnInfo extends ColumnInfo
      implements Cloneable {

    public long favidIndex;
    public long placeIndex;
    public long favoritedIndex;
    public long visitedIndex;

    @Override
    public final ColumnInfo b() {
      return copy();
    }

    /**
     * Overwrites all four indices from another FavoritesColumnInfo, then hands src.c() to the
     * inherited a overload; the cast throws ClassCastException when other is a different
     * ColumnInfo subclass.
     */
    @Override
    public final void a(ColumnInfo other) {
      FavoritesColumnInfo src = (FavoritesColumnInfo) other;
      favidIndex = src.favidIndex;
      placeIndex = src.placeIndex;
      favoritedIndex = src.favoritedIndex;
      visitedIndex = src.visitedIndex;

      a(src.c());
    }

    /**
     * Calls super.b() rather than b(), because this class's b() calls copy() and would otherwise
     * recurse without end.
     */
    @SuppressWarnings("unchecked")
    public final FavoritesColumnInfo copy() {
      return (FavoritesColumnInfo) super.b();
    }

    @Override
    public final Object clone() {
      return copy();
    }

    /**
     * Resolves each field's column by name in the given table under the class label Favorites, and
     * records the same name-to-index pairs in a four-entry map passed to the inherited a(Map), so
     * the fields and the map always agree.
     */
    FavoritesColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<>(4);
      this.favidIndex = a(path, table, "Favorites", "favid");
      indicesMap.put("favid", this.favidIndex);
      this.placeIndex = a(path, table, "Favorites", "place");
      indicesMap.put("place", this.placeIndex);
      this.favoritedIndex = a(path, table, "Favorites", "favorited");
      indicesMap.put("favorited", this.favoritedIndex);
      this.visitedIndex = a(path, table, "Favorites", "visited");
      indicesMap.put("visited", this.visitedIndex);

      a(indicesMap);
    }
  }

  /**
   * Filled by a() together with proxyState; it stays null until that call.
   */
  private FavoritesColumnInfo columnInfo;
  private ProxyState<Favorites> proxyState;
  /**
   * Read-only list of the four field names, in the same order as the columns are added in
   * createTable.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("favid");
    fieldNames.add("place");
    fieldNames.add("favorited");
    fieldNames.add("visited");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  FavoritesRealmProxy() {
    proxyState.g();
  }

  /**
   * The null check makes only the first call do any work, so a proxy stays bound to whichever
   * context was current on that call; the column info and the four state values are all taken from
   * that one context object.
   */
  @SuppressWarnings("cast")
  @Override
  public void a() {
    if (proxyState!= null)
      return;

    final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
    columnInfo = (FavoritesColumnInfo) context.c();
    proxyState = new ProxyState<>((Favorites)this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public int getFavid() {
    proxyState.a().e();
    // The column value comes back as a long and the cast keeps only its low 32 bits, so a stored
    // 4294967297 would read as 1.
    return (int) proxyState.b().f(columnInfo.favidIndex);
  }

  /**
   * favid is the table's primary key: under proxyState.f() the call does nothing, and in every
   * other case it throws RealmException, so an existing row's key never changes through this
   * setter.
   */
  @Override
  public void setFavid(int value) {
    if (proxyState.f()) {
      // Primary Key
    } else {
      proxyState.a().e();
      throw new RealmException("Primary key field 'favid' cannot be changed after object was created.");
    }
  }

  /**
   * Returns null whenever the row's a(placeIndex) test is true; otherwise it asks proxyState.a()
   * for a Place built from the value m reads out of the place column, passing false and an empty
   * name list.
   */
  @Override
  public Place getPlace() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.placeIndex)) {
      return null;
    }
    return proxyState.a().a(Place.class, proxyState.b().m(columnInfo.placeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setPlace(Place value) {
    // In this branch the write happens only when c() is true and "place" is not among the names in
    // d(); in all other cases the call is silently ignored.
    if (proxyState.f()) {
      if (proxyState.c() && !proxyState.d().contains("place")) {
        Place realmObject = value;
        // A value for which RealmObject.c is false is first passed through Realm.a, and the result
        // is what gets linked, not the argument itself.
        if (value != null && !RealmObject.c(value)) {
          realmObject = ((Realm) proxyState.a()).a((Place) value);
        }

        final Row row = proxyState.b();
        if (realmObject == null) {
          row.o(columnInfo.placeIndex);
        } else {
          if (!RealmObject.b(realmObject)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          // The realms are compared by object identity, not by path.
          if (((RealmObjectProxy)realmObject).g().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.b().b(columnInfo.placeIndex, row.c(), ((RealmObjectProxy)realmObject).g().b().c(), true);
        }
      }
    } else {
      proxyState.a().e();
      // A null value clears the link and returns before any validation is done.
      if (value == null) {
        proxyState.b().o(columnInfo.placeIndex);
        return;
      }
      // Unlike the branch above, nothing is copied in here: the value must already pass both
      // RealmObject.c and RealmObject.b and share this proxy's realm.
      if (!RealmObject.c(value) || !RealmObject.b(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).g().a() != proxyState.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.b().b(columnInfo.placeIndex, ((RealmObjectProxy)value).g().b().c());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean getFavorited() {
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.favoritedIndex);
  }

  /**
   * Follows the same two-branch pattern as setPlace: under proxyState.f() the value is written
   * through the table only when c() is true; otherwise it is written directly on the row.
   */
  @Override
  public void setFavorited(boolean value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.favoritedIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.favoritedIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean getVisited() {
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.visitedIndex);
  }

  /**
   * Mirrors setFavorited, but for the visited column.
   */
  @Override
  public void setVisited(boolean value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.visitedIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.visitedIndex, value);
    }
  }

  /**
   * Returns the existing Favorites schema unchanged when present; otherwise declares the four
   * properties, building the Place schema first so the place property can refer to it through
   * realmSchema.a("Place").
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.c("Favorites")) {
      realmObjectSchema = realmSchema.b("Favorites");
      realmObjectSchema.a(new Property("favid", RealmFieldType.INTEGER, true, true, true));
      if (!realmSchema.c("Place")) {
        PlaceRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("place", RealmFieldType.OBJECT, realmSchema.a("Place")));
      realmObjectSchema.a(new Property("favorited", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("visited", RealmFieldType.BOOLEAN, false, false, true));
    } else {
      realmObjectSchema = realmSchema.a("Favorites");
    }
    return realmObjectSchema;
  }

  /**
   * Creates class_Favorites only when it is absent, creating class_Place first so the place column
   * can link to it; an existing table is returned as is, without adding any missing columns.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    Table table;
    if (!sharedRealm.a("class_Favorites")) {
      table = sharedRealm.b("class_Favorites");
      table.a(RealmFieldType.INTEGER, "favid", false);
      if (!sharedRealm.a("class_Place")) {
        PlaceRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "place", sharedRealm.b("class_Place"));
      table.a(RealmFieldType.BOOLEAN, "favorited", false);
      table.a(RealmFieldType.BOOLEAN, "visited", false);
      // validateTable later fails unless table.j on favid's column and table.e() are true and
      // table.d() equals favid's index, so these two steps must stay with the column setup.
      table.i(table.a("favid"));
      table.b("favid");
    } else {
      table = sharedRealm.b("class_Favorites");
    }
    return table;
  }

  /**
   * Checks an existing class_Favorites table against this model and returns its column indices,
   * throwing on the first mismatch. The checks run in a fixed order: column count, primary key,
   * then each field's presence, type and nullability.
   */
  public static FavoritesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (sharedRealm.a("class_Favorites")) {
      Table table = sharedRealm.b("class_Favorites");
      final long columnCount = table.b();
      // Fewer than 4 columns always fails. More than 4 fails unless allowExtraColumns is true: 5
      // columns with the flag set only logs a message here, and each named column is still checked
      // below.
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
      // Maps each column name to its type, so the checks below find fields regardless of their
      // position in the table.
      Map<String, RealmFieldType> columnTypes = new HashMap<>();
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.b(i), table.c(i));
      }

      // Built before the primary-key checks, because they compare table.d() against the resolved
      // favid index.
      final FavoritesColumnInfo columnInfo = new FavoritesColumnInfo(sharedRealm.h(), table);

      if (!table.e()) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'favid' in existing Realm file. @PrimaryKey was added.");
      }
      if (table.d() != columnInfo.favidIndex) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field favid");
      }
      if (!columnTypes.containsKey("favid")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'favid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("favid") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'favid' in existing Realm file.");
      }
      // Raised as IllegalStateException rather than a migration error: when favid's column passes
      // the a(...) test, a k(...) result other than -1 stops validation.
      if (table.a(columnInfo.favidIndex) && table.k(columnInfo.favidIndex) != -1L) {
        throw new IllegalStateException("Cannot migrate an object with null value in field 'favid'. Either maintain the same type for primary key field 'favid', or remove the object with null value before migration.");
      }
      if (!table.j(table.a("favid"))) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'favid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
      }
      if (!columnTypes.containsKey("place")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'place' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("place") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Place' for field 'place'");
      }
      // The place link passes only if class_Place exists and the column's target table matches it
      // through a(...); the error message names both tables.
      if (!sharedRealm.a("class_Place")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Place' for field 'place'");
      }
      Table table_1 = sharedRealm.b("class_Place");
      if (!table.e(columnInfo.placeIndex).a(table_1)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'place': '" + table.e(columnInfo.placeIndex).i() + "' expected - was '" + table_1.i() + "'");
      }
      if (!columnTypes.containsKey("favorited")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'favorited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("favorited") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'favorited' in existing Realm file.");
      }
      // As the message says, a column that passes the a(...) test is refused, because the model
      // field is a primitive boolean; visited gets the same check below.
      if (table.a(columnInfo.favoritedIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'favorited' does support null values in the existing Realm file. Use corresponding boxed type for field 'favorited' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("visited")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'visited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("visited") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'visited' in existing Realm file.");
      }
      if (table.a(columnInfo.visitedIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'visited' does support null values in the existing Realm file. Use corresponding boxed type for field 'visited' or migrate using RealmObjectSchema.setNullable().");
      }
      return columnInfo;
    } else {
      // A missing table is always an error here; creating it is left to createTable.
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Favorites' class is missing from the schema for this Realm.");
    }
  }

  public static String getTableName() {
    return "class_Favorites";
  }

  /**
   * Returns an object backed by this realm for the given object. Objects from another thread's
   * realm are rejected, objects already in a realm with the same f() are returned as is, and
   * objects met earlier in this run come from cache. With update true, a row found by favid is
   * reused and overwritten through update; otherwise, or when no such row exists, copy inserts a
   * new row.
   */
  public static Favorites copyOrUpdate(Realm realm, Favorites object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g().a() != null && ((RealmObjectProxy)object).g().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
    // The cache maps each source object to its result, so an object reached twice through links is
    // converted only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Favorites) cachedRealmObject;
    }

    Favorites realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(Favorites.class);
      long pkColumnIndex = table.d();
      long rowIndex = table.b(pkColumnIndex, ((FavoritesRealmProxyInterface) object).getFavid());
      // A result of -1 means no row holds this favid, so the method falls back to copy, which
      // inserts a new row.
      if (rowIndex != -1L) {
        try {
          // The context is primed with the found row so the new proxy's a() reads its setup from
          // it; the finally calls objectContext.f() whether construction succeeds or throws.
          objectContext.a(realm, table.f(rowIndex), realm.f.a(Favorites.class), false, Collections.<String> emptyList());
          realmObject = new FavoritesRealmProxy();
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

  /**
   * Creates the row through realm.a with favid as the key value, so favid is never set again
   * afterwards. The result is cached before links are copied, so a link cycle leading back to this
   * object reuses the same row; place, favorited and visited are then set.
   */
  public static Favorites copy(Realm realm, Favorites newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Favorites) cachedRealmObject;
    }

    Favorites realmObject = realm.a(Favorites.class,
        ((FavoritesRealmProxyInterface) newObject).getFavid(),
        false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // A Place already converted in this run is reused from cache; any other goes through
    // PlaceRealmProxy.copyOrUpdate with the same update flag.
    Place placeObj = ((FavoritesRealmProxyInterface) newObject).getPlace();
    if (placeObj != null) {
      Place cachePlace = (Place) cache.get(placeObj);
      if (cachePlace != null) {
        ((FavoritesRealmProxyInterface) realmObject).setPlace(cachePlace);
      } else {
        ((FavoritesRealmProxyInterface) realmObject).setPlace(PlaceRealmProxy.copyOrUpdate(realm, placeObj, update, cache));
      }
    } else {
      ((FavoritesRealmProxyInterface) realmObject).setPlace(null);
    }

    ((FavoritesRealmProxyInterface) realmObject).setFavorited(((FavoritesRealmProxyInterface) newObject).getFavorited());

    ((FavoritesRealmProxyInterface) realmObject).setVisited(((FavoritesRealmProxyInterface) newObject).getVisited());

    return realmObject;
  }

  /**
   * Builds a plain Favorites, copying place one level deeper at currentDepth + 1; a call with
   * currentDepth above maxDepth, for example 2 against 1, returns null at once.
   */
  public static Favorites createDetachedCopy(Favorites realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Favorites standaloneObject;
    if (cachedObject != null) {

      // A cached copy made at the same or a shallower depth is returned as is. One made deeper is
      // reused, but its depth is lowered and its fields are copied again: a copy cached at depth 3
      // and met again at depth 1 is refilled from depth 1, so links cut off before can now be
      // followed further.
      if (currentDepth >= cachedObject.a) {

        return (Favorites) cachedObject.b;
      } else {

        standaloneObject = (Favorites) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      standaloneObject = new Favorites();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
    }

    ((FavoritesRealmProxyInterface) standaloneObject).setFavid(((FavoritesRealmProxyInterface) realmObject).getFavid());

    ((FavoritesRealmProxyInterface) standaloneObject).setPlace(PlaceRealmProxy.createDetachedCopy(((FavoritesRealmProxyInterface) realmObject).getPlace(), currentDepth + 1, maxDepth, cache));

    ((FavoritesRealmProxyInterface) standaloneObject).setFavorited(((FavoritesRealmProxyInterface) realmObject).getFavorited());

    ((FavoritesRealmProxyInterface) standaloneObject).setVisited(((FavoritesRealmProxyInterface) realmObject).getVisited());

    return standaloneObject;
  }

  /**
   * Overwrites place, favorited and visited of an existing row from newObject, leaving favid as
   * the shared key; a linked Place not yet in cache goes through PlaceRealmProxy.copyOrUpdate with
   * update forced to true.
   */
  static Favorites update(Realm realm, Favorites realmObject, Favorites newObject, Map<RealmModel, RealmObjectProxy> cache) {
    Place placeObj = ((FavoritesRealmProxyInterface) newObject).getPlace();
    if (placeObj != null) {
      Place cachePlace = (Place) cache.get(placeObj);
      if (cachePlace != null) {
        ((FavoritesRealmProxyInterface) realmObject).setPlace(cachePlace);
      } else {
        ((FavoritesRealmProxyInterface) realmObject).setPlace(PlaceRealmProxy.copyOrUpdate(realm, placeObj, true, cache));
      }
    } else {
      ((FavoritesRealmProxyInterface) realmObject).setPlace(null);
    }

    ((FavoritesRealmProxyInterface) realmObject).setFavorited(((FavoritesRealmProxyInterface) newObject).getFavorited());

    ((FavoritesRealmProxyInterface) realmObject).setVisited(((FavoritesRealmProxyInterface) newObject).getVisited());
    return realmObject;
  }

  /**
   * An object failing RealmObject.b prints "Invalid object". Otherwise place is shown only as
   * Place or null, never expanded, giving for example Favorites =
   * [{favid:7},{place:Place},{favorited:true},{visited:false}].
   */
  @Override
  public String toString() {
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Favorites = [");
    stringBuilder.append("{");
    stringBuilder.append("favid:");
    stringBuilder.append(getFavid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("place:");
    stringBuilder.append(getPlace() != null ? "Place" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("favorited:");
    stringBuilder.append(getFavorited());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("visited:");
    stringBuilder.append(getVisited());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState g() {
    return proxyState;
  }

  /**
   * Combines the same three values that equals compares (path from f(), table name and row index),
   * so equal proxies get the same hash; the long row index is folded to an int by XOR of its high
   * and low halves.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().i();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share path, table name and row index, whatever their field
   * values; the getClass() test means a plain Favorites is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FavoritesRealmProxy aFavorites = (FavoritesRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aFavorites.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().i();
    String otherTableName = aFavorites.proxyState.b().b().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aFavorites.proxyState.b().c()) return false;

    return true;
  }

}
