/*
 * Declares a get and set pair for each of the ten Hours fields; HoursRealmProxy implements it and
 * its copy methods read and write every field through it.
 */
package io.realm;

import java.util.Date;

public interface HoursRealmProxyInterface {
    public String realmGet$remote_id();
    public void realmSet$remote_id(String value);
    public int realmGet$mon();
    public void realmSet$mon(int value);
    public int realmGet$tue();
    public void realmSet$tue(int value);
    public int realmGet$wed();
    public void realmSet$wed(int value);
    public int realmGet$thu();
    public void realmSet$thu(int value);
    public int realmGet$fri();
    public void realmSet$fri(int value);
    public int realmGet$sat();
    public void realmSet$sat(int value);
    public int realmGet$sun();
    public void realmSet$sun(int value);
    /**
     * The Date and String accessors can carry null; the int ones cannot.
     */
    public Date realmGet$dateFrom();
    public void realmSet$dateFrom(Date value);
    public Date realmGet$dateTo();
    public void realmSet$dateTo(Date value);
}
