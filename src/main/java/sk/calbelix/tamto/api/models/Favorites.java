package sk.calbelix.tamto.api.models;

import io.realm.FavoritesRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Favorites model used for saving user's favorite places in Realm
 */
public class Favorites extends RealmObject implements FavoritesRealmProxyInterface {

    /**
     * These fields carry no SerializedName; the shown way to fill them is copyFromPlace.
     */
    private int placeId;

    private Place place;

    private boolean favorited;

    private boolean notified;

    /** Fills this model from a Place.
     * Stores the place and its id, and copies the place's favorited and notified flags
     * @param place from which Favorites is filled
     */
    public void copyFromPlace(Place place){
        // place must not be null, since getPlaceId is called on it straight away.
        this.place = place;
        this.placeId = place.getPlaceId();
        this.notified = place.isNotified();
        this.favorited = place.isFavorited();
    }

    public boolean isFavorited(){
        return getFavorited();
    }

    public boolean isNotified(){
        return getVisited();
    }

    // Realm accessors, one per column (favid, place, favorited, visited): a managed proxy
    // overrides them.
    public Place getPlace(){
        return this.place;
    }

    public void setPlace(Place value) {
        this.place = value;
    }

    public int getFavid() {
        return placeId;
    }

    public void setFavid(int value) {
        this.placeId = value;
    }

    public boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(boolean value) {
        this.favorited = value;
    }

    public boolean getVisited() {
        return notified;
    }

    public void setVisited(boolean value) {
        this.notified = value;
    }
}
