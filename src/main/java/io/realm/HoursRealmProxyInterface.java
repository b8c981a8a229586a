package io.realm;

import java.util.Date;

/**
 * Each getter is followed by its setter: remote_id, then mon through sun as ints, then dateFrom
 * and dateTo.
 */
public interface HoursRealmProxyInterface {
    public String b();
    public void a(String value);
    public int c();
    public void a(int value);
    public int d();
    public void b(int value);
    public int e();
    public void c(int value);
    public int f();
    public void d(int value);
    public int h();
    public void e(int value);
    public int i();
    public void f(int value);
    public int j();
    public void g(int value);
    public Date k();
    public void a(Date value);
    public Date l();
    public void b(Date value);
}
