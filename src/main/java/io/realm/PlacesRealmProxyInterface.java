package io.realm;

import sk.calbelix.tamto.api.models.Place;

/**
 * Accessors for id (b, a) and the places list (c, a).
 */
public interface PlacesRealmProxyInterface {
    public String b();
    public void a(String value);
    public RealmList<Place> c();
    public void a(RealmList<Place> value);
}
