/*
 * Declares one getter and one setter for each of four String fields: id, placeid, type and value.
 */
package io.realm;

public interface ContactRealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();
    public void realmSet$placeid(String value);
    public String realmGet$placeid();
    public void realmSet$type(String value);
    public String realmGet$type();
    public void realmSet$value(String value);
    public String realmGet$value();
}
