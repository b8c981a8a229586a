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
        return getString1();
    }

    /**
     * Named getId here, while Place exposes the same id key as getPlaceId.
     */
    public int getId() {
        return getInt1();
    }

    /**
     * Each list stays null when its JSON key is absent, so callers must check before iterating.
     */
    public RealmList<Hours> getHours() {
        return hours;
    }

    public void setHours(RealmList<Hours> value) {
        this.hours = value;
    }

    public String getName() {
        return getString2();
    }

    public RealmList<ImageDetail> getPhotos() {
        return getImageDetails();
    }

    public String getAddress() {
        return getString3();
    }

    public RealmList<Admission> getAdmissions() {
        return getAdmissionList();
    }

    public double getLongitude() {
        return getDouble1();
    }

    public double getLatitude() {
        return getDouble2();
    }

    public String getFacilities() {
        return getString10();
    }

    /**
     * Unlike the other getters, this returns an empty string instead of null when hoursMore is
     * missing.
     */
    public String getHoursMore() {
        if(getString4() == null) { return ""; } else { return getString4(); }
    }

    public String getTitlePhoto() {
        return getString9();
    }

    public RealmList<Contact> getContacts() {
        return getContactList();
    }

    public String getFacilitiesMore() {
        return getString11();
    }

    // Realm accessors, one per column, as PlaceDetailRealmProxy maps them: a managed proxy
    // overrides them. getHours and setHours above are two of them.
    public double getDouble1() {
        return longitude;
    }

    public void setDouble1(double value) {
        this.longitude = value;
    }

    public double getDouble2() {
        return latitude;
    }

    public void setDouble2(double value) {
        this.latitude = value;
    }

    public int getInt1() {
        return placeId;
    }

    public void setInt1(int value) {
        this.placeId = value;
    }

    public int getInt2() {
        return type;
    }

    public void setInt2(int value) {
        this.type = value;
    }

    public int getInt3() {
        return region;
    }

    public void setInt3(int value) {
        this.region = value;
    }

    public int getInt4() {
        return admissionWarning;
    }

    public void setInt4(int value) {
        this.admissionWarning = value;
    }

    public int getInt5() {
        return active;
    }

    public void setInt5(int value) {
        this.active = value;
    }

    public int getInt6() {
        return rejected;
    }

    public void setInt6(int value) {
        this.rejected = value;
    }

    public int getInt7() {
        return userId;
    }

    public void setInt7(int value) {
        this.userId = value;
    }

    public String getString1() {
        return description;
    }

    public void setString1(String value) {
        this.description = value;
    }

    public String getString2() {
        return name;
    }

    public void setString2(String value) {
        this.name = value;
    }

    public String getString3() {
        return address;
    }

    public void setString3(String value) {
        this.address = value;
    }

    public String getString4() {
        return hoursMore;
    }

    public void setString4(String value) {
        this.hoursMore = value;
    }

    public String getString5() {
        return phone2;
    }

    public void setString5(String value) {
        this.phone2 = value;
    }

    public String getString6() {
        return mail;
    }

    public void setString6(String value) {
        this.mail = value;
    }

    public String getString7() {
        return fbSite;
    }

    public void setString7(String value) {
        this.fbSite = value;
    }

    public String getString8() {
        return bookingSite;
    }

    public void setString8(String value) {
        this.bookingSite = value;
    }

    public String getString9() {
        return titlePhoto;
    }

    public void setString9(String value) {
        this.titlePhoto = value;
    }

    public String getString10() {
        return facilities;
    }

    public void setString10(String value) {
        this.facilities = value;
    }

    public String getString11() {
        return facilitiesMore;
    }

    public void setString11(String value) {
        this.facilitiesMore = value;
    }

    public Date getDate2() {
        return acceptedAt;
    }

    public void setDate1(Date value) {
        this.acceptedAt = value;
    }

    public Date getDate3() {
        return createdAt;
    }

    public void setDate2(Date value) {
        this.createdAt = value;
    }

    public Date getDate1() {
        return updatedAt;
    }

    public void setDate3(Date value) {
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
