/*
 * Holds the full record of one place as returned for its detail view. It carries the basic data
 * also found on Place, plus opening hours, admission entries, contacts, photos, site links,
 * facilities and the status fields active and rejected. Gson fills every annotated field,
 * including four nested lists of Hours, Admission, Contact and ImageDetail objects, and Realm
 * stores those lists as links to their own objects. Scalar getters go through realmGet$ accessors,
 * and list getters go through the overridable list accessors, so a managed proxy serves all of
 * them from the database.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.PlaceDetailRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * model for detailed item of place, containing contacts, images
 * admission list and hours
 */

@SuppressWarnings("unused")
public class PlaceDetail extends RealmObject implements PlaceDetailRealmProxyInterface {
    /**
     * Uses the same id key as Place, so a detail and its summary share the number that getId
     * returns.
     */
    @SerializedName("id")
    private int placeId;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    @SerializedName("region")
    private int region;

    @SerializedName("desc")
    private String description;

    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    @SerializedName("address")
    private String address;

    /**
     * The list may hold several Hours entries, each covering its own date range, and it is
     * returned as stored, in JSON order.
     */
    @SerializedName("hours")
    private RealmList<Hours> hours;

    /**
     * Free text kept beside the structured hours; getHoursMore turns null into an empty string.
     */
    @SerializedName("hoursMore")
    private String hoursMore;

    /**
     * phone2 and mail have no public getter; they are read only through their realmGet$ accessors.
     */
    @SerializedName("phone2")
    private String phone2;

    @SerializedName("mail")
    private String mail;

    /**
     * Admission entries as received, each with its own category and value.
     */
    @SerializedName("admissions")
    private RealmList<Admission> admissions;

    /**
     * Kept as an int and reached only through realmGet$admissionWarning; no getter here interprets
     * it.
     */
    @SerializedName("admissionWarning")
    private int admissionWarning;

    /**
     * The fbsite and booksite values are kept as raw strings under columns of the same names, and
     * nothing checks that they are links.
     */
    @SerializedName("fbsite")
    private String fbSite;

    @SerializedName("booksite")
    private String bookingSite;

    @SerializedName("titlePhoto")
    private String titlePhoto;

    /**
     * facilities and facilitiesMore are single strings, and any structure inside them is not
     * parsed here.
     */
    @SerializedName("facilities")
    private String facilities;

    @SerializedName("facilitiesMore")
    private String facilitiesMore;

    @SerializedName("contacts")
    private RealmList<Contact> contacts;

    /**
     * active and rejected are ints, not booleans, and this class reads them only through the raw
     * accessors.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("rejected")
    private int rejected;

    /**
     * Numeric user id from the user_id key, exposed as the user_id column.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("accepted_at")
    private Date acceptedAt;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Photos arrive under the key photos, but their Realm accessors are named getImageDetails and
     * setImageDetails; getPhotos is a shorthand for getImageDetails.
     */
    @SerializedName("photos")
    private RealmList<ImageDetail> photos;

    public String getDescription() {
        return realmGet$desc();
    }

    public int getId() {
        return realmGet$placeid();
    }

    public RealmList<Hours> getHours() {
        return hours;
    }

    public void setHours(RealmList<Hours> value) {
        this.hours = value;
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Delegates to getImageDetails, the overridable accessor, so a managed proxy returns its
     * stored list here too.
     */
    public RealmList<ImageDetail> getPhotos() {
        return getImageDetails();
    }

    public String getAddress() {
        return realmGet$address();
    }

    /**
     * Follows the same pattern: admissions come through getAdmissionList, and getContacts below
     * goes through getContactList.
     */
    public RealmList<Admission> getAdmissions() {
        return getAdmissionList();
    }

    public double getLongitude() {
        return realmGet$lng();
    }

    public double getLatitude() {
        return realmGet$lat();
    }

    public String getFacilities() {
        return realmGet$facilities();
    }

    /**
     * Null becomes an empty string, so callers can use the result without a null check. For
     * example, JSON without hoursMore yields "", while "Closed on holidays" is returned unchanged.
     */
    public String getHoursMore() {
        if(realmGet$hoursMore() == null) { return ""; } else { return realmGet$hoursMore(); }
    }

    public String getTitlePhoto() {
        return realmGet$titlePhoto();
    }

    public RealmList<Contact> getContacts() {
        return getContactList();
    }

    public String getFacilitiesMore() {
        return realmGet$facilitiesMore();
    }

    // Realm accessors, one per column, as PlaceDetailRealmProxy maps them: a managed proxy
    // overrides them. getHours and setHours above are two of them.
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

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public int realmGet$region() {
        return region;
    }

    public void realmSet$region(int value) {
        this.region = value;
    }

    public int realmGet$admissionWarning() {
        return admissionWarning;
    }

    public void realmSet$admissionWarning(int value) {
        this.admissionWarning = value;
    }

    public int realmGet$active() {
        return active;
    }

    public void realmSet$active(int value) {
        this.active = value;
    }

    public int realmGet$rejected() {
        return rejected;
    }

    public void realmSet$rejected(int value) {
        this.rejected = value;
    }

    public int realmGet$user_id() {
        return userId;
    }

    public void realmSet$user_id(int value) {
        this.userId = value;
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

    public String realmGet$address() {
        return address;
    }

    public void realmSet$address(String value) {
        this.address = value;
    }

    public String realmGet$hoursMore() {
        return hoursMore;
    }

    public void realmSet$hoursMore(String value) {
        this.hoursMore = value;
    }

    public String realmGet$phone2() {
        return phone2;
    }

    public void realmSet$phone2(String value) {
        this.phone2 = value;
    }

    public String realmGet$mail() {
        return mail;
    }

    public void realmSet$mail(String value) {
        this.mail = value;
    }

    public String realmGet$fbsite() {
        return fbSite;
    }

    public void realmSet$fbsite(String value) {
        this.fbSite = value;
    }

    public String realmGet$booksite() {
        return bookingSite;
    }

    public void realmSet$booksite(String value) {
        this.bookingSite = value;
    }

    public String realmGet$titlePhoto() {
        return titlePhoto;
    }

    public void realmSet$titlePhoto(String value) {
        this.titlePhoto = value;
    }

    public String realmGet$facilities() {
        return facilities;
    }

    public void realmSet$facilities(String value) {
        this.facilities = value;
    }

    public String realmGet$facilitiesMore() {
        return facilitiesMore;
    }

    public void realmSet$facilitiesMore(String value) {
        this.facilitiesMore = value;
    }

    public Date realmGet$acceptedAt() {
        return acceptedAt;
    }

    public void realmSet$acceptedAt(Date value) {
        this.acceptedAt = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    public void realmSet$updatedAt(Date value) {
        this.updatedAt = value;
    }

    public RealmList<Admission> getAdmissionList() {
        return admissions;
    }

    public void setAdmissions(RealmList<Admission> value) {
        this.admissions = value;
    }

    public RealmList<Contact> getContactList() {
        return contacts;
    }

    public void setContacts(RealmList<Contact> value) {
        this.contacts = value;
    }

    public RealmList<ImageDetail> getImageDetails() {
        return photos;
    }

    public void setImageDetails(RealmList<ImageDetail> value) {
        this.photos = value;
    }
}
