/*
 * Declares a getter and setter for every field of a place detail: coordinates as doubles, ids,
 * type, region and status values as ints, text fields as Strings, three timestamps as Dates, and
 * four RealmLists of Admission, Contact, ImageDetail and Hours. The scalar accessors use the
 * realmGet$ and realmSet$ names, while the four lists use plain get and set names.
 */
package io.realm;

import java.util.Date;

import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.ImageDetail;

/**
 * Accessors for a place detail proxy, under the names PlaceDetailRealmProxy implements and calls.
 */
public interface PlaceDetailRealmProxyInterface {
    /**
     * Coordinates are primitive doubles, so they cannot hold null.
     */
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    /**
     * The int fields are primitives as well, so through this interface an absent value cannot be
     * told apart from 0.
     */
    public int realmGet$placeid();
    public void realmSet$placeid(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$region();
    public void realmSet$region(int value);
    public int realmGet$admissionWarning();
    public void realmSet$admissionWarning(int value);
    public int realmGet$active();
    public void realmSet$active(int value);
    public int realmGet$rejected();
    public void realmSet$rejected(int value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$hoursMore();
    public void realmSet$hoursMore(String value);
    public String realmGet$phone2();
    public void realmSet$phone2(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$fbsite();
    public void realmSet$fbsite(String value);
    public String realmGet$booksite();
    public void realmSet$booksite(String value);
    public String realmGet$titlePhoto();
    public void realmSet$titlePhoto(String value);
    public String realmGet$facilities();
    public void realmSet$facilities(String value);
    public String realmGet$facilitiesMore();
    public void realmSet$facilitiesMore(String value);
    /**
     * The Date pairs are interleaved, each setter placed before another field's getter; an
     * implementation still needs all six methods.
     */
    public Date realmGet$updatedAt();
    public void realmSet$acceptedAt(Date value);
    public Date realmGet$acceptedAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$updatedAt(Date value);
    /**
     * The list getter and setter names differ from each other, for example getAdmissionList with
     * setAdmissions.
     */
    public RealmList<Admission> getAdmissionList();
    public void setAdmissions(RealmList<Admission> value);
    public RealmList<Contact> getContactList();
    public void setContacts(RealmList<Contact> value);
    public RealmList<ImageDetail> getImageDetails();
    public void setImageDetails(RealmList<ImageDetail> value);
    public RealmList<Hours> getHours();
    public void setHours(RealmList<Hours> value);
}
