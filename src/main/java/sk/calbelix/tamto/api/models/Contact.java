package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ContactRealmProxyInterface;
import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Contact extends RealmObject implements ContactRealmProxyInterface {
    /**
     * Kept as a String here, while Admission and ImageDetail hold the place id as an int.
     */
    @SerializedName("place_id")
    private String placeId;

    @SerializedName("id")
    private String contactId;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getType() {
        return d();
    }

    public String getValue() {
        return e();
    }

    // Realm accessors, one per column (id, placeid, type, value): a managed proxy overrides them.
    public String b() {
        return contactId;
    }

    public void a(String value) {
        this.contactId = value;
    }

    public String c() {
        return placeId;
    }

    public void b(String value) {
        this.placeId = value;
    }

    public String d() {
        return type;
    }

    public void c(String value) {
        this.type = value;
    }

    public String e() {
        return value;
    }

    public void d(String value) {
        this.value = value;
    }
}
