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
    @SerializedName("places")
    private RealmList<Place> places;
    /**
     * Not mapped from JSON; only the constructor sets it.
     */
    private String className;

    /**
     * Realm requires a public no-argument constructor.
     */
    public Places(){
        this.className = Places.class.getName();
    }

    public RealmList<Place> getPlaces(){
        return c();
    }

    // Realm accessors, one per column (id, places): a managed proxy overrides them.
    public String b() {
        return className;
    }

    public void a(String value) {
        this.className = value;
    }

    public RealmList<Place> c() {
        return places;
    }

    public void a(RealmList<Place> value) {
        this.places = value;
    }
}
