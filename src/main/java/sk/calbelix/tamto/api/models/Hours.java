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
        return c();
    }

    public int getTue() {
        return d();
    }

    public int getWed() {
        return e();
    }

    public int getThu() {
        return f();
    }

    public int getFri() {
        return h();
    }

    public int getSat() {
        return i();
    }

    public int getSun() {
        return j();
    }

    public Date getDateFrom() {
        return k();
    }

    public Date getDateTo() {
        return l();
    }

    // Realm accessors, one per column (remote_id, mon to sun, dateFrom, dateTo): a managed proxy
    // overrides them.
    public String b() {
        return hoursId;
    }

    public void a(String value) {
        this.hoursId = value;
    }

    public int c() {
        return monday;
    }

    public void a(int value) {
        this.monday = value;
    }

    public int d() {
        return tuesday;
    }

    public void b(int value) {
        this.tuesday = value;
    }

    public int e() {
        return wednesday;
    }

    public void c(int value) {
        this.wednesday = value;
    }

    public int f() {
        return thursday;
    }

    public void d(int value) {
        this.thursday = value;
    }

    public int h() {
        return friday;
    }

    public void e(int value) {
        this.friday = value;
    }

    public int i() {
        return saturday;
    }

    public void f(int value) {
        this.saturday = value;
    }

    public int j() {
        return sunday;
    }

    public void g(int value) {
        this.sunday = value;
    }

    public Date k() {
        return dateFrom;
    }

    public void a(Date value) {
        this.dateFrom = value;
    }

    public Date l() {
        return dateTo;
    }

    public void b(Date value) {
        this.dateTo = value;
    }
}
