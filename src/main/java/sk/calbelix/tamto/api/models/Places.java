/*
 * Wraps a whole list of places read from the JSON key places, which Realm stores together with an
 * id column.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.PlacesRealmProxyInterface;
import io.realm.RealmObject;

/**
 * places container class
 */
@SuppressWarnings("unused")
public class Places extends RealmObject implements PlacesRealmProxyInterface {
    /**
     * A missing places key leaves the list null, and getPlaces then returns null.
     */
    @SerializedName("places")
    private RealmList<Place> places;
    private String className;

    /**
     * Every instance built here gets the same id, the class's fully qualified name, until
     * realmSet$id changes it.
     */
    public Places(){
        this.className = Places.class.getName();
    }

    public RealmList<Place> getPlaces(){
        return realmGet$places();
    }

    // Realm accessors, one per column (id, places): a managed proxy overrides them.
    public String realmGet$id() {
        return className;
    }

    public void realmSet$id(String value) {
        this.className = value;
    }

    public RealmList<Place> realmGet$places() {
        return places;
    }

    public void realmSet$places(RealmList<Place> value) {
        this.places = value;
    }
}
