package io.realm;

import sk.calbelix.tamto.api.models.Place;

/**
 * Accessors for id and the places list.
 */
public interface PlacesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<Place> realmGet$places();
    public void realmSet$places(RealmList<Place> value);
}
