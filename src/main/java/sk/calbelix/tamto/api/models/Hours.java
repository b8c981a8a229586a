package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * model used for hours of place, consists of the dates between which the hours are valid
 * and a value for each day of the week
 */

public class Hours extends RealmObject {

    @SerializedName("id")
    String hoursId;

    /**
     * Parsing of dateFrom and dateTo depends on the date format set on the Gson instance.
     */
    @SerializedName("dateFrom")
    Date dateFrom;

    @SerializedName("dateTo")
    Date dateTo;

    /**
     * Each day holds a plain int as sent; nothing checks its range, and a missing key leaves it 0.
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
        return monday;
    }

    public int getTue() {
        return tuesday;
    }

    public int getWed() {
        return wednesday;
    }

    public int getThu() {
        return thursday;
    }

    public int getFri() {
        return friday;
    }

    public int getSat() {
        return saturday;
    }

    public int getSun() {
        return sunday;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }
}
