/*
 * Connects the ImageDetail model to a stored table of six columns: imageId, name, originalName,
 * place_id, createdAt and updatedAt. Static methods create or reuse the table and schema entry and
 * check an existing table against that layout. They also copy objects in, with copyOrUpdate
 * choosing between update and copy by a primary-key lookup, or out through createDetachedCopy.
 * Each instance reads and writes through proxyState and the column indices held in columnInfo,
 * both set by a(). equals and hashCode compare instances by path, table name and row index.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.ImageDetail;

public class ImageDetailRealmProxy extends ImageDetail
    implements RealmObjectProxy, ImageDetailRealmProxyInterface {

  /**
   * Holds the column index of each of the six fields. The constructor, a(ColumnInfo) and every
   * accessor must name the same six index fields, so adding a column means changing all of them.
   */
  static final class ImageDetailColumnInfo extends ColumnInfo
      implements Cloneable {

    public long imageIdIndex;
    public long nameIndex;
    public long originalNameIndex;
    public long placeIdIndex;
    public long createdAtIndex;
    public long updatedAtIndex;

    /**
     * Resolves each field's index through a(path, table, "ImageDetail", field) and also records it
     * in a name-to-index map, which is passed to a(indicesMap) once all six are in.
     */
    ImageDetailColumnInfo(String path, Table table) {
      // Sized for the six entries put below.
      Map<String, Long> indicesMap = new HashMap<String, Long>(6);
      this.imageIdIndex = a(path, table, "ImageDetail", "imageId");
      indicesMap.put("imageId", this.imageIdIndex);

      this.nameIndex = a(path, table, "ImageDetail", "name");
      indicesMap.put("name", this.nameIndex);

      this.originalNameIndex = a(path, table, "ImageDetail", "originalName");
      indicesMap.put("originalName", this.originalNameIndex);

      this.placeIdIndex = a(path, table, "ImageDetail", "place_id");
      indicesMap.put("place_id", this.placeIdIndex);

      this.createdAtIndex = a(path, table, "ImageDetail", "createdAt");
      indicesMap.put("createdAt", this.createdAtIndex);

      this.updatedAtIndex = a(path, table, "ImageDetail", "updatedAt");
      indicesMap.put("updatedAt", this.updatedAtIndex);

      a(indicesMap);
    }

    @Override
    public ColumnInfo b() {
      return clone();
    }

    @Override
    public final void a(ColumnInfo other) {
      final ImageDetailColumnInfo src = (ImageDetailColumnInfo) other;
      this.imageIdIndex = src.imageIdIndex;
      this.nameIndex = src.nameIndex;
      this.originalNameIndex = src.originalNameIndex;
      this.placeIdIndex = src.placeIdIndex;
      this.createdAtIndex = src.createdAtIndex;
      this.updatedAtIndex = src.updatedAtIndex;

      a(src.c());
    }

    @Override
    public final ImageDetailColumnInfo clone() {
      return (ImageDetailColumnInfo) super.b();
    }

  }
  /**
   * Null until a() runs; every accessor dereferences it.
   */
  private ImageDetailColumnInfo columnInfo;
  /**
   * Null until a() runs; every accessor, equals, hashCode and g() rely on it being set.
   */
  private ProxyState<ImageDetail> proxyState;
  /**
   * Same names and order as the columns added in createTable and createRealmObjectSchema.
   */
  private static final List<String> FIELD_NAMES;
  static {
    // Filled in the same order as the columns in createTable and the properties in
    // createRealmObjectSchema.
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("imageId");
    fieldNames.add("name");
    fieldNames.add("originalName");
    fieldNames.add("place_id");
    fieldNames.add("createdAt");
    fieldNames.add("updatedAt");
    // Wrapped so the shared list can't be changed; add or remove throws
    // UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  ImageDetailRealmProxy() {
    proxyState.g();
  }

  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
    columnInfo = (ImageDetailColumnInfo) context.c();
    proxyState = new ProxyState<ImageDetail>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public int getImageId() {
    proxyState.a().e();
    // The column is read as a long and narrowed to int, so a stored value outside the int range
    // would be truncated.
    return (int) proxyState.b().f(columnInfo.imageIdIndex);
  }

  @Override
  public void setImageId(int value) {
    if (!proxyState.f()) {
      // The primary key is ignored during construction and cannot be changed afterwards.
      proxyState.a().e();
      throw new RealmException("Primary key field 'imageId' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getName() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          // The null form of the write passes no value, only the column, row index c() and true.
          row.b().a(columnInfo.nameIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.nameIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        // A null name is stored with c(index) instead of a(index, value).
        proxyState.b().c(columnInfo.nameIndex);
      } else {
        proxyState.b().a(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getOriginalName() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.originalNameIndex);
  }

  @Override
  public void setOriginalName(String value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.originalNameIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.originalNameIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.originalNameIndex);
      } else {
        proxyState.b().a(columnInfo.originalNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int getPlaceId() {
    proxyState.a().e();
    return (int) proxyState.b().f(columnInfo.placeIdIndex);
  }

  @Override
  public void setPlaceId(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        row.b().a(columnInfo.placeIdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.placeIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    proxyState.a().e();
    // Checks the column first and returns null when that check is true, so j() is called only when
    // there is a date to read.
    if (proxyState.b().b(columnInfo.createdAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.createdAtIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.createdAtIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdAtIndex);
      } else {
        proxyState.b().a(columnInfo.createdAtIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getUpdatedAt() {
    proxyState.a().e();
    // Same null handling as getCreatedAt, applied to updatedAt.
    if (proxyState.b().b(columnInfo.updatedAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(Date value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.updatedAtIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.updatedAtIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.updatedAtIndex);
      } else {
        proxyState.b().a(columnInfo.updatedAtIndex, value);
      }
    }
  }

  /**
   * Builds the ImageDetail entry only when realmSchema.c reports it absent; otherwise it returns
   * the existing entry unchanged, so calling this twice creates nothing new.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.c("ImageDetail")) {
      realmObjectSchema = realmSchema.b("ImageDetail");
      // imageId is the only property built with all three trailing flags true; place_id has only
      // the last flag true, and the string and date properties have none.
      realmObjectSchema.a(new Property("imageId", RealmFieldType.INTEGER, true, true, true));
      realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("originalName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("place_id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("updatedAt", RealmFieldType.DATE, false, false, false));
    } else {
      realmObjectSchema = realmSchema.a("ImageDetail");
    }
    return realmObjectSchema;
  }

  /**
   * Adds the six columns in FIELD_NAMES order, only when the table doesn't exist yet. The two
   * integer columns get false as the last argument and the four string and date columns get true.
   * validateTable later checks this same split through table.a(index).
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_ImageDetail")) {
      Table table = sharedRealm.b("class_ImageDetail");
      table.a(RealmFieldType.INTEGER, "imageId", false);
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "originalName", true);
      table.a(RealmFieldType.INTEGER, "place_id", false);
      table.a(RealmFieldType.DATE, "createdAt", true);
      table.a(RealmFieldType.DATE, "updatedAt", true);
      // These two calls on "imageId" run only for a newly made table; an existing table is
      // returned as is.
      table.i(table.a("imageId"));
      table.b("imageId");
      return table;
    }
    return sharedRealm.b("class_ImageDetail");
  }

  /**
   * Checks an existing table in a fixed order: table presence, column count, primary key, and then
   * for each field its presence, type and table.a(index) result. It returns the resolved column
   * indices only if every check passes. Each failure throws RealmMigrationNeededException, except
   * the imageId check that throws IllegalStateException.
   */
  public static ImageDetailColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (!sharedRealm.a("class_ImageDetail")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'ImageDetail' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ImageDetail");
    final long columnCount = table.b();
    // Example: 5 columns always throws; 7 columns throws unless allowExtraColumns is true, in
    // which case it is only logged and checking goes on.
    if (columnCount != 6) {
      if (columnCount < 6) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 6 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 6 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps every column name to its type, including any extra columns, so the containsKey checks
    // below look up fields by name and not by position.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    final ImageDetailColumnInfo columnInfo = new ImageDetailColumnInfo(sharedRealm.h(), table);

    if (!table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'imageId' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's primary key column must be the one resolved for imageId; if it differs, the
    // message names the column currently set as the key.
    if (table.d() != columnInfo.imageIdIndex) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field imageId");
    }
    if (!columnTypes.containsKey("imageId")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'imageId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imageId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'imageId' in existing Realm file.");
    }
    // Unlike the other checks, this throws IllegalStateException, and only when both table.a on
    // the imageId column is true and table.k on it is not -1.
    if (table.a(columnInfo.imageIdIndex) && table.k(columnInfo.imageIdIndex) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'imageId'. Either maintain the same type for primary key field 'imageId', or remove the object with null value before migration.");
    }
    if (!table.j(table.a("imageId"))) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'imageId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    // For the string and date columns, table.a(index) must be true, which matches the true flag
    // createTable gives them.
    if (!table.a(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("originalName")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'originalName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("originalName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'originalName' in existing Realm file.");
    }
    if (!table.a(columnInfo.originalNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'originalName' is required. Either set @Required to field 'originalName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("place_id")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'place_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("place_id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'place_id' in existing Realm file.");
    }
    // The check here is reversed: place_id must give false from table.a, matching the false flag
    // createTable gives it.
    if (table.a(columnInfo.placeIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'place_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'place_id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("createdAt")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
    }
    if (!table.a(columnInfo.createdAtIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("updatedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
    }
    if (!table.a(columnInfo.updatedAtIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_ImageDetail";
  }

  /**
   * Steps in order: reject an object whose realm's c field differs from this realm's, return an
   * object whose realm's f() matches this one unchanged, reuse an entry from cache, then look the
   * row up by primary key. update() runs only when update is true and a row holds the key; every
   * other case goes to copy().
   */
  public static ImageDetail copyOrUpdate(Realm realm, ImageDetail object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.g().a() != null) {
        BaseRealm otherRealm = realmObjectProxy.g().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.g().a() != null) {
        BaseRealm otherRealm = realmObjectProxy.g().a();
        if (otherRealm.f().equals(realm.f())) {
          return object;
        }
      }
    }
    // Read before the cache check; it is used only when a row with the key is found.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageDetail) cachedRealmObject;
    } else {
      ImageDetail realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(ImageDetail.class);
        long pkColumnIndex = table.d();
        // The key comes from the incoming object, so each imageId matches at most one existing
        // row.
        long rowIndex = table.b(pkColumnIndex, ((ImageDetailRealmProxyInterface) object).getImageId());
        // -1 means no row holds this primary key
        if (rowIndex != -1L) {
          try {
            // The context is filled right before the proxy is constructed; the finally runs
            // objectContext.f() whether or not construction succeeds.
            objectContext.a(realm, table.f(rowIndex), realm.f.a(ImageDetail.class), false, Collections.<String> emptyList());
            realmObject = new ImageDetailRealmProxy();
            // Cached under the incoming object, so later lookups of that object in the same cache
            // reuse this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        } else {
          // No row holds the key, so the object is copied in as new instead.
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
   * Creates the managed object with the incoming imageId passed to realm.a, which is why imageId
   * is not among the fields set afterwards. The cache entry is added before the fields are copied,
   * so a repeated lookup of the same source returns this object.
   */
  public static ImageDetail copy(Realm realm, ImageDetail newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ImageDetail) cachedRealmObject;
    } else {
      ImageDetail realmObject = realm.a(ImageDetail.class, ((ImageDetailRealmProxyInterface) newObject).getImageId(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((ImageDetailRealmProxyInterface) realmObject).setName(((ImageDetailRealmProxyInterface) newObject).getName());
      ((ImageDetailRealmProxyInterface) realmObject).setOriginalName(((ImageDetailRealmProxyInterface) newObject).getOriginalName());
      ((ImageDetailRealmProxyInterface) realmObject).setPlaceId(((ImageDetailRealmProxyInterface) newObject).getPlaceId());
      ((ImageDetailRealmProxyInterface) realmObject).setCreatedAt(((ImageDetailRealmProxyInterface) newObject).getCreatedAt());
      ((ImageDetailRealmProxyInterface) realmObject).setUpdatedAt(((ImageDetailRealmProxyInterface) newObject).getUpdatedAt());
      return realmObject;
    }
  }

  /**
   * Builds a plain ImageDetail holding the values of realmObject, with cache keeping one copy per
   * source. Null is returned when realmObject is null or currentDepth is over maxDepth. Example: a
   * source cached at depth 2 and reached again at depth 1 reuses that copy, records depth 1 and
   * refills its fields. Reached at depth 3, it returns the cached copy without refilling.
   */
  public static ImageDetail createDetachedCopy(ImageDetail realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ImageDetail unmanagedObject;
    if (cachedObject == null) {
      // A plain ImageDetail, not a proxy, so the setImageId call below goes to the model's own
      // setter and not to this class's setter, which throws.
      unmanagedObject = new ImageDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (ImageDetail) cachedObject.b;
      } else {
        unmanagedObject = (ImageDetail) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ((ImageDetailRealmProxyInterface) unmanagedObject).setImageId(((ImageDetailRealmProxyInterface) realmObject).getImageId());
    ((ImageDetailRealmProxyInterface) unmanagedObject).setName(((ImageDetailRealmProxyInterface) realmObject).getName());
    ((ImageDetailRealmProxyInterface) unmanagedObject).setOriginalName(((ImageDetailRealmProxyInterface) realmObject).getOriginalName());
    ((ImageDetailRealmProxyInterface) unmanagedObject).setPlaceId(((ImageDetailRealmProxyInterface) realmObject).getPlaceId());
    ((ImageDetailRealmProxyInterface) unmanagedObject).setCreatedAt(((ImageDetailRealmProxyInterface) realmObject).getCreatedAt());
    ((ImageDetailRealmProxyInterface) unmanagedObject).setUpdatedAt(((ImageDetailRealmProxyInterface) realmObject).getUpdatedAt());
    return unmanagedObject;
  }

  /**
   * Copies every field except imageId onto the found object; the key stays as it is because the
   * row was found by it.
   */
  static ImageDetail update(Realm realm, ImageDetail realmObject, ImageDetail newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ((ImageDetailRealmProxyInterface) realmObject).setName(((ImageDetailRealmProxyInterface) newObject).getName());
    ((ImageDetailRealmProxyInterface) realmObject).setOriginalName(((ImageDetailRealmProxyInterface) newObject).getOriginalName());
    ((ImageDetailRealmProxyInterface) realmObject).setPlaceId(((ImageDetailRealmProxyInterface) newObject).getPlaceId());
    ((ImageDetailRealmProxyInterface) realmObject).setCreatedAt(((ImageDetailRealmProxyInterface) newObject).getCreatedAt());
    ((ImageDetailRealmProxyInterface) realmObject).setUpdatedAt(((ImageDetailRealmProxyInterface) newObject).getUpdatedAt());
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.b(this) is false, no field is read and the fixed text is returned.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    // Example output shape: ImageDetail = [{imageId:3},{name:null},...], with null strings and
    // dates written as "null".
    StringBuilder stringBuilder = new StringBuilder("ImageDetail = [");
    stringBuilder.append("{imageId:");
    stringBuilder.append(getImageId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originalName:");
    stringBuilder.append(getOriginalName() != null ? getOriginalName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{place_id:");
    stringBuilder.append(getPlaceId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState g() {
    return proxyState;
  }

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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ImageDetailRealmProxy aImageDetail = (ImageDetailRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aImageDetail.proxyState.a().f();
    // Handles null on either side: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().i();
    String otherTableName = aImageDetail.proxyState.b().b().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aImageDetail.proxyState.b().c()) return false;

    return true;
  }

}
