/*
 * Declares a getter and setter for each of fifteen Place fields: lng and lat as doubles, placeid,
 * type, subtype and region as ints, five texts as Strings, three Dates, and visited and favorited
 * as booleans. It has no list accessors.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for the Place proxy, a getter and a setter per column.
 */
public interface PlaceRealmProxyInterface {
    public void realmSet$lng(double value);
    public void realmSet$placeid(int value);
    public void realmSet$desc(String value);
    public void realmSet$createdAt(Date value);
    /**
     * visited and favorited are primitive booleans, so they cannot carry null.
     */
    public void realmSet$visited(boolean value);
    public double realmGet$lng();
    public void realmSet$lat(double value);
    public void realmSet$region(int value);
    public void realmSet$name(String value);
    public void realmSet$dateFrom(Date value);
    public void realmSet$favorited(boolean value);
    public double realmGet$lat();
    public void realmSet$type(int value);
    public void realmSet$address(String value);
    public void realmSet$dateTo(Date value);
    public int realmGet$placeid();
    public void realmSet$subtype(int value);
    public void realmSet$titlePhoto(String value);
    public String realmGet$desc();
    public String realmGet$name();
    public int realmGet$region();
    public int realmGet$type();
    public int realmGet$subtype();
    public String realmGet$address();
    public String realmGet$titlePhoto();
    public Date realmGet$createdAt();
    public Date realmGet$dateFrom();
    public Date realmGet$dateTo();
    public boolean realmGet$visited();
    public boolean realmGet$favorited();
}
