package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Contact extends RealmObject {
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
        return type;
    }

    public String getValue() {
        return value;
    }
}
