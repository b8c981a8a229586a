/*
 * Dispatches each per-model operation to the static method of the matching proxy class: schema,
 * table creation, table validation, table name, instance creation, copying in and copying out.
 * Each dispatch compares the class by identity against the nine entries of MODEL_CLASSES, in one
 * fixed order, and throws the exception from notInModule when none matches. A class missing from
 * the list, or a subclass of a model class, is therefore rejected. The copy methods first map a
 * proxy to its model class through getSuperclass. newInstance surrounds proxy construction with
 * objectContext.a(...) and objectContext.f() on the object BaseRealm.g.get() returns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.ImageDetail;
import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.models.Places;

/**
 * The module mediator: maps each model class to the static methods of its proxy, under the names
 * that proxy gives them. Realm finds it by this class name.
 */
@SuppressWarnings("unchecked")
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * There are nine model classes, and the unmodifiable wrapper means getModelClasses hands out a
     * list callers cannot change. A new model must be added here and to every if-chain below, or
     * those chains throw notInModule for it.
     */
    private static final List<Class<? extends RealmModel>> MODEL_CLASSES = Collections.unmodifiableList(Arrays.asList(
        Admission.class, Contact.class, Favorites.class, Hours.class, ImageDetail.class,
        Page.class, Place.class, PlaceDetail.class, Places.class));

    @Override
    public List<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // The == tests compare Class objects, so only the exact model class matches. Order does
        // not matter, because the nine classes are distinct.
        if (clazz == Admission.class) return AdmissionRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Contact.class) return ContactRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Favorites.class) return FavoritesRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Hours.class) return HoursRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == ImageDetail.class) return ImageDetailRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Page.class) return PageRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Place.class) return PlaceRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == PlaceDetail.class) return PlaceDetailRealmProxy.createRealmObjectSchema(realmSchema);
        if (clazz == Places.class) return PlacesRealmProxy.createRealmObjectSchema(realmSchema);
        throw notInModule(clazz);
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        if (clazz == Admission.class) return AdmissionRealmProxy.createTable(sharedRealm);
        // Each proxy creates its table only when it is absent, so calling this again for the same
        // class leaves an existing table as it is.
        if (clazz == Contact.class) return ContactRealmProxy.createTable(sharedRealm);
        if (clazz == Favorites.class) return FavoritesRealmProxy.createTable(sharedRealm);
        if (clazz == Hours.class) return HoursRealmProxy.createTable(sharedRealm);
        if (clazz == ImageDetail.class) return ImageDetailRealmProxy.createTable(sharedRealm);
        if (clazz == Page.class) return PageRealmProxy.createTable(sharedRealm);
        if (clazz == Place.class) return PlaceRealmProxy.createTable(sharedRealm);
        if (clazz == PlaceDetail.class) return PlaceDetailRealmProxy.createTable(sharedRealm);
        if (clazz == Places.class) return PlacesRealmProxy.createTable(sharedRealm);
        throw notInModule(clazz);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (clazz == Admission.class) return AdmissionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        // allowExtraColumns is passed through unchanged. For Contact it decides whether more than
        // four columns only logs or throws.
        if (clazz == Contact.class) return ContactRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == Favorites.class) return FavoritesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == Hours.class) return HoursRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == ImageDetail.class) return ImageDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == Page.class) return PageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == Place.class) return PlaceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == PlaceDetail.class) return PlaceDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz == Places.class) return PlacesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        throw notInModule(clazz);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        if (clazz == Admission.class) return AdmissionRealmProxy.getTableName();
        // Returns the proxy's fixed table name, for example "class_Contact" for Contact.
        if (clazz == Contact.class) return ContactRealmProxy.getTableName();
        if (clazz == Favorites.class) return FavoritesRealmProxy.getTableName();
        if (clazz == Hours.class) return HoursRealmProxy.getTableName();
        if (clazz == ImageDetail.class) return ImageDetailRealmProxy.getTableName();
        if (clazz == Page.class) return PageRealmProxy.getTableName();
        if (clazz == Place.class) return PlaceRealmProxy.getTableName();
        if (clazz == PlaceDetail.class) return PlaceDetailRealmProxy.getTableName();
        if (clazz == Places.class) return PlacesRealmProxy.getTableName();
        throw notInModule(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before any proxy constructor runs. objectContext.f() sits in
        // finally, so it runs on every return and also when notInModule or a constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        try {
            objectContext.a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == Admission.class) return clazz.cast(new AdmissionRealmProxy());
            // clazz.cast checks that the new proxy is an E. This holds because each proxy extends
            // its model class, as ContactRealmProxy extends Contact.
            if (clazz == Contact.class) return clazz.cast(new ContactRealmProxy());
            if (clazz == Favorites.class) return clazz.cast(new FavoritesRealmProxy());
            if (clazz == Hours.class) return clazz.cast(new HoursRealmProxy());
            if (clazz == ImageDetail.class) return clazz.cast(new ImageDetailRealmProxy());
            if (clazz == Page.class) return clazz.cast(new PageRealmProxy());
            if (clazz == Place.class) return clazz.cast(new PlaceRealmProxy());
            if (clazz == PlaceDetail.class) return clazz.cast(new PlaceDetailRealmProxy());
            if (clazz == Places.class) return clazz.cast(new PlacesRealmProxy());
            throw notInModule(clazz);
        } finally {
            objectContext.f();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy's runtime class is the proxy class, so its superclass is the model class, while
        // an unmanaged model object is matched by its own class. For example, a ContactRealmProxy
        // and a new Contact() both resolve to Contact. The unchecked (E) casts rely on each proxy
        // method returning that same model type.
        Class<?> clazz = obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz == Admission.class) return (E) AdmissionRealmProxy.copyOrUpdate(realm, (Admission) obj, update, cache);
        if (clazz == Contact.class) return (E) ContactRealmProxy.copyOrUpdate(realm, (Contact) obj, update, cache);
        if (clazz == Favorites.class) return (E) FavoritesRealmProxy.copyOrUpdate(realm, (Favorites) obj, update, cache);
        if (clazz == Hours.class) return (E) HoursRealmProxy.copyOrUpdate(realm, (Hours) obj, update, cache);
        if (clazz == ImageDetail.class) return (E) ImageDetailRealmProxy.copyOrUpdate(realm, (ImageDetail) obj, update, cache);
        if (clazz == Page.class) return (E) PageRealmProxy.copyOrUpdate(realm, (Page) obj, update, cache);
        if (clazz == Place.class) return (E) PlaceRealmProxy.copyOrUpdate(realm, (Place) obj, update, cache);
        if (clazz == PlaceDetail.class) return (E) PlaceDetailRealmProxy.copyOrUpdate(realm, (PlaceDetail) obj, update, cache);
        if (clazz == Places.class) return (E) PlacesRealmProxy.copyOrUpdate(realm, (Places) obj, update, cache);
        throw notInModule(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This always takes the superclass, so the model class is found only when realmObject is a
        // proxy. Depth starts at 0 for the top object.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz == Admission.class) return (E) AdmissionRealmProxy.createDetachedCopy((Admission) realmObject, 0, maxDepth, cache);
        if (clazz == Contact.class) return (E) ContactRealmProxy.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache);
        if (clazz == Favorites.class) return (E) FavoritesRealmProxy.createDetachedCopy((Favorites) realmObject, 0, maxDepth, cache);
        if (clazz == Hours.class) return (E) HoursRealmProxy.createDetachedCopy((Hours) realmObject, 0, maxDepth, cache);
        if (clazz == ImageDetail.class) return (E) ImageDetailRealmProxy.createDetachedCopy((ImageDetail) realmObject, 0, maxDepth, cache);
        if (clazz == Page.class) return (E) PageRealmProxy.createDetachedCopy((Page) realmObject, 0, maxDepth, cache);
        if (clazz == Place.class) return (E) PlaceRealmProxy.createDetachedCopy((Place) realmObject, 0, maxDepth, cache);
        if (clazz == PlaceDetail.class) return (E) PlaceDetailRealmProxy.createDetachedCopy((PlaceDetail) realmObject, 0, maxDepth, cache);
        if (clazz == Places.class) return (E) PlacesRealmProxy.createDetachedCopy((Places) realmObject, 0, maxDepth, cache);
        throw notInModule(clazz);
    }

    /**
     * Returned rather than thrown, so callers write throw notInModule(clazz) and the compiler sees
     * that each chain ends there. The message names the class.
     */
    private static IllegalArgumentException notInModule(Class<?> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
