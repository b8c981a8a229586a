package io.realm;

import sk.calbelix.tamto.api.models.Place;

/**
 * Accessors that PageRealmProxy implements, a getter and a setter for each of currPage, lastPage
 * and places.
 */
public interface PageRealmProxyInterface {

    public void realmSet$currPage(int value);
    public void realmSet$places(RealmList<Place> value);
    public int realmGet$currPage();
    public void realmSet$lastPage(int value);
    public int realmGet$lastPage();
    public RealmList<Place> realmGet$places();
}
