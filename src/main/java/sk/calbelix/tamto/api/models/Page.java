package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.PageRealmProxyInterface;
import io.realm.RealmObject;

/**
 * model for a page of places
 */
public class Page extends RealmObject implements PageRealmProxyInterface {

    @SerializedName("current_page")
    int currentPage;

    @SerializedName("last_page")
    int lastPage;

    /**
     * The JSON key data maps to places, which stays null if the key is absent.
     */
    @SerializedName("data")
    private RealmList<Place> places;

    /**
     * Page numbers are kept as sent; nothing here checks that currentPage is at most lastPage.
     */
    public int getCurrPage() {
        return b();
    }
    public int getLastPage() {
        return c();
    }
    public RealmList<Place> getPlaces() {
        return d();
    }

    // Realm accessors, one per column (currPage, lastPage, places): a managed proxy overrides them.
    public int b() {
        return currentPage;
    }

    public void a(int value) {
        this.currentPage = value;
    }

    public int c() {
        return lastPage;
    }

    public void b(int value) {
        this.lastPage = value;
    }

    public RealmList<Place> d() {
        return places;
    }

    public void a(RealmList<Place> value) {
        this.places = value;
    }
}
