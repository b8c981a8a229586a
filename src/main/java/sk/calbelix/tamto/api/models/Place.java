/*
 * Holds a place summary as sent in a listing, plus two local flags that the JSON does not carry.
 * Gson fills the annotated fields, and Realm stores every field behind a realmGet$ and realmSet$
 * pair. The public getters and setters all route through those pairs, so they act on the stored
 * row when the object is managed. Favorites copies the id and both flags from here, so a saved
 * favorite keeps the flags that were set on its Place.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.PlaceRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Place model used in Places model
 */
@SuppressWarnings("unused")
public class Place extends RealmObject implements PlaceRealmProxyInterface {
    @SerializedName("id")
    private int placeId;

    @SerializedName("name")
    private String name;

    /**
     * type and subtype arrive as plain ints, and getType and getSubtype return them unchanged.
     */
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
     * Coordinates default to 0.0 when lat or lng is missing from the JSON, and that value is
     * indistinguishable from a real coordinate of zero.
     */
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    @SerializedName("address")
    private String address;

    /**
     * Holds the title photo string as received, and getTitlePhoto passes it on untouched.
     */
    @SerializedName("titlePhoto")
    private String titlePhoto;

    @SerializedName("created_at")
    private Date createdAt;

    /**
     * Has no SerializedName, so Gson sets it only if the JSON has a key named favorited; otherwise
     * it stays false until setFavorited is called.
     */
    private boolean favorited;

    /**
     * Realm exposes this field as the visited column. setNotified and setVisited both write it, so
     * a value set by either one is what isNotified reads back.
     */
    private boolean notified;

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * Only the start of the date range has a public getter; dateTo, region and description are
     * reached only through their realmGet$ accessors.
     */
    public Date getDateFrom() {
        return realmGet$dateFrom();
    }

    public boolean isFavorited() {
        return realmGet$favorited();
    }

    public void setFavorited(boolean favorited) {
        realmSet$favorited(favorited);
    }

    public boolean isNotified() {
        return realmGet$visited();
    }

    public void setNotified(boolean notified) {
        realmSet$visited(notified);
    }

    public int getSubtype() {
        return realmGet$subtype();
    }

    public String getTitlePhoto() {
        return realmGet$titlePhoto();
    }

    public double getLongitude() {
        return realmGet$lng();
    }

    public double getLatitude() {
        return realmGet$lat();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public int getPlaceId() {
        return realmGet$placeid();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * Stored in the visited column, as notified is.
     */
    public void setVisited(boolean visited) {
        realmSet$visited(visited);
    }

    // Realm accessors, one per column: a managed proxy overrides them.
    public double realmGet$lng() {
        return longitude;
    }

    public void realmSet$lng(double value) {
        this.longitude = value;
    }

    public double realmGet$lat() {
        return latitude;
    }

    public void realmSet$lat(double value) {
        this.latitude = value;
    }

    public int realmGet$placeid() {
        return placeId;
    }

    public void realmSet$placeid(int value) {
        this.placeId = value;
    }

    public String realmGet$desc() {
        return description;
    }

    public void realmSet$desc(String value) {
        this.description = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$region() {
        return region;
    }

    public void realmSet$region(int value) {
        this.region = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public int realmGet$subtype() {
        return subtype;
    }

    public void realmSet$subtype(int value) {
        this.subtype = value;
    }

    public String realmGet$address() {
        return address;
    }

    public void realmSet$address(String value) {
        this.address = value;
    }

    public String realmGet$titlePhoto() {
        return titlePhoto;
    }

    public void realmSet$titlePhoto(String value) {
        this.titlePhoto = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    public Date realmGet$dateFrom() {
        return dateFrom;
    }

    public void realmSet$dateFrom(Date value) {
        this.dateFrom = value;
    }

    public Date realmGet$dateTo() {
        return dateTo;
    }

    public void realmSet$dateTo(Date value) {
        this.dateTo = value;
    }

    public boolean realmGet$visited() {
        return notified;
    }

    public void realmSet$visited(boolean value) {
        this.notified = value;
    }

    public boolean realmGet$favorited() {
        return favorited;
    }

    public void realmSet$favorited(boolean value) {
        this.favorited = value;
    }
}
