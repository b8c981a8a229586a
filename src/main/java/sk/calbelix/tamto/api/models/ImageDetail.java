/*
 * Describes one photo record of a place, read by Gson from the keys id, name, original_name,
 * place_id, created_at and updated_at. Realm keeps it with one plain getter and setter pair per
 * field, without the realmGet$ naming the other models use.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ImageDetailRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

@SuppressWarnings("unused")
public class ImageDetail extends RealmObject implements ImageDetailRealmProxyInterface {
    @SerializedName("id")
    private int imageId;

    @SerializedName("name")
    private String name;

    @SerializedName("original_name")
    private String originalName;

    /**
     * Numeric id of the owning place, the same kind of id that Place keeps in placeId.
     */
    @SerializedName("place_id")
    private int placeId;

    /**
     * Both timestamps stay null when the JSON lacks the key, because Gson assigns only the keys it
     * finds.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * The app reads only the name; the other fields are set by Gson and stored by Realm. These are
     * the Realm accessors, one per column: a managed proxy overrides them.
     */
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int value) {
        this.imageId = value;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String value) {
        this.originalName = value;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int value) {
        this.placeId = value;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date value) {
        this.updatedAt = value;
    }
}
