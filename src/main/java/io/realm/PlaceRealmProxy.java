/*
 * Gives a Place a database row as its backing store: every field read and write goes through a
 * ProxyState and the column indices kept in PlaceColumnInfo. The static methods form the setup
 * path. createRealmObjectSchema and createTable declare the 15 fields and the placeid key, and
 * validateTable checks an existing table against the same layout and returns the indices it
 * resolved. copyOrUpdate chooses between update, which overwrites the row already holding the same
 * placeid, and copy, which makes a new row. createDetachedCopy goes the other way, into a plain
 * Place. Equality and hashing rest on the same three values.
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

import sk.calbelix.tamto.api.models.Place;

/**
 * The copy methods cast both proxies and plain Place objects to PlaceRealmProxyInterface, so all
 * field traffic between them goes through the realmGet$ and realmSet$ pairs rather than through
 * fields.
 */
@SuppressWarnings("all")
public class PlaceRealmProxy extends Place
    implements RealmObjectProxy, PlaceRealmProxyInterface {

    /**
     * Column indices of the 15 Place fields in the backing table. Each index is resolved by name,
     * so the proxy reads the right cell whatever order the file stores columns in. Adding a field
     * means updating this class, FIELD_NAMES, both create methods, the validator, the three copy
     * methods and toString together.
     */
    static final class PlaceColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Filled by the constructor or overwritten by a(ColumnInfo); the getters and setters hand
         * these values straight to the row, so an index that no longer matches the table would
         * read or write another column.
         */
        public long lng;
        public long lat;
        public long placeid;
        public long desc;
        public long name;
        public long region;
        public long type;
        public long subtype;
        public long address;
        public long titlePhoto;
        public long createdAt;
        public long dateFrom;
        public long dateTo;
        public long visited;
        public long favorited;

        /**
         * Both b() and clone() go through a(), so whichever one a caller uses, the result is typed
         * PlaceColumnInfo and its 15 index fields can be read directly.
         */
        @Override
        public final ColumnInfo b(){
        	return (ColumnInfo) a();
        }

        /**
         * Widening clone to public lets outside code copy the column info; it takes the same path
         * as b().
         */
        @Override
        public final Object clone() {
        	return (Object) a();
        }

        /*package*/ PlaceColumnInfo(String path, Table table) {

            // Each index is also recorded under its field name, so by the end the map and the 15
            // fields hold the same 15 values before the map is handed to a(Map).
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.lng = a(path, table, "Place", "lng");
            indicesMap.put("lng", this.lng);
            this.lat = a(path, table, "Place", "lat");
            indicesMap.put("lat", this.lat);
            this.placeid = a(path, table, "Place", "placeid");
            indicesMap.put("placeid", this.placeid);
            this.desc = a(path, table, "Place", "desc");
            indicesMap.put("desc", this.desc);
            this.name = a(path, table, "Place", "name");
            indicesMap.put("name", this.name);
            this.region = a(path, table, "Place", "region");
            indicesMap.put("region", this.region);
            this.type = a(path, table, "Place", "type");
            indicesMap.put("type", this.type);
            this.subtype = a(path, table, "Place", "subtype");
            indicesMap.put("subtype", this.subtype);
            this.address = a(path, table, "Place", "address");
            indicesMap.put("address", this.address);
            this.titlePhoto = a(path, table, "Place", "titlePhoto");
            indicesMap.put("titlePhoto", this.titlePhoto);
            this.createdAt = a(path, table, "Place", "createdAt");
            indicesMap.put("createdAt", this.createdAt);
            this.dateFrom = a(path, table, "Place", "dateFrom");
            indicesMap.put("dateFrom", this.dateFrom);
            this.dateTo = a(path, table, "Place", "dateTo");
            indicesMap.put("dateTo", this.dateTo);
            this.visited = a(path, table, "Place", "visited");
            indicesMap.put("visited", this.visited);
            this.favorited = a(path, table, "Place", "favorited");
            indicesMap.put("favorited", this.favorited);

            a(indicesMap);
        }

        /**
         * Overwrites every index with the one in src, then passes src.c() on through a(...), so
         * this object ends up matching src in its own fields and in what it inherits. src must be
         * a PlaceColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final PlaceColumnInfo srcCast = (PlaceColumnInfo) src;
            this.lng = srcCast.lng;
            this.lat = srcCast.lat;
            this.placeid = srcCast.placeid;
            this.desc = srcCast.desc;
            this.name = srcCast.name;
            this.region = srcCast.region;
            this.type = srcCast.type;
            this.subtype = srcCast.subtype;
            this.address = srcCast.address;
            this.titlePhoto = srcCast.titlePhoto;
            this.createdAt = srcCast.createdAt;
            this.dateFrom = srcCast.dateFrom;
            this.dateTo = srcCast.dateTo;
            this.visited = srcCast.visited;
            this.favorited = srcCast.favorited;

            a(srcCast.c());
        }

        /**
         * Narrows super.b() to this type; the cast throws ClassCastException if super.b() returns
         * any other ColumnInfo.
         */
        public final PlaceColumnInfo a() {
            return (PlaceColumnInfo) super.b();
        }
    }
    /**
     * Set only in a() and null until then; every accessor dereferences it without a check.
     */
    private PlaceColumnInfo columnInfo;
    /**
     * Also set only in a(). Once it is non-null, a() returns at once, so a second call keeps the
     * first context's values.
     */
    private ProxyState<Place> proxyState;
    /**
     * Lists the 15 names in the same order that createTable adds columns, createRealmObjectSchema
     * adds properties and toString prints them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("lng");
        fieldNamesList.add("lat");
        fieldNamesList.add("placeid");
        fieldNamesList.add("desc");
        fieldNamesList.add("name");
        fieldNamesList.add("region");
        fieldNamesList.add("type");
        fieldNamesList.add("subtype");
        fieldNamesList.add("address");
        fieldNamesList.add("titlePhoto");
        fieldNamesList.add("createdAt");
        fieldNamesList.add("dateFrom");
        fieldNamesList.add("dateTo");
        fieldNamesList.add("visited");
        fieldNamesList.add("favorited");
        FIELD_NAMES = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * proxyState has no field initializer, so a value that a() assigned before this body runs is
     * kept; if a() has not run by then, the call to g() throws NullPointerException.
     */
    PlaceRealmProxy() {
        proxyState.g();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast throws ClassCastException if the context holds column info for another class.
        this.columnInfo = (PlaceColumnInfo) context.c();
        this.proxyState = new ProxyState<Place>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter here, it calls proxyState.a().e() before touching the row, then reads the
     * double at columnInfo.lng from proxyState.b().
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$lng() {
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.lng);
    }

    /**
     * Two paths, shared by every setter except placeid's. When proxyState.f() is true, the value
     * goes to the row's table with the index from row.c() and a final true, and is dropped unless
     * proxyState.c() also holds. Otherwise proxyState.a().e() runs first and the value is written
     * to the row directly.
     */
    @Override
    public void realmSet$lng(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.lng, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.lng, (double) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.lat);
    }

    @Override
    public void realmSet$lat(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.lat, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.lat, (double) value);
        }
    }

    /**
     * Reads the key column with f(), the same read used for region, type and subtype, and narrows
     * the result to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$placeid() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.placeid);
    }

    /**
     * The key cannot be changed through this setter. On the f() path the value is ignored;
     * otherwise the method throws RealmException after the usual proxyState.a().e() call. That is
     * why copy hands placeid to realm.a when the row is made and never calls this setter.
     */
    @Override
    public void realmSet$placeid(int value) {
        if (proxyState.f()) {
            // Primary Key
        } else {
            proxyState.a().e();
            throw new io.realm.exceptions.RealmException("Primary key field 'placeid' cannot be changed after object was created.");
        }
    }

    /**
     * The String getters return k()'s result as is, with no separate null test of the kind the
     * Date getters make.
     */
    @Override
    public String realmGet$desc() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.desc);
    }

    /**
     * A null value gets its own call on each path: the three-argument a on the table when f()
     * holds, and c(columnInfo.desc) on the row otherwise. name, address, titlePhoto and the three
     * Date setters use the same split.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.desc, row.c(), true);
                } else {
                    row.b().a(columnInfo.desc, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.desc);
            } else {
                proxyState.b().a(columnInfo.desc, (java.lang.String) value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.name);
    }

    /**
     * Like desc, this column is added with true as createTable's third argument and must have
     * table.a(...) true in validateTable; all String and Date columns share that pairing.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.name, row.c(), true);
                } else {
                    row.b().a(columnInfo.name, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.name);
            } else {
                proxyState.b().a(columnInfo.name, (java.lang.String) value);
            }
        }
    }

    /**
     * Narrows the value read by f() with (int); the matching setter widens the int with (long) on
     * its direct path.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$region() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.region);
    }

    @Override
    public void realmSet$region(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.region, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            // Widened to long for the direct write; the f() path passes the int itself.
            proxyState.b().a(columnInfo.region, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.type);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.type, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.type, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$subtype() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.subtype);
    }

    @Override
    public void realmSet$subtype(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.subtype, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.subtype, (long) value);
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.address);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.address, row.c(), true);
                } else {
                    row.b().a(columnInfo.address, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.address);
            } else {
                proxyState.b().a(columnInfo.address, (java.lang.String) value);
            }
        }
    }

    @Override
    public String realmGet$titlePhoto() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.titlePhoto);
    }

    @Override
    public void realmSet$titlePhoto(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.titlePhoto, row.c(), true);
                } else {
                    row.b().a(columnInfo.titlePhoto, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.titlePhoto);
            } else {
                proxyState.b().a(columnInfo.titlePhoto, (java.lang.String) value);
            }
        }
    }

    /**
     * Tests b(columnInfo.createdAt) first and returns null when it holds, so j() is asked for a
     * Date only from a cell that passed that test; dateFrom and dateTo use the same order.
     */
    @Override
    public java.util.Date realmGet$createdAt() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAt)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAt);
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.createdAt, row.c(), true);
                } else {
                    row.b().a(columnInfo.createdAt, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAt);
            } else {
                proxyState.b().a(columnInfo.createdAt, (java.util.Date) value);
            }
        }
    }

    @Override
    public java.util.Date realmGet$dateFrom() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.dateFrom)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.dateFrom);
    }

    @Override
    public void realmSet$dateFrom(java.util.Date value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.dateFrom, row.c(), true);
                } else {
                    row.b().a(columnInfo.dateFrom, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.dateFrom);
            } else {
                proxyState.b().a(columnInfo.dateFrom, (java.util.Date) value);
            }
        }
    }

    @Override
    public java.util.Date realmGet$dateTo() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.dateTo)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.dateTo);
    }

    @Override
    public void realmSet$dateTo(java.util.Date value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.dateTo, row.c(), true);
                } else {
                    row.b().a(columnInfo.dateTo, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.dateTo);
            } else {
                proxyState.b().a(columnInfo.dateTo, (java.util.Date) value);
            }
        }
    }

    /**
     * Reads with g() and returns the boolean. Neither this getter nor its setter has a null
     * branch, which matches validateTable's demand that table.a be false for this column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$visited() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.visited);
    }

    @Override
    public void realmSet$visited(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.visited, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.visited, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$favorited() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.favorited);
    }

    @Override
    public void realmSet$favorited(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.favorited, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.favorited, (boolean) value);
        }
    }

    /**
     * Builds the Place schema entry only when realmSchema.c("Place") is false. Otherwise it
     * returns realmSchema.a("Place") untouched, so an existing entry is never compared with the
     * properties listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(final RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Place")) {
            realmObjectSchema = realmSchema.b("Place");
            // The last boolean is true for the double, int and boolean fields and false for the
            // String and Date ones, the reverse of the third argument createTable passes for each
            // column. placeid is the only property with its first two flags set.
            realmObjectSchema.a(new Property("lng", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("lat", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("placeid", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("desc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("region", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("subtype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("titlePhoto", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("dateFrom", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("dateTo", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("visited", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("favorited", RealmFieldType.BOOLEAN, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("Place");
        }
        return realmObjectSchema;
    }

    /**
     * Adds the 15 columns only when sharedRealm.a("class_Place") is false. An existing table is
     * fetched with the same b("class_Place") call and returned without any column check;
     * validateTable makes those checks separately.
     */
    public static Table createTable(final SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.a("class_Place")) {
            table = sharedRealm.b("class_Place");
            // The third argument is true for exactly the String and Date columns, the same ones
            // for which validateTable requires table.a(...) to be true.
            table.a(RealmFieldType.DOUBLE, "lng", false);
            table.a(RealmFieldType.DOUBLE, "lat", false);
            table.a(RealmFieldType.INTEGER, "placeid", false);
            table.a(RealmFieldType.STRING, "desc", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.INTEGER, "region", false);
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.INTEGER, "subtype", false);
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "titlePhoto", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.DATE, "dateFrom", true);
            table.a(RealmFieldType.DATE, "dateTo", true);
            table.a(RealmFieldType.BOOLEAN, "visited", false);
            table.a(RealmFieldType.BOOLEAN, "favorited", false);
            // Both calls run after all columns exist and find placeid by name with
            // table.a("placeid"). validateTable later tests table.j on this same column and
            // compares table.d() with the placeid index.
            table.i(table.a("placeid"));
            table.b("placeid");
        } else {
            table = sharedRealm.b("class_Place");
        }
        return table;
    }

    /**
     * Checks the stored table against the 15-field layout and returns the PlaceColumnInfo built
     * from it. It throws RealmMigrationNeededException at the first mismatch, passing
     * sharedRealm.h() to each one. The checks run in this order: table present, column count,
     * primary key, then each field in FIELD_NAMES order.
     */
    public static PlaceColumnInfo validateTable(final SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails first, before the count or any field is looked at.
        if (!sharedRealm.a("class_Place")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Place' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Place");
        final long columnCount = table.b();
        // Count rule: exactly 15 passes silently, and fewer always throws. More throws unless
        // allowExtraColumns is true, in which case it is only logged. For example, 17 columns with
        // allowExtraColumns true logs "expected 15 but was 17", and validation goes on with all 17
        // entries in columnTypes.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Keyed by name, so the per-field checks below do not depend on the order of the columns
        // in the table.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            // Each column i from 0 to columnCount - 1 adds one entry: the String from table.b(i)
            // as key and the RealmFieldType from table.c(i) as value.
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built here because the primary key check just below compares table.d() with
        // columnInfo.placeid.
        final PlaceColumnInfo columnInfo = new PlaceColumnInfo(sharedRealm.h(), table);

        // A table with no primary key, or with one on another column, fails before any per-field
        // test; in the second case the message names the current key column through
        // table.b(table.d()).
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'placeid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.placeid) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field placeid");
        }

        // Every field passes three tests in turn: presence in columnTypes, an exact
        // RealmFieldType, then table.a(...). The first failure throws with that field named.
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lng' in existing Realm file.");
        }
        // For double, int and boolean fields table.a(...) must be false; for String and Date
        // fields it must be true, matching the third argument createTable used.
        if (table.a(columnInfo.lng)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lat' in existing Realm file.");
        }
        if (table.a(columnInfo.lat)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("placeid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'placeid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("placeid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'placeid' in existing Realm file.");
        }
        // placeid differs from the other int fields. When table.a is true it fails only if
        // table.k(...) is not -1, and then with IllegalStateException rather than
        // RealmMigrationNeededException. It must also pass table.j(...) below, a test no other
        // column gets.
        if (table.a(columnInfo.placeid) && table.k(columnInfo.placeid) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'placeid'. Either maintain the same type for primary key field 'placeid', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("placeid"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'placeid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("desc")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'desc' in existing Realm file.");
        }
        if (!table.a(columnInfo.desc)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.name)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("region")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("region") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'region' in existing Realm file.");
        }
        if (table.a(columnInfo.region)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'region' does support null values in the existing Realm file. Use corresponding boxed type for field 'region' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.a(columnInfo.type)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("subtype")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'subtype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'subtype' in existing Realm file.");
        }
        if (table.a(columnInfo.subtype)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'subtype' does support null values in the existing Realm file. Use corresponding boxed type for field 'subtype' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.a(columnInfo.address)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("titlePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'titlePhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titlePhoto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'titlePhoto' in existing Realm file.");
        }
        if (!table.a(columnInfo.titlePhoto)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'titlePhoto' is required. Either set @Required to field 'titlePhoto' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.a(columnInfo.createdAt)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFrom") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'dateFrom' in existing Realm file.");
        }
        if (!table.a(columnInfo.dateFrom)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateFrom' is required. Either set @Required to field 'dateFrom' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateTo")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateTo") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'dateTo' in existing Realm file.");
        }
        if (!table.a(columnInfo.dateTo)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateTo' is required. Either set @Required to field 'dateTo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("visited")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'visited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'visited' in existing Realm file.");
        }
        if (table.a(columnInfo.visited)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'visited' does support null values in the existing Realm file. Use corresponding boxed type for field 'visited' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("favorited")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'favorited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favorited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'favorited' in existing Realm file.");
        }
        if (table.a(columnInfo.favorited)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'favorited' does support null values in the existing Realm file. Use corresponding boxed type for field 'favorited' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all 15 fields pass; the indices returned are the ones resolved when
        // columnInfo was built above.
        return columnInfo;
    }

    /**
     * createTable and validateTable use the same literal, so renaming the table means changing all
     * three.
     */
    public static String getTableName() {
        return "class_Place";
    }

    /**
     * Returns a managed Place for object in realm by one of four routes: object itself, when it is
     * already a proxy whose realm's f() equals realm.f(); an earlier result cached for the same
     * source; update on the row that already holds its placeid, when update is true and such a row
     * exists; otherwise copy. A proxy whose realm's c differs from realm.c throws
     * IllegalArgumentException before any of these.
     */
    public static Place copyOrUpdate(Realm realm, Place object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).g().a();
            if (otherRealm != null && otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().a() != null && ((RealmObjectProxy) object).g().a().f().equals(realm.f())) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // Checked before any key lookup, so a source met twice within one cache maps to one
        // result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // A cached result comes back without regard to update, so the first route taken for a
            // source wins for the life of the cache.
            return (Place) cachedRealmObject;
        } else {
            Place realmObject = null;
            // canUpdate starts as the caller's flag and is cleared when no row has the key.
            // Example: update true with placeid 42 and no row for 42 gives -1, so control falls to
            // copy, which still receives the original update argument.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(Place.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((PlaceRealmProxyInterface) object).realmGet$placeid());
                // -1 means no row with this primary key exists
                if (rowIndex != -1L) {
                    try {
                        // The context object is filled before the proxy is built, the same object
                        // a() reads through BaseRealm.g.get(). f() is called on it in finally
                        // whether or not construction throws, and the new proxy is cached before
                        // update runs.
                        objectContext.a(realm, table.f(rowIndex), realm.f.a(Place.class), false, Collections.<String> emptyList());
                        realmObject = new PlaceRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update receives the proxy just built over the row that already has this key.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row through realm.a with the source's placeid, caches the result, copies the
     * other 14 fields and returns it; a source already in the cache gets its earlier copy instead.
     * placeid is never set afterwards, because realmSet$placeid throws on a proxy outside the f()
     * path.
     */
    public static Place copy(Realm realm, Place newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Place) cachedRealmObject;
        } else {
            Place realmObject = realm.a(Place.class, ((PlaceRealmProxyInterface) newObject).realmGet$placeid(), false, Collections.<String>emptyList());
            // Caching before the setters run means a repeat lookup of newObject in the same cache
            // returns this object even while it is still being filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PlaceRealmProxyInterface) realmObject).realmSet$lng(((PlaceRealmProxyInterface) newObject).realmGet$lng());
            ((PlaceRealmProxyInterface) realmObject).realmSet$lat(((PlaceRealmProxyInterface) newObject).realmGet$lat());
            ((PlaceRealmProxyInterface) realmObject).realmSet$desc(((PlaceRealmProxyInterface) newObject).realmGet$desc());
            ((PlaceRealmProxyInterface) realmObject).realmSet$name(((PlaceRealmProxyInterface) newObject).realmGet$name());
            ((PlaceRealmProxyInterface) realmObject).realmSet$region(((PlaceRealmProxyInterface) newObject).realmGet$region());
            ((PlaceRealmProxyInterface) realmObject).realmSet$type(((PlaceRealmProxyInterface) newObject).realmGet$type());
            ((PlaceRealmProxyInterface) realmObject).realmSet$subtype(((PlaceRealmProxyInterface) newObject).realmGet$subtype());
            ((PlaceRealmProxyInterface) realmObject).realmSet$address(((PlaceRealmProxyInterface) newObject).realmGet$address());
            ((PlaceRealmProxyInterface) realmObject).realmSet$titlePhoto(((PlaceRealmProxyInterface) newObject).realmGet$titlePhoto());
            ((PlaceRealmProxyInterface) realmObject).realmSet$createdAt(((PlaceRealmProxyInterface) newObject).realmGet$createdAt());
            ((PlaceRealmProxyInterface) realmObject).realmSet$dateFrom(((PlaceRealmProxyInterface) newObject).realmGet$dateFrom());
            ((PlaceRealmProxyInterface) realmObject).realmSet$dateTo(((PlaceRealmProxyInterface) newObject).realmGet$dateTo());
            ((PlaceRealmProxyInterface) realmObject).realmSet$visited(((PlaceRealmProxyInterface) newObject).realmGet$visited());
            ((PlaceRealmProxyInterface) realmObject).realmSet$favorited(((PlaceRealmProxyInterface) newObject).realmGet$favorited());
            return realmObject;
        }
    }

    /**
     * Builds a plain Place holding realmObject's values, and unlike copy and update it also copies
     * placeid. A null input, or a currentDepth above maxDepth, yields null. Example with maxDepth
     * 3: depth 4 gives null; an object cached at depth 2 and met again at depth 1 is refilled and
     * its cached depth becomes 1; meeting it later at depth 3 returns the cached copy as is.
     */
    public static Place createDetachedCopy(Place realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Place unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (Place) cachedObject.b;
            } else {
                unmanagedObject = (Place) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new copy is cached with its depth before its fields are set, so a repeat visit
            // through the same cache finds it.
            unmanagedObject = new Place();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$lng(((PlaceRealmProxyInterface) realmObject).realmGet$lng());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$lat(((PlaceRealmProxyInterface) realmObject).realmGet$lat());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$placeid(((PlaceRealmProxyInterface) realmObject).realmGet$placeid());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$desc(((PlaceRealmProxyInterface) realmObject).realmGet$desc());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$name(((PlaceRealmProxyInterface) realmObject).realmGet$name());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$region(((PlaceRealmProxyInterface) realmObject).realmGet$region());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$type(((PlaceRealmProxyInterface) realmObject).realmGet$type());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$subtype(((PlaceRealmProxyInterface) realmObject).realmGet$subtype());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$address(((PlaceRealmProxyInterface) realmObject).realmGet$address());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$titlePhoto(((PlaceRealmProxyInterface) realmObject).realmGet$titlePhoto());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$createdAt(((PlaceRealmProxyInterface) realmObject).realmGet$createdAt());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$dateFrom(((PlaceRealmProxyInterface) realmObject).realmGet$dateFrom());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$dateTo(((PlaceRealmProxyInterface) realmObject).realmGet$dateTo());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$visited(((PlaceRealmProxyInterface) realmObject).realmGet$visited());
        ((PlaceRealmProxyInterface) unmanagedObject).realmSet$favorited(((PlaceRealmProxyInterface) realmObject).realmGet$favorited());
        return unmanagedObject;
    }

    /**
     * Overwrites the 14 non-key fields of realmObject with newObject's values and returns
     * realmObject. placeid is left alone: copyOrUpdate reaches here only after finding realmObject
     * by that same key, and realmSet$placeid would throw on the direct path.
     */
    static Place update(Realm realm, Place realmObject, Place newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PlaceRealmProxyInterface) realmObject).realmSet$lng(((PlaceRealmProxyInterface) newObject).realmGet$lng());
        ((PlaceRealmProxyInterface) realmObject).realmSet$lat(((PlaceRealmProxyInterface) newObject).realmGet$lat());
        ((PlaceRealmProxyInterface) realmObject).realmSet$desc(((PlaceRealmProxyInterface) newObject).realmGet$desc());
        ((PlaceRealmProxyInterface) realmObject).realmSet$name(((PlaceRealmProxyInterface) newObject).realmGet$name());
        ((PlaceRealmProxyInterface) realmObject).realmSet$region(((PlaceRealmProxyInterface) newObject).realmGet$region());
        ((PlaceRealmProxyInterface) realmObject).realmSet$type(((PlaceRealmProxyInterface) newObject).realmGet$type());
        ((PlaceRealmProxyInterface) realmObject).realmSet$subtype(((PlaceRealmProxyInterface) newObject).realmGet$subtype());
        ((PlaceRealmProxyInterface) realmObject).realmSet$address(((PlaceRealmProxyInterface) newObject).realmGet$address());
        ((PlaceRealmProxyInterface) realmObject).realmSet$titlePhoto(((PlaceRealmProxyInterface) newObject).realmGet$titlePhoto());
        ((PlaceRealmProxyInterface) realmObject).realmSet$createdAt(((PlaceRealmProxyInterface) newObject).realmGet$createdAt());
        ((PlaceRealmProxyInterface) realmObject).realmSet$dateFrom(((PlaceRealmProxyInterface) newObject).realmGet$dateFrom());
        ((PlaceRealmProxyInterface) realmObject).realmSet$dateTo(((PlaceRealmProxyInterface) newObject).realmGet$dateTo());
        ((PlaceRealmProxyInterface) realmObject).realmSet$visited(((PlaceRealmProxyInterface) newObject).realmGet$visited());
        ((PlaceRealmProxyInterface) realmObject).realmSet$favorited(((PlaceRealmProxyInterface) newObject).realmGet$favorited());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it gives one
     * {name:value} group per field inside "Place = [...]", in FIELD_NAMES order, e.g. Place =
     * [{lng:17.1},{lat:48.1},{placeid:7},{desc:null},...]; null Strings and Dates print as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Place = [");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeid:");
        stringBuilder.append(realmGet$placeid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtype:");
        stringBuilder.append(realmGet$subtype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titlePhoto:");
        stringBuilder.append(realmGet$titlePhoto() != null ? realmGet$titlePhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visited:");
        stringBuilder.append(realmGet$visited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favorited:");
        stringBuilder.append(realmGet$favorited());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate calls a() on it for incoming proxies to get the BaseRealm
     * they hold.
     */
    @Override
    public ProxyState g() {
        return proxyState;
    }

    /**
     * Mixes the string from proxyState.a().f(), the string i() returns for the row's table and the
     * row index, using a 17/31 scheme in which null strings count as 0. The row index is folded to
     * 32 bits by xoring its halves, so index 5 gives 5 and index 4294967297 gives 0.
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
     * Compares the same three values that hashCode mixes, so equal proxies hash alike. The
     * getClass() test means a plain Place, or any other class, never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceRealmProxy aPlace = (PlaceRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aPlace.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aPlace.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Decided last, after both strings match, so two distinct proxy objects on the same row of
        // the same table compare equal.
        return proxyState.b().c() == aPlace.proxyState.b().c();
    }
}
