/*
 * Binds the PlaceDetail model to a stored table of 27 columns through three layers: a nested
 * holder of column indexes, per-field getters and setters that read and write one row through
 * proxyState, and static helpers that build, check, copy and detach rows. createRealmObjectSchema
 * and createTable add the schema entry and the table only when they are absent, and validateTable
 * checks an existing table and returns the column indexes that every accessor later reads from
 * columnInfo. Each proxy takes columnInfo and proxyState in a() from the context object returned
 * by BaseRealm.g.get(). copyOrUpdate passes values to that same context before it constructs a
 * proxy, and calls f() on it in a finally block. copyOrUpdate then hands the work to update, which
 * overwrites a row found by placeid, or to copy, which creates a new row, while createDetachedCopy
 * builds plain PlaceDetail objects down to a chosen depth.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.ImageDetail;
import sk.calbelix.tamto.api.models.PlaceDetail;

/**
 * Maps PlaceDetail's fields onto the 27 columns of class_PlaceDetail, each accessor named after
 * its column.
 */
@SuppressWarnings("all")
public class PlaceDetailRealmProxy extends PlaceDetail
        implements RealmObjectProxy, PlaceDetailRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, resolved against a given table, plus a
     * name-to-index map that is handed to the base class. Every accessor in the proxy takes its
     * column index from here. A field added to the model therefore needs a new field here, a
     * lookup line in the constructor, a copy line in a(ColumnInfo), and the literal count 27
     * changed where it appears.
     */
    static final class PlaceDetailColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * These indexes are declared in the same order as FIELD_NAMES, createTable and
         * createRealmObjectSchema. Each one is set once in the constructor and replaced as a group
         * by a(ColumnInfo).
         */
        public long lngColumn;
        public long latColumn;
        /**
         * validateTable compares this index with the table's primary-key column from table.d(), so
         * it must point at the column createTable marks for placeid.
         */
        public long placeidColumn;
        public long descColumn;
        public long nameColumn;
        public long typeColumn;
        public long regionColumn;
        public long addressColumn;
        public long hoursMoreColumn;
        public long phone2Column;
        public long mailColumn;
        /**
         * Index of a list column. getAdmissionList and setAdmissions both reach the link data
         * through it with the row's n method.
         */
        public long admissionsColumn;
        public long admissionWarningColumn;
        public long fbsiteColumn;
        public long booksiteColumn;
        public long titlePhotoColumn;
        public long facilitiesColumn;
        public long facilitiesMoreColumn;
        /**
         * Index of the contacts list column, used by getContactList and setContacts.
         */
        public long contactsColumn;
        public long activeColumn;
        public long rejectedColumn;
        /**
         * The Java field drops the underscore, but the lookup, the map key and every schema call
         * use the name user_id.
         */
        public long userIdColumn;
        public long acceptedAtColumn;
        public long createdAtColumn;
        public long updatedAtColumn;
        /**
         * Index of the photos list column. The accessors are named getImageDetails and
         * setImageDetails, not after photos, so a search for photos will not find them.
         */
        public long photosColumn;
        /**
         * Index of the hours list column, read by getHours and setHours.
         */
        public long hoursColumn;

        /**
         * Resolves each of the 27 indexes with a(path, table, "PlaceDetail", name) and stores the
         * same value in indicesMap under the schema name. The map's initial capacity of 27 equals
         * the column count. The typed fields and the map are filled in the same loop-free
         * sequence, so both always hold matching values for a given name.
         */
        PlaceDetailColumnInfo(String path, Table table) {
            // Keyed by schema names, not Java field names, so the user_id entry is found under
            // "user_id" and not under "userId".
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            this.lngColumn = a(path, table, "PlaceDetail", "lng");
            indicesMap.put("lng", this.lngColumn);
            this.latColumn = a(path, table, "PlaceDetail", "lat");
            indicesMap.put("lat", this.latColumn);
            this.placeidColumn = a(path, table, "PlaceDetail", "placeid");
            indicesMap.put("placeid", this.placeidColumn);
            this.descColumn = a(path, table, "PlaceDetail", "desc");
            indicesMap.put("desc", this.descColumn);
            this.nameColumn = a(path, table, "PlaceDetail", "name");
            indicesMap.put("name", this.nameColumn);
            this.typeColumn = a(path, table, "PlaceDetail", "type");
            indicesMap.put("type", this.typeColumn);
            this.regionColumn = a(path, table, "PlaceDetail", "region");
            indicesMap.put("region", this.regionColumn);
            this.addressColumn = a(path, table, "PlaceDetail", "address");
            indicesMap.put("address", this.addressColumn);
            this.hoursMoreColumn = a(path, table, "PlaceDetail", "hoursMore");
            indicesMap.put("hoursMore", this.hoursMoreColumn);
            this.phone2Column = a(path, table, "PlaceDetail", "phone2");
            indicesMap.put("phone2", this.phone2Column);
            this.mailColumn = a(path, table, "PlaceDetail", "mail");
            indicesMap.put("mail", this.mailColumn);
            this.admissionsColumn = a(path, table, "PlaceDetail", "admissions");
            indicesMap.put("admissions", this.admissionsColumn);
            this.admissionWarningColumn = a(path, table, "PlaceDetail", "admissionWarning");
            indicesMap.put("admissionWarning", this.admissionWarningColumn);
            this.fbsiteColumn = a(path, table, "PlaceDetail", "fbsite");
            indicesMap.put("fbsite", this.fbsiteColumn);
            this.booksiteColumn = a(path, table, "PlaceDetail", "booksite");
            indicesMap.put("booksite", this.booksiteColumn);
            this.titlePhotoColumn = a(path, table, "PlaceDetail", "titlePhoto");
            indicesMap.put("titlePhoto", this.titlePhotoColumn);
            this.facilitiesColumn = a(path, table, "PlaceDetail", "facilities");
            indicesMap.put("facilities", this.facilitiesColumn);
            this.facilitiesMoreColumn = a(path, table, "PlaceDetail", "facilitiesMore");
            indicesMap.put("facilitiesMore", this.facilitiesMoreColumn);
            this.contactsColumn = a(path, table, "PlaceDetail", "contacts");
            indicesMap.put("contacts", this.contactsColumn);
            this.activeColumn = a(path, table, "PlaceDetail", "active");
            indicesMap.put("active", this.activeColumn);
            this.rejectedColumn = a(path, table, "PlaceDetail", "rejected");
            indicesMap.put("rejected", this.rejectedColumn);
            // The only lookup whose schema name differs from the Java field name. It matches the
            // spelling used in createTable, createRealmObjectSchema and validateTable.
            this.userIdColumn = a(path, table, "PlaceDetail", "user_id");
            indicesMap.put("user_id", this.userIdColumn);
            this.acceptedAtColumn = a(path, table, "PlaceDetail", "acceptedAt");
            indicesMap.put("acceptedAt", this.acceptedAtColumn);
            this.createdAtColumn = a(path, table, "PlaceDetail", "createdAt");
            indicesMap.put("createdAt", this.createdAtColumn);
            this.updatedAtColumn = a(path, table, "PlaceDetail", "updatedAt");
            indicesMap.put("updatedAt", this.updatedAtColumn);
            this.photosColumn = a(path, table, "PlaceDetail", "photos");
            indicesMap.put("photos", this.photosColumn);
            this.hoursColumn = a(path, table, "PlaceDetail", "hours");
            indicesMap.put("hours", this.hoursColumn);

            // Handed over last, so the base class receives the map only after it holds all 27
            // entries.
            a(indicesMap);
        }

        /**
         * Overwrites every typed index with those of src, then passes src1.c() to the base class's
         * a. src must be a PlaceDetailColumnInfo or the cast throws ClassCastException before any
         * field changes. A field added above but left out of this list would keep its old index
         * after the call, while the base-class map would already hold the new one.
         */
        @Override
        public final void a(ColumnInfo src) {
            // The cast happens first, so a wrong type fails without leaving a half-copied object.
            final PlaceDetailColumnInfo src1 = (PlaceDetailColumnInfo) src;
            this.lngColumn = src1.lngColumn;
            this.latColumn = src1.latColumn;
            this.placeidColumn = src1.placeidColumn;
            this.descColumn = src1.descColumn;
            this.nameColumn = src1.nameColumn;
            this.typeColumn = src1.typeColumn;
            this.regionColumn = src1.regionColumn;
            this.addressColumn = src1.addressColumn;
            this.hoursMoreColumn = src1.hoursMoreColumn;
            this.phone2Column = src1.phone2Column;
            this.mailColumn = src1.mailColumn;
            this.admissionsColumn = src1.admissionsColumn;
            this.admissionWarningColumn = src1.admissionWarningColumn;
            this.fbsiteColumn = src1.fbsiteColumn;
            this.booksiteColumn = src1.booksiteColumn;
            this.titlePhotoColumn = src1.titlePhotoColumn;
            this.facilitiesColumn = src1.facilitiesColumn;
            this.facilitiesMoreColumn = src1.facilitiesMoreColumn;
            this.contactsColumn = src1.contactsColumn;
            this.activeColumn = src1.activeColumn;
            this.rejectedColumn = src1.rejectedColumn;
            this.userIdColumn = src1.userIdColumn;
            this.acceptedAtColumn = src1.acceptedAtColumn;
            this.createdAtColumn = src1.createdAtColumn;
            this.updatedAtColumn = src1.updatedAtColumn;
            this.photosColumn = src1.photosColumn;
            this.hoursColumn = src1.hoursColumn;

            // The base class's data is copied after the typed fields, from src1.c().
            a(src1.c());
        }

        /**
         * Calls super.b() explicitly. This class overrides b() to call copy(), so an unqualified
         * b() here would recurse until the stack overflows. The result of the base method is cast
         * back to this type.
         */
        public final PlaceDetailColumnInfo copy() {
            return (PlaceDetailColumnInfo) super.b();
        }

        /**
         * Routes the base class's b() through copy(), so a caller that holds only a ColumnInfo
         * still gets a PlaceDetailColumnInfo back.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * clone() returns the same kind of object as copy() and b(), which lets the Cloneable
         * declaration above produce this type too.
         */
        @Override
        public Object clone() {
            return copy();
        }
    }
    /**
     * Column indexes for this proxy's table. They are assigned in a() from the context, not in the
     * constructor, and every getter and setter reads them.
     */
    private PlaceDetailColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row, and every accessor goes through it. It is null until
     * a() runs, and a() returns early once it is set, so it is assigned at most once per proxy.
     */
    private ProxyState<PlaceDetail> proxyState;
    /**
     * Built on the first call to getAdmissionList and returned unchanged on every later call. The
     * contacts2, photos2 and hours2 fields below follow the same rule for their own columns.
     */
    private RealmList<Admission> admissions2;
    private RealmList<Contact> contacts2;
    private RealmList<ImageDetail> photos2;
    private RealmList<Hours> hours2;

    /**
     * The 27 persisted field names, in the same order as the column indexes and with user_id
     * spelled as in the schema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lng");
        fieldNames.add("lat");
        fieldNames.add("placeid");
        fieldNames.add("desc");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("region");
        fieldNames.add("address");
        fieldNames.add("hoursMore");
        fieldNames.add("phone2");
        fieldNames.add("mail");
        fieldNames.add("admissions");
        fieldNames.add("admissionWarning");
        fieldNames.add("fbsite");
        fieldNames.add("booksite");
        fieldNames.add("titlePhoto");
        fieldNames.add("facilities");
        fieldNames.add("facilitiesMore");
        fieldNames.add("contacts");
        fieldNames.add("active");
        fieldNames.add("rejected");
        fieldNames.add("user_id");
        fieldNames.add("acceptedAt");
        fieldNames.add("createdAt");
        fieldNames.add("updatedAt");
        fieldNames.add("photos");
        fieldNames.add("hours");
        // Wrapped as unmodifiable, so any attempt to add or remove a name through this list throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls g() on proxyState, so proxyState must already be non-null when this body runs. Within
     * this class, only a() assigns that field.
     */
    PlaceDetailRealmProxy() {
        proxyState.g();
    }

    @SuppressWarnings("cast")
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // columnInfo is set before proxyState, so if the cast fails both fields stay null and a
        // later call to a() tries again.
        this.columnInfo = (PlaceDetailColumnInfo) context.c();
        this.proxyState = new ProxyState<PlaceDetail>(this);
        // The context's a() result is cast to BaseRealm before it is stored, so it must be a
        // BaseRealm instance.
        proxyState.a((BaseRealm) context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$lng() {
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.lngColumn);
    }

    @Override
    public void realmSet$lng(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.lngColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.lngColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$lat() {
        proxyState.a().e();
        return (double) proxyState.b().i(columnInfo.latColumn);
    }

    @Override
    public void realmSet$lat(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.latColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.latColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$placeid() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.placeidColumn);
    }

    @Override
    public void realmSet$placeid(int value) {
        if (proxyState.f()) {
            // Primary key
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'placeid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$desc() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.descColumn);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // Null is tested before the write because the table takes a different call for
                // null than for text.
                if (value == null) {
                    row.b().a(columnInfo.descColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.descColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // On the direct path, null goes to the row's c method with only the column,
                // without a value.
                proxyState.b().c(columnInfo.descColumn);
            } else {
                proxyState.b().a(columnInfo.descColumn, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.nameColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.nameColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameColumn);
            } else {
                proxyState.b().a(columnInfo.nameColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.typeColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.typeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$region() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.regionColumn);
    }

    @Override
    public void realmSet$region(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.regionColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.regionColumn, value);
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.addressColumn);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.addressColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.addressColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressColumn);
            } else {
                proxyState.b().a(columnInfo.addressColumn, value);
            }
        }
    }

    @Override
    public String realmGet$hoursMore() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.hoursMoreColumn);
    }

    @Override
    public void realmSet$hoursMore(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.hoursMoreColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.hoursMoreColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.hoursMoreColumn);
            } else {
                proxyState.b().a(columnInfo.hoursMoreColumn, value);
            }
        }
    }

    @Override
    public String realmGet$phone2() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.phone2Column);
    }

    @Override
    public void realmSet$phone2(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.phone2Column, row.c(), true);
                } else {
                    row.b().a(columnInfo.phone2Column, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.phone2Column);
            } else {
                proxyState.b().a(columnInfo.phone2Column, value);
            }
        }
    }

    @Override
    public String realmGet$mail() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.mailColumn);
    }

    @Override
    public void realmSet$mail(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.mailColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.mailColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.mailColumn);
            } else {
                proxyState.b().a(columnInfo.mailColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Admission> getAdmissionList() {
        proxyState.a().e();
        if (admissions2 != null) {
            return admissions2;
        } else {
            LinkView link = proxyState.b().n(columnInfo.admissionsColumn);
            // The new list is given the element class, the link view and the realm, and it is kept
            // so that repeated calls share a single object.
            admissions2 = new RealmList<Admission>(Admission.class, link, proxyState.a());
            return admissions2;
        }
    }

    @Override
    public void setAdmissions(RealmList<Admission> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("admissions")) {
                return;
            }
            // Example: a two-item list whose first item passes RealmObject.c and whose second does
            // not becomes a new list holding the first item and realm.a(second), in that order.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Admission> original = value;
                // A new list is built instead of editing the caller's list, so the caller's list
                // object keeps its original items.
                value = new RealmList<Admission>();
                for (Admission item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both paths meet here. On the f() path this point is reached only after the checks and
        // the rebuild above.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.admissionsColumn);
        // links.a() runs before the null check, so a null value still reaches it. An exception in
        // the loop below comes after this call and after the links.b calls made for earlier items.
        links.a();
        if (value == null) {
            return;
        }
        // Each item must pass both RealmObject.c and RealmObject.b, and its proxy's realm must be
        // this proxy's realm by reference, before its row index from c() is passed to links.b.
        // Items are handed to links.b in the order they appear in value.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // Compared with !=, so two distinct realm objects fail this check even if they have
            // the same path.
            if (((RealmObjectProxy)linkedObject).g().a() != proxyState.a())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.b(((RealmObjectProxy)linkedObject).g().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$admissionWarning() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.admissionWarningColumn);
    }

    @Override
    public void realmSet$admissionWarning(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.admissionWarningColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.admissionWarningColumn, value);
        }
    }

    @Override
    public String realmGet$fbsite() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.fbsiteColumn);
    }

    @Override
    public void realmSet$fbsite(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.fbsiteColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.fbsiteColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fbsiteColumn);
            } else {
                proxyState.b().a(columnInfo.fbsiteColumn, value);
            }
        }
    }

    @Override
    public String realmGet$booksite() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.booksiteColumn);
    }

    @Override
    public void realmSet$booksite(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.booksiteColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.booksiteColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.booksiteColumn);
            } else {
                proxyState.b().a(columnInfo.booksiteColumn, value);
            }
        }
    }

    @Override
    public String realmGet$titlePhoto() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.titlePhotoColumn);
    }

    @Override
    public void realmSet$titlePhoto(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.titlePhotoColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.titlePhotoColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.titlePhotoColumn);
            } else {
                proxyState.b().a(columnInfo.titlePhotoColumn, value);
            }
        }
    }

    @Override
    public String realmGet$facilities() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.facilitiesColumn);
    }

    @Override
    public void realmSet$facilities(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.facilitiesColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.facilitiesColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.facilitiesColumn);
            } else {
                proxyState.b().a(columnInfo.facilitiesColumn, value);
            }
        }
    }

    @Override
    public String realmGet$facilitiesMore() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.facilitiesMoreColumn);
    }

    @Override
    public void realmSet$facilitiesMore(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.facilitiesMoreColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.facilitiesMoreColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.facilitiesMoreColumn);
            } else {
                proxyState.b().a(columnInfo.facilitiesMoreColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Contact> getContactList() {
        proxyState.a().e();
        if (contacts2 != null) {
            return contacts2;
        } else {
            LinkView link = proxyState.b().n(columnInfo.contactsColumn);
            contacts2 = new RealmList<Contact>(Contact.class, link, proxyState.a());
            return contacts2;
        }
    }

    @Override
    public void setContacts(RealmList<Contact> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("contacts")) {
                return;
            }
            // An unmanaged list is rebuilt only on the f() path. On the other path it goes
            // straight to the checks below, where any unmanaged item makes the loop throw.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Contact> original = value;
                value = new RealmList<Contact>();
                for (Contact item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.contactsColumn);
        // Runs before the null return, so setContacts(null) still reaches links.a().
        links.a();
        if (value == null) {
            return;
        }
        // Throws IllegalArgumentException on the first item that fails a check. Items before it
        // have already been passed to links.b.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).g().a() != proxyState.a())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.b(((RealmObjectProxy)linkedObject).g().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$active() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.activeColumn);
    }

    @Override
    public void realmSet$active(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.activeColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.activeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$rejected() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.rejectedColumn);
    }

    @Override
    public void realmSet$rejected(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.rejectedColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.rejectedColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$user_id() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.userIdColumn);
    }

    @Override
    public void realmSet$user_id(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.userIdColumn, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.userIdColumn, value);
        }
    }

    /**
     * Reads acceptedAt. When b reports the cell as null it
     * returns null; j is only called for a non-null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$acceptedAt() {
        proxyState.a().e();
        return proxyState.b().b(columnInfo.acceptedAtColumn) ? null : (Date) proxyState.b().j(columnInfo.acceptedAtColumn);
    }

    @Override
    public void realmSet$acceptedAt(Date value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.acceptedAtColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.acceptedAtColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.acceptedAtColumn);
            } else {
                proxyState.b().a(columnInfo.acceptedAtColumn, value);
            }
        }
    }

    /**
     * Reads createdAt.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createdAt() {
        proxyState.a().e();
        // Same order as realmGet$acceptedAt: b on the column decides between null and reading the
        // value with j.
        return proxyState.b().b(columnInfo.createdAtColumn) ? null : (Date) proxyState.b().j(columnInfo.createdAtColumn);
    }

    /**
     * Writes createdAt.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        // Same null split as realmSet$acceptedAt, on createdAtColumn.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.createdAtColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.createdAtColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAtColumn);
            } else {
                proxyState.b().a(columnInfo.createdAtColumn, value);
            }
        }
    }

    /**
     * Reads updatedAt.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updatedAt() {
        proxyState.a().e();
        // Same b-then-j read as the other two Date getters.
        return proxyState.b().b(columnInfo.updatedAtColumn) ? null : (Date) proxyState.b().j(columnInfo.updatedAtColumn);
    }

    /**
     * Writes updatedAt.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        // Same null split as the other Date setters, on updatedAtColumn.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.updatedAtColumn, row.c(), true);
                } else {
                    row.b().a(columnInfo.updatedAtColumn, row.c(),
                        value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.updatedAtColumn);
            } else {
                proxyState.b().a(columnInfo.updatedAtColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ImageDetail> getImageDetails() {
        proxyState.a().e();
        if (photos2 != null) {
            return photos2;
        } else {
            LinkView link = proxyState.b().n(columnInfo.photosColumn);
            photos2 = new RealmList<ImageDetail>(ImageDetail.class, link, proxyState.a());
            return photos2;
        }
    }

    @Override
    public void setImageDetails(RealmList<ImageDetail> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("photos")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<ImageDetail> original = value;
                value = new RealmList<ImageDetail>();
                for (ImageDetail item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.photosColumn);
        // Runs before the null return, so a null argument still reaches links.a().
        links.a();
        if (value == null) {
            return;
        }
        // Each ImageDetail must pass RealmObject.c and RealmObject.b and belong to this realm
        // instance, or IllegalArgumentException is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).g().a() != proxyState.a())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.b(((RealmObjectProxy)linkedObject).g().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Hours> getHours() {
        proxyState.a().e();
        if (hours2 != null) {
            return hours2;
        } else {
            LinkView link = proxyState.b().n(columnInfo.hoursColumn);
            hours2 = new RealmList<Hours>(Hours.class, link, proxyState.a());
            return hours2;
        }
    }

    @Override
    public void setHours(RealmList<Hours> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("hours")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Hours> original = value;
                value = new RealmList<Hours>();
                for (Hours item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.hoursColumn);
        // Runs before the null return, so setHours(null) still reaches links.a().
        links.a();
        if (value == null) {
            return;
        }
        // Items reach links.b in list order, after the same two checks as in the other list
        // setters.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).g().a() != proxyState.a())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.b(((RealmObjectProxy)linkedObject).g().b().c());
        }
    }

    /**
     * Returns the schema entry for PlaceDetail and adds it with all 27 properties only when
     * realmSchema.c("PlaceDetail") is false. An existing entry is returned as it is, without
     * comparing its properties. For each list property the target class is created through its own
     * proxy when c reports it absent, and only then looked up with realmSchema.a.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema obj;
        if (!realmSchema.c("PlaceDetail")) {
            obj = realmSchema.b("PlaceDetail");
            // The three booleans follow a fixed pattern: placeid is the only property with the
            // first two set to true; the last one is true for double and int properties and false
            // for String and Date properties. That last flag is the opposite of the flag
            // createTable passes for the same columns.
            obj.a(new Property("lng", RealmFieldType.DOUBLE, false, false, true));
            obj.a(new Property("lat", RealmFieldType.DOUBLE, false, false, true));
            // The only property with all three flags true. It matches the extra placeid steps at
            // the end of createTable.
            obj.a(new Property("placeid", RealmFieldType.INTEGER, true, true, true));
            obj.a(new Property("desc", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("name", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("type", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("region", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("address", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("hoursMore", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("phone2", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("mail", RealmFieldType.STRING, false, false, false));
            // Admission must be in the schema before realmSchema.a("Admission") supplies the
            // target of the list property below.
            if (!realmSchema.c("Admission")) {
                AdmissionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            obj.a(new Property("admissions", RealmFieldType.LIST, realmSchema.a("Admission")));
            obj.a(new Property("admissionWarning", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("fbsite", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("booksite", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("titlePhoto", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("facilities", RealmFieldType.STRING, false, false, false));
            obj.a(new Property("facilitiesMore", RealmFieldType.STRING, false, false, false));
            // Same ordering rule for Contact: it is created first if missing, then used as the
            // target of the contacts list.
            if (!realmSchema.c("Contact")) {
                ContactRealmProxy.createRealmObjectSchema(realmSchema);
            }
            obj.a(new Property("contacts", RealmFieldType.LIST, realmSchema.a("Contact")));
            obj.a(new Property("active", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("rejected", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            obj.a(new Property("acceptedAt", RealmFieldType.DATE, false, false, false));
            obj.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            obj.a(new Property("updatedAt", RealmFieldType.DATE, false, false, false));
            // ImageDetail is ensured before the photos list refers to it.
            if (!realmSchema.c("ImageDetail")) {
                ImageDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            obj.a(new Property("photos", RealmFieldType.LIST, realmSchema.a("ImageDetail")));
            // Hours is ensured before the hours list refers to it.
            if (!realmSchema.c("Hours")) {
                HoursRealmProxy.createRealmObjectSchema(realmSchema);
            }
            obj.a(new Property("hours", RealmFieldType.LIST, realmSchema.a("Hours")));
        } else {
            // Existing entry returned unchanged. None of the property lines above run on this
            // path.
            obj = realmSchema.a("PlaceDetail");
        }
        return obj;
    }

    /**
     * Creates class_PlaceDetail with its 27 columns when sharedRealm.a reports it missing, and
     * otherwise returns the existing table unchanged. The third argument of each table.a call is
     * true for String and Date columns and false for double and int columns. validateTable later
     * requires exactly that pattern from table.a on each column. List columns take their target
     * table as the third argument, so each target table is created first when it is missing.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_PlaceDetail")) {
            table = sharedRealm.b("class_PlaceDetail");
            table.a(RealmFieldType.DOUBLE, "lng", false);
            table.a(RealmFieldType.DOUBLE, "lat", false);
            // placeid is added like the other int columns, with false. The primary-key steps for
            // it come only after all 27 columns exist.
            table.a(RealmFieldType.INTEGER, "placeid", false);
            table.a(RealmFieldType.STRING, "desc", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.INTEGER, "region", false);
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "hoursMore", true);
            table.a(RealmFieldType.STRING, "phone2", true);
            table.a(RealmFieldType.STRING, "mail", true);
            // class_Admission must exist before sharedRealm.b("class_Admission") supplies the link
            // target of the admissions column.
            if (!sharedRealm.a("class_Admission")) {
                AdmissionRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "admissions", sharedRealm.b("class_Admission"));
            table.a(RealmFieldType.INTEGER, "admissionWarning", false);
            table.a(RealmFieldType.STRING, "fbsite", true);
            table.a(RealmFieldType.STRING, "booksite", true);
            table.a(RealmFieldType.STRING, "titlePhoto", true);
            table.a(RealmFieldType.STRING, "facilities", true);
            table.a(RealmFieldType.STRING, "facilitiesMore", true);
            // Same rule for class_Contact, which is created through its own proxy if it is
            // missing.
            if (!sharedRealm.a("class_Contact")) {
                ContactRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "contacts", sharedRealm.b("class_Contact"));
            table.a(RealmFieldType.INTEGER, "active", false);
            table.a(RealmFieldType.INTEGER, "rejected", false);
            table.a(RealmFieldType.INTEGER, "user_id", false);
            // Date columns take true, like String columns, which matches the null branches in the
            // Date setters.
            table.a(RealmFieldType.DATE, "acceptedAt", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.DATE, "updatedAt", true);
            // class_ImageDetail is ensured before the photos column links to it.
            if (!sharedRealm.a("class_ImageDetail")) {
                ImageDetailRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "photos", sharedRealm.b("class_ImageDetail"));
            // class_Hours is ensured before the hours column links to it.
            if (!sharedRealm.a("class_Hours")) {
                HoursRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "hours", sharedRealm.b("class_Hours"));
            // After all columns exist, placeid's index, found by name with table.a, is passed to
            // table.i, and the name itself to table.b. validateTable checks three things about
            // placeid: table.e() must be true, table.d() must be its column, and table.j must hold
            // for its index.
            table.i(table.a("placeid"));
            table.b("placeid");
        } else {
            // The existing table is returned without checking its columns. That check is left to
            // validateTable.
            table = sharedRealm.b("class_PlaceDetail");
        }
        return table;
    }

    /**
     * Checks that an existing class_PlaceDetail table matches this model and returns a new
     * PlaceDetailColumnInfo built from it. Any mismatch throws, mostly a
     * RealmMigrationNeededException that carries sharedRealm.h(). The order is table presence,
     * column count, primary key, then each field by name for presence, type and the table.a flag,
     * with list fields also checked for their target table. The first failing check ends the call,
     * so each call reports only one problem.
     */
    public static PlaceDetailColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PlaceDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'PlaceDetail' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PlaceDetail");
        // Count rules: fewer than 27 columns always throws. More than 27 throws unless
        // allowExtraColumns is true, in which case the count goes to RealmLog.a and validation
        // continues. Example: 29 columns with allowExtraColumns true passes this step, while the
        // same table with false throws "expected 27 but was 29".
        final long columnCount = table.b();
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // Maps each column name from table.b(i) to its type from table.c(i) for the presence and
        // type checks below. If two columns had the same name, the later one's type would
        // overwrite the earlier one's.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Indexes are resolved before any field check, so the primary-key comparison below can use
        // columnInfo.placeidColumn.
        final PlaceDetailColumnInfo columnInfo = new PlaceDetailColumnInfo(sharedRealm.h(), table);

        // The primary-key checks come before all per-field checks. If table.d() points at another
        // column, the message names that column through table.b.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'placeid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.placeidColumn) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field placeid");
        }
        // Each plain field is checked in three steps: present in columnTypes, of the expected
        // type, and with the expected table.a result. A missing key throws here, so the type check
        // that follows never sees a missing entry.
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lng' in existing Realm file.");
        }
        // For double and int fields, table.a must be false; a true result throws.
        if (table.a(columnInfo.lngColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lat' in existing Realm file.");
        }
        if (table.a(columnInfo.latColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("placeid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'placeid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("placeid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'placeid' in existing Realm file.");
        }
        // For placeid, a true table.a is tolerated unless table.k on the column returns something
        // other than -1. That case throws IllegalStateException, not
        // RealmMigrationNeededException, so a caller that catches only the migration exception
        // will not catch it.
        if (table.a(columnInfo.placeidColumn) && table.k(columnInfo.placeidColumn) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'placeid'. Either maintain the same type for primary key field 'placeid', or remove the object with null value before migration.");
        }
        // Requires table.j to hold for placeid's index, which is found by name here rather than
        // taken from columnInfo.
        if (!table.j(table.a("placeid"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'placeid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("desc")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'desc' in existing Realm file.");
        }
        // String fields must accept null, which the null branch of realmSet$desc relies on.
        if (!table.a(columnInfo.descColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // Same String rule as desc: table.a must be true for the name column.
        if (!table.a(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // Same int rule as lng and lat: table.a must be false for the type column.
        if (table.a(columnInfo.typeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("region")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("region") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'region' in existing Realm file.");
        }
        if (table.a(columnInfo.regionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'region' does support null values in the existing Realm file. Use corresponding boxed type for field 'region' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        // Same String rule as desc, applied to address. The checks for hoursMore, phone2 and mail
        // below repeat it.
        if (!table.a(columnInfo.addressColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hoursMore")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'hoursMore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hoursMore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'hoursMore' in existing Realm file.");
        }
        if (!table.a(columnInfo.hoursMoreColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'hoursMore' is required. Either set @Required to field 'hoursMore' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phone2")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'phone2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phone2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'phone2' in existing Realm file.");
        }
        if (!table.a(columnInfo.phone2Column)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'phone2' is required. Either set @Required to field 'phone2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'mail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'mail' in existing Realm file.");
        }
        if (!table.a(columnInfo.mailColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'mail' is required. Either set @Required to field 'mail' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields follow different steps: the column must be present and of type LIST, the
        // target table must exist, and table.e(column).a(target) must hold. Their messages leave
        // out the migration hint used for plain fields.
        if (!columnTypes.containsKey("admissions")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'admissions'");
        }
        if (columnTypes.get("admissions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Admission' for field 'admissions'");
        }
        if (!sharedRealm.a("class_Admission")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Admission' for field 'admissions'");
        }
        Table admissionTable = sharedRealm.b("class_Admission");
        // On a mismatch the message puts the name from table.e(...).i() in the "expected" slot and
        // the found class_Admission table's name in the "was" slot.
        if (!table.e(columnInfo.admissionsColumn).a(admissionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'admissions': '" + table.e(columnInfo.admissionsColumn).i() + "' expected - was '" + admissionTable.i() + "'");
        }
        if (!columnTypes.containsKey("admissionWarning")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'admissionWarning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("admissionWarning") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'admissionWarning' in existing Realm file.");
        }
        // Same int rule as the other primitive fields, for admissionWarning.
        if (table.a(columnInfo.admissionWarningColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'admissionWarning' does support null values in the existing Realm file. Use corresponding boxed type for field 'admissionWarning' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fbsite")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'fbsite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fbsite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'fbsite' in existing Realm file.");
        }
        // The String rule is applied in turn to fbsite, booksite, titlePhoto, facilities and
        // facilitiesMore, each needing table.a to be true.
        if (!table.a(columnInfo.fbsiteColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'fbsite' is required. Either set @Required to field 'fbsite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("booksite")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'booksite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("booksite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'booksite' in existing Realm file.");
        }
        if (!table.a(columnInfo.booksiteColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'booksite' is required. Either set @Required to field 'booksite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("titlePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'titlePhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titlePhoto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'titlePhoto' in existing Realm file.");
        }
        if (!table.a(columnInfo.titlePhotoColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'titlePhoto' is required. Either set @Required to field 'titlePhoto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facilities")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'facilities' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facilities") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'facilities' in existing Realm file.");
        }
        if (!table.a(columnInfo.facilitiesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'facilities' is required. Either set @Required to field 'facilities' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facilitiesMore")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'facilitiesMore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facilitiesMore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'facilitiesMore' in existing Realm file.");
        }
        if (!table.a(columnInfo.facilitiesMoreColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'facilitiesMore' is required. Either set @Required to field 'facilitiesMore' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same list steps as admissions, with class_Contact as the required target.
        if (!columnTypes.containsKey("contacts")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'contacts'");
        }
        if (columnTypes.get("contacts") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Contact' for field 'contacts'");
        }
        if (!sharedRealm.a("class_Contact")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Contact' for field 'contacts'");
        }
        Table contactTable = sharedRealm.b("class_Contact");
        if (!table.e(columnInfo.contactsColumn).a(contactTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'contacts': '" + table.e(columnInfo.contactsColumn).i() + "' expected - was '" + contactTable.i() + "'");
        }
        if (!columnTypes.containsKey("active")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'active' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("active") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'active' in existing Realm file.");
        }
        // The int rule is applied to active, rejected and user_id in turn.
        if (table.a(columnInfo.activeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'active' does support null values in the existing Realm file. Use corresponding boxed type for field 'active' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rejected")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'rejected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rejected") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'rejected' in existing Realm file.");
        }
        if (table.a(columnInfo.rejectedColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'rejected' does support null values in the existing Realm file. Use corresponding boxed type for field 'rejected' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
        }
        if (table.a(columnInfo.userIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("acceptedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'acceptedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("acceptedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'acceptedAt' in existing Realm file.");
        }
        // Date fields must accept null, since realmGet$acceptedAt can return null and
        // realmSet$acceptedAt has a null branch.
        if (!table.a(columnInfo.acceptedAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'acceptedAt' is required. Either set @Required to field 'acceptedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        // Same Date rule as acceptedAt: table.a must be true for createdAt.
        if (!table.a(columnInfo.createdAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
        }
        // Same Date rule for updatedAt.
        if (!table.a(columnInfo.updatedAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same list steps as admissions, with class_ImageDetail as the target of photos.
        if (!columnTypes.containsKey("photos")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'photos'");
        }
        if (columnTypes.get("photos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'ImageDetail' for field 'photos'");
        }
        if (!sharedRealm.a("class_ImageDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_ImageDetail' for field 'photos'");
        }
        Table imageDetailTable = sharedRealm.b("class_ImageDetail");
        if (!table.e(columnInfo.photosColumn).a(imageDetailTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'photos': '" + table.e(columnInfo.photosColumn).i() + "' expected - was '" + imageDetailTable.i() + "'");
        }
        // Same list steps as admissions, with class_Hours as the target of hours.
        if (!columnTypes.containsKey("hours")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'hours'");
        }
        if (columnTypes.get("hours") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Hours' for field 'hours'");
        }
        if (!sharedRealm.a("class_Hours")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Hours' for field 'hours'");
        }
        Table hoursTable = sharedRealm.b("class_Hours");
        if (!table.e(columnInfo.hoursColumn).a(hoursTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'hours': '" + table.e(columnInfo.hoursColumn).i() + "' expected - was '" + hoursTable.i() + "'");
        }
        // Reached only when every check passed. The returned info holds the indexes resolved from
        // this exact table.
        return columnInfo;
    }

    /**
     * The same literal that createTable and validateTable pass to sharedRealm.
     */
    public static String getTableName() {
        return "class_PlaceDetail";
    }

    /**
     * Puts object into realm and returns the managed result. A proxy whose realm has a different
     * field c than realm is rejected first. A proxy whose realm's f() string equals realm.f() is
     * returned as it is. An object already in cache returns its earlier copy. With update true,
     * placeid is looked up in the primary-key column: a hit builds a proxy for that row and passes
     * it to update, and a miss falls back to copy. With update false, copy always runs.
     */
    public static PlaceDetail copyOrUpdate(Realm realm, PlaceDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check comes before the same-realm shortcut, so an object whose f() matches but
        // whose realm's c differs still throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().a() != null && ((RealmObjectProxy) object).g().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().a() != null && ((RealmObjectProxy) object).g().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache is keyed by the caller's object, so the same source object reached twice in
        // one call tree gives one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaceDetail) cachedRealmObject;
        }

        PlaceDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PlaceDetail.class);
            // table.d() gives the primary-key column, and table.b returns -1 when no row holds
            // this placeid. Example: placeid 42 with no matching row sets canUpdate to false, and
            // copy then creates a new row with key 42, still receiving update as true.
            long pkColumnIndex = table.d();
            long rowIndex = table.b(pkColumnIndex, ((PlaceDetailRealmProxyInterface) object).realmGet$placeid());
            if (rowIndex != -1) {
                try {
                    // objectContext.a receives the realm, the row from table.f(rowIndex), the
                    // column info for PlaceDetail, false and an empty name list before the proxy
                    // is constructed. a() on a proxy reads its state back from this same context
                    // object. The finally block calls objectContext.f() even if construction
                    // throws.
                    objectContext.a(realm, table.f(rowIndex), realm.f.a(PlaceDetail.class), false, Collections.<String> emptyList());
                    realmObject = new PlaceDetailRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of object in
                    // cache during update finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Only reached with a proxy built for an existing row. The fallback to copy keeps the
            // caller's update flag.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static PlaceDetail copy(Realm realm, PlaceDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied in this call tree returns its earlier managed copy, so no
        // second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaceDetail) cachedRealmObject;
        }

        // The primary key is supplied here, at creation. realmSet$placeid is never called on the
        // new object, since that setter either ignores the value or throws.
        PlaceDetail realmObject = realm.a(PlaceDetail.class, ((PlaceDetailRealmProxyInterface) newObject).realmGet$placeid(), false, Collections.<String>emptyList());
        // Cached right after creation and before any list is copied, so a path through the list
        // items that returns to newObject via copyOrUpdate finds this row instead of creating
        // another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$lng(((PlaceDetailRealmProxyInterface) newObject).realmGet$lng());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$lat(((PlaceDetailRealmProxyInterface) newObject).realmGet$lat());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$desc(((PlaceDetailRealmProxyInterface) newObject).realmGet$desc());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$name(((PlaceDetailRealmProxyInterface) newObject).realmGet$name());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$type(((PlaceDetailRealmProxyInterface) newObject).realmGet$type());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$region(((PlaceDetailRealmProxyInterface) newObject).realmGet$region());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$address(((PlaceDetailRealmProxyInterface) newObject).realmGet$address());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$hoursMore(((PlaceDetailRealmProxyInterface) newObject).realmGet$hoursMore());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$phone2(((PlaceDetailRealmProxyInterface) newObject).realmGet$phone2());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$mail(((PlaceDetailRealmProxyInterface) newObject).realmGet$mail());

        // A null source list is skipped. Otherwise items are appended to the new row's list in
        // source order: cached items directly, and other items through
        // AdmissionRealmProxy.copyOrUpdate with the same update flag. The managed list is fetched
        // only when there is a source list.
        RealmList<Admission> admissionList = ((PlaceDetailRealmProxyInterface) newObject).getAdmissionList();
        if (admissionList != null) {
            RealmList<Admission> admissionRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getAdmissionList();
            for (int i = 0; i < admissionList.size(); i++) {
                // Each item is read with b(i). The uncached branch reads it again with b(i) rather
                // than reusing admissionItem.
                Admission admissionItem = admissionList.b(i);
                Admission cacheadmission = (Admission) cache.get(admissionItem);
                if (cacheadmission != null) {
                    admissionRealmList.a(cacheadmission);
                } else {
                    admissionRealmList.a(AdmissionRealmProxy.copyOrUpdate(realm, admissionList.b(i), update, cache));
                }
            }
        }

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$admissionWarning(((PlaceDetailRealmProxyInterface) newObject).realmGet$admissionWarning());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$fbsite(((PlaceDetailRealmProxyInterface) newObject).realmGet$fbsite());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$booksite(((PlaceDetailRealmProxyInterface) newObject).realmGet$booksite());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$titlePhoto(((PlaceDetailRealmProxyInterface) newObject).realmGet$titlePhoto());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$facilities(((PlaceDetailRealmProxyInterface) newObject).realmGet$facilities());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$facilitiesMore(((PlaceDetailRealmProxyInterface) newObject).realmGet$facilitiesMore());

        // Same rule for contacts: a null list is skipped, and otherwise cached items are reused
        // and the rest go through ContactRealmProxy.copyOrUpdate.
        RealmList<Contact> contactsList = ((PlaceDetailRealmProxyInterface) newObject).getContactList();
        if (contactsList != null) {
            RealmList<Contact> contactsRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getContactList();
            for (int i = 0; i < contactsList.size(); i++) {
                Contact contactsItem = contactsList.b(i);
                Contact cachecontacts = (Contact) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsRealmList.a(cachecontacts);
                } else {
                    contactsRealmList.a(ContactRealmProxy.copyOrUpdate(realm, contactsList.b(i), update, cache));
                }
            }
        }

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$active(((PlaceDetailRealmProxyInterface) newObject).realmGet$active());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$rejected(((PlaceDetailRealmProxyInterface) newObject).realmGet$rejected());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$user_id(((PlaceDetailRealmProxyInterface) newObject).realmGet$user_id());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$acceptedAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$acceptedAt());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$createdAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$createdAt());

        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$updatedAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$updatedAt());

        // Same rule for photos, read through getImageDetails on both objects.
        RealmList<ImageDetail> photosList = ((PlaceDetailRealmProxyInterface) newObject).getImageDetails();
        if (photosList != null) {
            RealmList<ImageDetail> photosRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getImageDetails();
            for (int i = 0; i < photosList.size(); i++) {
                ImageDetail photosItem = photosList.b(i);
                ImageDetail cachephotos = (ImageDetail) cache.get(photosItem);
                if (cachephotos != null) {
                    photosRealmList.a(cachephotos);
                } else {
                    photosRealmList.a(ImageDetailRealmProxy.copyOrUpdate(realm, photosList.b(i), update, cache));
                }
            }
        }

        // Same rule for hours, the last list copied.
        RealmList<Hours> hoursList = ((PlaceDetailRealmProxyInterface) newObject).getHours();
        if (hoursList != null) {
            RealmList<Hours> hoursRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getHours();
            for (int i = 0; i < hoursList.size(); i++) {
                Hours hoursItem = hoursList.b(i);
                Hours cachehours = (Hours) cache.get(hoursItem);
                if (cachehours != null) {
                    hoursRealmList.a(cachehours);
                } else {
                    hoursRealmList.a(HoursRealmProxy.copyOrUpdate(realm, hoursList.b(i), update, cache));
                }
            }
        }
        // Returns the managed object created above, never newObject itself.
        return realmObject;
    }

    /**
     * Builds an unmanaged PlaceDetail from realmObject. Scalar fields are copied at every level,
     * and list fields only while currentDepth is below maxDepth. It returns null when currentDepth
     * exceeds maxDepth or realmObject is null. Example: with maxDepth 0 all four lists are set to
     * null. With maxDepth 1, each list item is detached by its own class at depth 1.
     */
    public static PlaceDetail createDetachedCopy(PlaceDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlaceDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 2 and met again at depth 2 or 3 is returned
                // as it is. Met at depth 1, it is refilled below and its recorded depth drops to
                // 1, so its lists can now be copied one level deeper.
                return (PlaceDetail) cachedObject.b;
            } else {
                unmanagedObject = (PlaceDetail) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // Created with new, so this is a plain PlaceDetail and not this proxy class. Its
            // setters are PlaceDetail's own, which is why the placeid setter call below does not
            // reach this class's throwing setter.
            unmanagedObject = new PlaceDetail();
            // Cached with its depth before any field is copied, so a later call for the same
            // realmObject at an equal or greater depth returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$lng(((PlaceDetailRealmProxyInterface) realmObject).realmGet$lng());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$lat(((PlaceDetailRealmProxyInterface) realmObject).realmGet$lat());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$placeid(((PlaceDetailRealmProxyInterface) realmObject).realmGet$placeid());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$desc(((PlaceDetailRealmProxyInterface) realmObject).realmGet$desc());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$name(((PlaceDetailRealmProxyInterface) realmObject).realmGet$name());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$type(((PlaceDetailRealmProxyInterface) realmObject).realmGet$type());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$region(((PlaceDetailRealmProxyInterface) realmObject).realmGet$region());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$address(((PlaceDetailRealmProxyInterface) realmObject).realmGet$address());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$hoursMore(((PlaceDetailRealmProxyInterface) realmObject).realmGet$hoursMore());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$phone2(((PlaceDetailRealmProxyInterface) realmObject).realmGet$phone2());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$mail(((PlaceDetailRealmProxyInterface) realmObject).realmGet$mail());
        // At the depth limit the admissions field is given null, not an empty list.
        if (currentDepth == maxDepth) {
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setAdmissions(null);
        } else {
            RealmList<Admission> managedadmissionsList = ((PlaceDetailRealmProxyInterface) realmObject).getAdmissionList();
            // The empty unmanaged list is passed to the setter before it is filled, and the items
            // are then appended to that same list object.
            RealmList<Admission> unmanagedadmissionsList = new RealmList<Admission>();
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setAdmissions(unmanagedadmissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedadmissionsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached at nextDepth with the same cache that is shared across the
                // whole tree.
                Admission item = AdmissionRealmProxy.createDetachedCopy(managedadmissionsList.b(i), nextDepth, maxDepth, cache);
                unmanagedadmissionsList.a(item);
            }
        }
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$admissionWarning(((PlaceDetailRealmProxyInterface) realmObject).realmGet$admissionWarning());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$fbsite(((PlaceDetailRealmProxyInterface) realmObject).realmGet$fbsite());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$booksite(((PlaceDetailRealmProxyInterface) realmObject).realmGet$booksite());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$titlePhoto(((PlaceDetailRealmProxyInterface) realmObject).realmGet$titlePhoto());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$facilities(((PlaceDetailRealmProxyInterface) realmObject).realmGet$facilities());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$facilitiesMore(((PlaceDetailRealmProxyInterface) realmObject).realmGet$facilitiesMore());
        // Same depth rule for contacts: null at the limit, otherwise items detached one level
        // deeper.
        if (currentDepth == maxDepth) {
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setContacts(null);
        } else {
            RealmList<Contact> managedcontactsList = ((PlaceDetailRealmProxyInterface) realmObject).getContactList();
            RealmList<Contact> unmanagedcontactsList = new RealmList<Contact>();
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setContacts(unmanagedcontactsList);
            int nextDepth = currentDepth + 1;
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                Contact item = ContactRealmProxy.createDetachedCopy(managedcontactsList.b(i), nextDepth, maxDepth, cache);
                unmanagedcontactsList.a(item);
            }
        }
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$active(((PlaceDetailRealmProxyInterface) realmObject).realmGet$active());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$rejected(((PlaceDetailRealmProxyInterface) realmObject).realmGet$rejected());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$user_id(((PlaceDetailRealmProxyInterface) realmObject).realmGet$user_id());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$acceptedAt(((PlaceDetailRealmProxyInterface) realmObject).realmGet$acceptedAt());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$createdAt(((PlaceDetailRealmProxyInterface) realmObject).realmGet$createdAt());
        ((PlaceDetailRealmProxyInterface) unmanagedObject).realmSet$updatedAt(((PlaceDetailRealmProxyInterface) realmObject).realmGet$updatedAt());
        // Same depth rule for photos, read through getImageDetails.
        if (currentDepth == maxDepth) {
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setImageDetails(null);
        } else {
            RealmList<ImageDetail> managedphotosList = ((PlaceDetailRealmProxyInterface) realmObject).getImageDetails();
            RealmList<ImageDetail> unmanagedphotosList = new RealmList<ImageDetail>();
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setImageDetails(unmanagedphotosList);
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                ImageDetail item = ImageDetailRealmProxy.createDetachedCopy(managedphotosList.b(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.a(item);
            }
        }
        // Same depth rule for hours, the last list handled.
        if (currentDepth == maxDepth) {
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setHours(null);
        } else {
            RealmList<Hours> managedhoursList = ((PlaceDetailRealmProxyInterface) realmObject).getHours();
            RealmList<Hours> unmanagedhoursList = new RealmList<Hours>();
            ((PlaceDetailRealmProxyInterface) unmanagedObject).setHours(unmanagedhoursList);
            int nextDepth = currentDepth + 1;
            int size = managedhoursList.size();
            for (int i = 0; i < size; i++) {
                Hours item = HoursRealmProxy.createDetachedCopy(managedhoursList.b(i), nextDepth, maxDepth, cache);
                unmanagedhoursList.a(item);
            }
        }
        // The returned object is the one stored in cache for realmObject, whether it was newly
        // built or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values except placeid;
     * when called from copyOrUpdate, the row was found by that key. Each of the four lists is
     * cleared and then refilled from newObject, so it ends up holding exactly the new items.
     * Uncached items go through their class's copyOrUpdate with update true.
     */
    static PlaceDetail update(Realm realm, PlaceDetail realmObject, PlaceDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$lng(((PlaceDetailRealmProxyInterface) newObject).realmGet$lng());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$lat(((PlaceDetailRealmProxyInterface) newObject).realmGet$lat());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$desc(((PlaceDetailRealmProxyInterface) newObject).realmGet$desc());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$name(((PlaceDetailRealmProxyInterface) newObject).realmGet$name());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$type(((PlaceDetailRealmProxyInterface) newObject).realmGet$type());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$region(((PlaceDetailRealmProxyInterface) newObject).realmGet$region());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$address(((PlaceDetailRealmProxyInterface) newObject).realmGet$address());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$hoursMore(((PlaceDetailRealmProxyInterface) newObject).realmGet$hoursMore());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$phone2(((PlaceDetailRealmProxyInterface) newObject).realmGet$phone2());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$mail(((PlaceDetailRealmProxyInterface) newObject).realmGet$mail());
        RealmList<Admission> admissionList = ((PlaceDetailRealmProxyInterface) newObject).getAdmissionList();
        RealmList<Admission> admissionRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getAdmissionList();
        // clear() runs even when admissionList is null, so a null source list leaves the stored
        // list empty.
        admissionRealmList.clear();
        if (admissionList != null) {
            for (int i = 0; i < admissionList.size(); i++) {
                Admission admissionItem = admissionList.b(i);
                Admission cacheadmission = (Admission) cache.get(admissionItem);
                if (cacheadmission != null) {
                    admissionRealmList.a(cacheadmission);
                } else {
                    // true is passed here, so nested Admission objects are updated by key where
                    // their own copyOrUpdate finds one.
                    admissionRealmList.a(AdmissionRealmProxy.copyOrUpdate(realm, admissionList.b(i), true, cache));
                }
            }
        }
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$admissionWarning(((PlaceDetailRealmProxyInterface) newObject).realmGet$admissionWarning());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$fbsite(((PlaceDetailRealmProxyInterface) newObject).realmGet$fbsite());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$booksite(((PlaceDetailRealmProxyInterface) newObject).realmGet$booksite());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$titlePhoto(((PlaceDetailRealmProxyInterface) newObject).realmGet$titlePhoto());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$facilities(((PlaceDetailRealmProxyInterface) newObject).realmGet$facilities());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$facilitiesMore(((PlaceDetailRealmProxyInterface) newObject).realmGet$facilitiesMore());
        RealmList<Contact> contactsList = ((PlaceDetailRealmProxyInterface) newObject).getContactList();
        RealmList<Contact> contactsRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getContactList();
        // Same clear-then-refill order for contacts. A null source list ends as an empty stored
        // list.
        contactsRealmList.clear();
        if (contactsList != null) {
            for (int i = 0; i < contactsList.size(); i++) {
                Contact contactsItem = contactsList.b(i);
                Contact cachecontacts = (Contact) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsRealmList.a(cachecontacts);
                } else {
                    contactsRealmList.a(ContactRealmProxy.copyOrUpdate(realm, contactsList.b(i), true, cache));
                }
            }
        }
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$active(((PlaceDetailRealmProxyInterface) newObject).realmGet$active());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$rejected(((PlaceDetailRealmProxyInterface) newObject).realmGet$rejected());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$user_id(((PlaceDetailRealmProxyInterface) newObject).realmGet$user_id());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$acceptedAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$acceptedAt());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$createdAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$createdAt());
        ((PlaceDetailRealmProxyInterface) realmObject).realmSet$updatedAt(((PlaceDetailRealmProxyInterface) newObject).realmGet$updatedAt());
        RealmList<ImageDetail> photosList = ((PlaceDetailRealmProxyInterface) newObject).getImageDetails();
        RealmList<ImageDetail> photosRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getImageDetails();
        // Same clear-then-refill order for photos.
        photosRealmList.clear();
        if (photosList != null) {
            for (int i = 0; i < photosList.size(); i++) {
                ImageDetail photosItem = photosList.b(i);
                ImageDetail cachephotos = (ImageDetail) cache.get(photosItem);
                if (cachephotos != null) {
                    photosRealmList.a(cachephotos);
                } else {
                    photosRealmList.a(ImageDetailRealmProxy.copyOrUpdate(realm, photosList.b(i), true, cache));
                }
            }
        }
        RealmList<Hours> hoursList = ((PlaceDetailRealmProxyInterface) newObject).getHours();
        RealmList<Hours> hoursRealmList = ((PlaceDetailRealmProxyInterface) realmObject).getHours();
        // Same clear-then-refill order for hours, the last field written.
        hoursRealmList.clear();
        if (hoursList != null) {
            for (int i = 0; i < hoursList.size(); i++) {
                Hours hoursItem = hoursList.b(i);
                Hours cachehours = (Hours) cache.get(hoursItem);
                if (cachehours != null) {
                    hoursRealmList.a(cachehours);
                } else {
                    hoursRealmList.a(HoursRealmProxy.copyOrUpdate(realm, hoursList.b(i), true, cache));
                }
            }
        }
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaceDetail = [");
        stringBuilder.append("{");
        stringBuilder.append("lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("placeid:");
        stringBuilder.append(realmGet$placeid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("desc:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // every call first runs the realm's e().
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("region:");
        stringBuilder.append(realmGet$region());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hoursMore:");
        stringBuilder.append(realmGet$hoursMore() != null ? realmGet$hoursMore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phone2:");
        stringBuilder.append(realmGet$phone2() != null ? realmGet$phone2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mail:");
        stringBuilder.append(realmGet$mail() != null ? realmGet$mail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("admissions:");
        // Calling getAdmissionList here builds and caches admissions2 if it was not built yet.
        stringBuilder.append("RealmList<Admission>[").append(getAdmissionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("admissionWarning:");
        stringBuilder.append(realmGet$admissionWarning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fbsite:");
        stringBuilder.append(realmGet$fbsite() != null ? realmGet$fbsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("booksite:");
        stringBuilder.append(realmGet$booksite() != null ? realmGet$booksite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titlePhoto:");
        stringBuilder.append(realmGet$titlePhoto() != null ? realmGet$titlePhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("facilities:");
        stringBuilder.append(realmGet$facilities() != null ? realmGet$facilities() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("facilitiesMore:");
        stringBuilder.append(realmGet$facilitiesMore() != null ? realmGet$facilitiesMore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contacts:");
        // Only the size of contacts is printed; the items themselves are never read.
        stringBuilder.append("RealmList<Contact>[").append(getContactList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejected:");
        stringBuilder.append(realmGet$rejected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("acceptedAt:");
        stringBuilder.append(realmGet$acceptedAt() != null ? realmGet$acceptedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("photos:");
        stringBuilder.append("RealmList<ImageDetail>[").append(getImageDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hours:");
        stringBuilder.append("RealmList<Hours>[").append(getHours().size()).append("]");
        stringBuilder.append("}");
        // Closes the outer bracket. No comma follows the last pair.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate and the list setters call g() on other proxies to reach
     * their realm and row.
     */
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
        // The fold uses >>> so that the high half is shifted in without sign extension.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceDetailRealmProxy aPlaceDetail = (PlaceDetailRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aPlaceDetail.proxyState.a().f();
        // Null-safe comparison: two null strings count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aPlaceDetail.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after both string checks have passed.
        if (proxyState.b().c() != aPlaceDetail.proxyState.b().c()) return false;

        return true;
    }

}
