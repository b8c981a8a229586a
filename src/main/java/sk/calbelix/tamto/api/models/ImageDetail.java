package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

@SuppressWarnings("unused")
public class ImageDetail extends RealmObject {
    @SerializedName("id")
    private int imageId;

    @SerializedName("name")
    private String name;

    @SerializedName("original_name")
    private String originalName;

    @SerializedName("place_id")
    private int placeId;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Only name has a getter; the other fields are set by Gson and stored by Realm.
     */
    public String getName() {
        return name;
    }
}
