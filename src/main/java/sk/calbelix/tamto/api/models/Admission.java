package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.AdmissionRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model filled by Gson; JSON keys come from the SerializedName annotations, not field names.
 */
public class Admission extends RealmObject implements AdmissionRealmProxyInterface {
    @SerializedName("place_id")
    int placeId;

    @SerializedName("id")
    String admissionId;

    @SerializedName("category")
    String category;

    @SerializedName("value")
    String value;

    public String getCategory() {
        return d();
    }

    public String getValue() {
        return e();
    }

    // Realm accessors, one per column (id, placeid, category, value): a managed proxy overrides them.
    public String b() {
        return admissionId;
    }

    public void a(String value) {
        this.admissionId = value;
    }

    public int c() {
        return placeId;
    }

    public void a(int value) {
        this.placeId = value;
    }

    public String d() {
        return category;
    }

    public void b(String value) {
        this.category = value;
    }

    public String e() {
        return value;
    }

    public void c(String value) {
        this.value = value;
    }
}
