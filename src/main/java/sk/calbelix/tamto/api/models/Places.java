package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * places container class
 */
@SuppressWarnings("unused")
public class Places extends RealmObject {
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
        return this.places;
    }




}
