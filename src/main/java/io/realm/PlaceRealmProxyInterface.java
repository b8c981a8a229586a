package io.realm;

import java.util.Date;

/**
 * Accessors for the Place proxy. The names are overloaded, so the name and the parameter type
 * together select the field.
 */
public interface PlaceRealmProxyInterface {
    public void a(double value);
    public void a(int value);
    public void a(String value);
    public void a(Date value);
    public void a(boolean value);
    public double b();
    public void b(double value);
    public void b(int value);
    public void b(String value);
    public void b(Date value);
    public void b(boolean value);
    public double c();
    public void c(int value);
    public void c(String value);
    public void c(Date value);
    public int d();
    public void d(int value);
    public void d(String value);
    public String e();
    public String f();
    public int h();
    public int i();
    public int j();
    public String k();
    public String l();
    public Date m();
    public Date n();
    public Date o();
    public boolean p();
    public boolean q();
}
