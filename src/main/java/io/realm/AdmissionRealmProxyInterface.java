package io.realm;

/**
 * Pairs: b()/a(String) id, c()/a(int) placeid, d()/b(String) category, e()/c(String) value.
 */
public interface AdmissionRealmProxyInterface {
    public void a(int value);
    public void a(String value);
    public String b();
    public void b(String value);
    public int c();
    public void c(String value);
    public String d();
    public String e();
}
