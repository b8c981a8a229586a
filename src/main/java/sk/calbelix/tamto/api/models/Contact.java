/*
 * Holds one contact entry of a place as a type and value pair, which Gson fills from JSON and
 * Realm stores. getType and getValue go through the realmGet$ accessors, so a managed proxy can
 * serve them from the database.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ContactRealmProxyInterface;
import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Contact extends RealmObject implements ContactRealmProxyInterface {
    /**
     * Kept as a String here, though it comes from the same place_id key as in Admission, and it is
     * written to the placeid column.
     */
    @SerializedName("place_id")
    private String placeId;

    /**
     * The JSON key id lands here and is exposed to Realm as the id column.
     */
    @SerializedName("id")
    private String contactId;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
    }

    // Realm accessors, one per column (id, placeid, type, value): a managed proxy overrides them.
    public String realmGet$id() {
        return contactId;
    }

    public void realmSet$id(String value) {
        this.contactId = value;
    }

    public String realmGet$placeid() {
        return placeId;
    }

    public void realmSet$placeid(String value) {
        this.placeId = value;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
