/*
 * Describes the opening hours of a place over a date range, which Gson fills from the JSON keys
 * id, dateFrom, dateTo and mon through sun, and which Realm stores. Each public getter reads
 * through the matching realmGet$ accessor rather than the field, because on a managed proxy that
 * accessor is overridden to read the stored row. A caller gets the value for a weekday by calling
 * that day's getter.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.HoursRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * model used for hours of place, consists of the dates between which the hours are valid
 * and a value for each day of the week
 */

public class Hours extends RealmObject implements HoursRealmProxyInterface {

    /**
     * The JSON key id maps to this field, which Realm sees as the remote_id column, not id.
     */
    @SerializedName("id")
    String hoursId;

    /**
     * Start and end of the period the day values apply to. Gson's configured date handling turns
     * the JSON into a Date, and either field stays null if its key is absent.
     */
    @SerializedName("dateFrom")
    Date dateFrom;

    @SerializedName("dateTo")
    Date dateTo;

    /**
     * One int per weekday, mon through sun, passed on exactly as received; nothing here checks
     * their range.
     */
    @SerializedName("mon")
    int monday;

    @SerializedName("tue")
    int tuesday;

    @SerializedName("wed")
    int wednesday;

    @SerializedName("thu")
    int thursday;

    @SerializedName("fri")
    int friday;

    @SerializedName("sat")
    int saturday;

    @SerializedName("sun")
    int sunday;

    public int getMon() {
        return realmGet$mon();
    }

    public int getTue() {
        return realmGet$tue();
    }

    public int getWed() {
        return realmGet$wed();
    }

    public int getThu() {
        return realmGet$thu();
    }

    public int getFri() {
        return realmGet$fri();
    }

    public int getSat() {
        return realmGet$sat();
    }

    public int getSun() {
        return realmGet$sun();
    }

    public Date getDateFrom() {
        return realmGet$dateFrom();
    }

    public Date getDateTo() {
        return realmGet$dateTo();
    }

    // Realm accessors, one per column (remote_id, mon to sun, dateFrom, dateTo): a managed proxy
    // overrides them.
    public String realmGet$remote_id() {
        return hoursId;
    }

    public void realmSet$remote_id(String value) {
        this.hoursId = value;
    }

    public int realmGet$mon() {
        return monday;
    }

    public void realmSet$mon(int value) {
        this.monday = value;
    }

    public int realmGet$tue() {
        return tuesday;
    }

    public void realmSet$tue(int value) {
        this.tuesday = value;
    }

    public int realmGet$wed() {
        return wednesday;
    }

    public void realmSet$wed(int value) {
        this.wednesday = value;
    }

    public int realmGet$thu() {
        return thursday;
    }

    public void realmSet$thu(int value) {
        this.thursday = value;
    }

    public int realmGet$fri() {
        return friday;
    }

    public void realmSet$fri(int value) {
        this.friday = value;
    }

    public int realmGet$sat() {
        return saturday;
    }

    public void realmSet$sat(int value) {
        this.saturday = value;
    }

    public int realmGet$sun() {
        return sunday;
    }

    public void realmSet$sun(int value) {
        this.sunday = value;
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
}
