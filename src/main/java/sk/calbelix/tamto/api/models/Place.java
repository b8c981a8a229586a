package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Place model used in Places model
 */
@SuppressWarnings("unused")
public class Place extends RealmObject {
    @SerializedName("id")
    private int placeId;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    @SerializedName("subtype")
    private int subtype;

    @SerializedName("dateFrom")
    private Date dateFrom;

    @SerializedName("dateTo")
    private Date dateTo;

    @SerializedName("region")
    private int region;

    @SerializedName("desc")
    private String description;

    /**
     * Missing lat or lng leave 0.0, which cannot be told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("titlePhoto")
    private String titlePhoto;

    @SerializedName("created_at")
    private Date createdAt;

    /**
     * favorited and notified have no SerializedName, so Gson matches them by field name and leaves
     * them false when the JSON lacks those keys.
     */
    private boolean favorited;

    private boolean notified;

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public boolean isFavorited() {
        return favorited;
    }

    /**
     * On a Realm-managed object these setters must run inside a write transaction.
     */
    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getTitlePhoto() {
        return titlePhoto;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }



}
