package io.realm;

import java.util.Date;

import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.ImageDetail;

/**
 * Accessors for a place detail proxy, under the names PlaceDetailRealmProxy implements and calls
 * (its class comment maps the numbered ones to columns; the dates pair setDate1/getDate2,
 * setDate2/getDate3, setDate3/getDate1).
 */
public interface PlaceDetailRealmProxyInterface {
    public double getDouble1();
    public void setDouble1(double value);
    public double getDouble2();
    public void setDouble2(double value);
    public int getInt1();
    public void setInt1(int value);
    public int getInt2();
    public void setInt2(int value);
    public int getInt3();
    public void setInt3(int value);
    public int getInt4();
    public void setInt4(int value);
    public int getInt5();
    public void setInt5(int value);
    public int getInt6();
    public void setInt6(int value);
    public int getInt7();
    public void setInt7(int value);
    public String getString1();
    public void setString1(String value);
    public String getString2();
    public void setString2(String value);
    public String getString3();
    public void setString3(String value);
    public String getString4();
    public void setString4(String value);
    public String getString5();
    public void setString5(String value);
    public String getString6();
    public void setString6(String value);
    public String getString7();
    public void setString7(String value);
    public String getString8();
    public void setString8(String value);
    public String getString9();
    public void setString9(String value);
    public String getString10();
    public void setString10(String value);
    public String getString11();
    public void setString11(String value);
    public Date getDate1();
    public void setDate1(Date value);
    public Date getDate2();
    public void setDate2(Date value);
    public Date getDate3();
    public void setDate3(Date value);
    public RealmList<Admission> getAdmissionList();
    public void setAdmissions(RealmList<Admission> value);
    public RealmList<Contact> getContactList();
    public void setContacts(RealmList<Contact> value);
    public RealmList<ImageDetail> getImageDetails();
    public void setImageDetails(RealmList<ImageDetail> value);
    public RealmList<Hours> getHours();
    public void setHours(RealmList<Hours> value);
}
