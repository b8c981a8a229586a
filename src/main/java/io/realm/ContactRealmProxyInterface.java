package io.realm;

/**
 * Four String getters and four String setters, with no int accessor.
 */
public interface ContactRealmProxyInterface {
    public void a(String value);
    public String b();
    public void b(String value);
    public String c();
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
}
