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
        return m();
    }

    public Date getDateFrom() {
        return n();
    }

    public boolean isFavorited() {
        return q();
    }

    /**
     * On a Realm-managed object these setters must run inside a write transaction.
     */
    public void setFavorited(boolean favorited) {
        b(favorited);
    }

    public boolean isNotified() {
        return p();
    }

    public void setNotified(boolean notified) {
        a(notified);
    }

    public int getSubtype() {
        return j();
    }

    public String getTitlePhoto() {
        return l();
    }

    public double getLongitude() {
        return b();
    }

    public double getLatitude() {
        return c();
    }

    public String getAddress() {
        return k();
    }

    public int getPlaceId() {
        return d();
    }

    public String getName() {
        return f();
    }

    public int getType() {
        return i();
    }

    /**
     * Stored in the visited column, as notified is.
     */
    public void setVisited(boolean visited) {
        a(visited);
    }

    // Realm accessors, one per column: a managed proxy overrides them.
    public double b() {
        return longitude;
    }

    public void a(double value) {
        this.longitude = value;
    }

    public double c() {
        return latitude;
    }

    public void b(double value) {
        this.latitude = value;
    }

    public int d() {
        return placeId;
    }

    public void a(int value) {
        this.placeId = value;
    }

    public String e() {
        return description;
    }

    public void a(String value) {
        this.description = value;
    }

    public String f() {
        return name;
    }

    public void b(String value) {
        this.name = value;
    }

    public int h() {
        return region;
    }

    public void b(int value) {
        this.region = value;
    }

    public int i() {
        return type;
    }

    public void c(int value) {
        this.type = value;
    }

    public int j() {
        return subtype;
    }

    public void d(int value) {
        this.subtype = value;
    }

    public String k() {
        return address;
    }

    public void c(String value) {
        this.address = value;
    }

    public String l() {
        return titlePhoto;
    }

    public void d(String value) {
        this.titlePhoto = value;
    }

    public Date m() {
        return createdAt;
    }

    public void a(Date value) {
        this.createdAt = value;
    }

    public Date n() {
        return dateFrom;
    }

    public void b(Date value) {
        this.dateFrom = value;
    }

    public Date o() {
        return dateTo;
    }

    public void c(Date value) {
        this.dateTo = value;
    }

    public boolean p() {
        return notified;
    }

    public void a(boolean value) {
        this.notified = value;
    }

    public boolean q() {
        return favorited;
    }

    public void b(boolean value) {
        this.favorited = value;
    }
}
