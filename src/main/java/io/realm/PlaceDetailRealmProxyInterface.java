package io.realm;

import java.util.Date;

import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.ImageDetail;

/**
 * Accessors for a place detail proxy, holding text, numbers, dates and lists of images, hours,
 * admissions and contacts. Getters and setters share one-letter names, so the name and the
 * parameter type together select the field. Calls with the wrong overload still compile.
 */
public interface PlaceDetailRealmProxyInterface {
    public Date A();
    public RealmList<ImageDetail> B();
    public RealmList<Hours> C();
    public void a(double value);
    public void a(int value);
    public void a(RealmList<Admission> value);
    public void a(String value);
    public void a(Date value);
    public double b();
    public void b(double value);
    public void b(int value);
    public void b(RealmList<Contact> value);
    public void b(String value);
    public void b(Date value);
    public double c();
    public void c(int value);
    public void c(RealmList<ImageDetail> value);
    public void c(String value);
    public void c(Date value);
    public int d();
    public void d(int value);
    public void d(RealmList<Hours> value);
    public void d(String value);
    public String e();
    public void e(int value);
    public void e(String value);
    public String f();
    public void f(int value);
    public void f(String value);
    public void g(int value);
    public void g(String value);
    public int h();
    public void h(String value);
    public int i();
    public void i(String value);
    public String j();
    public void j(String value);
    public String k();
    public void k(String value);
    public String l();
    public String m();
    public RealmList<Admission> n();
    public int o();
    public String p();
    public String q();
    public String r();
    public String s();
    public String t();
    public RealmList<Contact> u();
    public int v();
    public int w();
    public int x();
    public Date y();
    public Date z();
}
