package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm model filled by Gson; JSON keys come from the SerializedName annotations, not field names.
 */
public class Admission extends RealmObject {
    @SerializedName("place_id")
    int placeId;

    @SerializedName("id")
    String admissionId;

    @SerializedName("category")
    String category;

    @SerializedName("value")
    String value;

    public String getCategory() {
        return category;
    }

    public String getValue() {
        return value;
    }
}
