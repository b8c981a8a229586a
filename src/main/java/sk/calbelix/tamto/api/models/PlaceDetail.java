package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * model for detailed item of place, containing contacts, images
 * admission list and hours
 */

@SuppressWarnings("unused")
public class PlaceDetail extends RealmObject {
    /**
     * Shares several JSON keys with Place but adds hours, admissions, contacts and photos as Realm
     * lists.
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

    @SerializedName("hours")
    private RealmList<Hours> hours;

    @SerializedName("hoursMore")
    private String hoursMore;

    @SerializedName("phone2")
    private String phone2;

    @SerializedName("mail")
    private String mail;

    @SerializedName("admissions")
    private RealmList<Admission> admissions;

    /**
     * admissionWarning, active and rejected are ints as sent; no meaning is checked here.
     */
    @SerializedName("admissionWarning")
    private int admissionWarning;

    @SerializedName("fbsite")
    private String fbSite;

    @SerializedName("booksite")
    private String bookingSite;

    @SerializedName("titlePhoto")
    private String titlePhoto;

    @SerializedName("facilities")
    private String facilities;

    @SerializedName("facilitiesMore")
    private String facilitiesMore;

    @SerializedName("contacts")
    private RealmList<Contact> contacts;

    @SerializedName("active")
    private int active;

    @SerializedName("rejected")
    private int rejected;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("accepted_at")
    private Date acceptedAt;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("photos")
    private RealmList<ImageDetail> photos;

    public String getDescription() {
        return description;
    }

    /**
     * Named getId here, while Place exposes the same id key as getPlaceId.
     */
    public int getId() {
        return placeId;
    }

    /**
     * Each list stays null when its JSON key is absent, so callers must check before iterating.
     */
    public RealmList<Hours> getHours() {
        return hours;
    }

    public String getName() {
        return name;
    }

    public RealmList<ImageDetail> getPhotos() {
        return photos;
    }

    public String getAddress() {
        return address;
    }

    public RealmList<Admission> getAdmissions() {
        return admissions;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getFacilities() {
        return facilities;
    }

    /**
     * Unlike the other getters, this returns an empty string instead of null when hoursMore is
     * missing.
     */
    public String getHoursMore() {
        if(hoursMore == null) { return ""; } else { return hoursMore; }
    }

    public String getTitlePhoto() {
        return titlePhoto;
    }

    public RealmList<Contact> getContacts() {
        return contacts;
    }

    public String getFacilitiesMore() {
        return facilitiesMore;
    }
}
