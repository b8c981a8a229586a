package io.realm;

import sk.calbelix.tamto.api.models.Place;

/**
 * Accessors that PageRealmProxy implements: b and a(int) for currPage, c and b(int) for lastPage,
 * d and a(list) for places.
 */
public interface PageRealmProxyInterface {

    public void a(int value);
    public void a(RealmList<Place> value);
    public int b();
    public void b(int value);
    public int c();
    public RealmList<Place> d();
}
