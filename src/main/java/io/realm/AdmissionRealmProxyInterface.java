package io.realm;

/**
 * One getter and one setter per column: id, placeid, category, value.
 */
public interface AdmissionRealmProxyInterface {
    public void realmSet$placeid(int value);
    public void realmSet$id(String value);
    public String realmGet$id();
    public void realmSet$category(String value);
    public int realmGet$placeid();
    public void realmSet$value(String value);
    public String realmGet$category();
    public String realmGet$value();
}
