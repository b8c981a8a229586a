/*
 * Holds one admission entry of a place, which Gson fills from the JSON keys place_id, id, category
 * and value, and which Realm stores. getCategory and getValue read through the realmGet$
 * accessors, so they return stored data whether the object is a plain instance or a managed proxy.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.AdmissionRealmProxyInterface;
import io.realm.RealmObject;

public class Admission extends RealmObject implements AdmissionRealmProxyInterface {
    /**
     * Links the entry to its place by the place's numeric id, which Realm exposes as the placeid
     * column.
     */
    @SerializedName("place_id")
    int placeId;

    @SerializedName("id")
    String admissionId;

    @SerializedName("category")
    String category;

    @SerializedName("value")
    String value;

    public String getCategory() {
        return realmGet$category();
    }

    public String getValue() {
        return realmGet$value();
    }

    // Realm accessors, one per column (id, placeid, category, value): a managed proxy overrides them.
    public String realmGet$id() {
        return admissionId;
    }

    public void realmSet$id(String value) {
        this.admissionId = value;
    }

    public int realmGet$placeid() {
        return placeId;
    }

    public void realmSet$placeid(int value) {
        this.placeId = value;
    }

    public String realmGet$category() {
        return category;
    }

    public void realmSet$category(String value) {
        this.category = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
