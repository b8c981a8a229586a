/*
 * Represents one page of a paged place listing: Gson reads current_page, last_page and the data
 * array, and Realm stores them behind the realmGet$ accessors that the three getters use.
 */
package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.PageRealmProxyInterface;
import io.realm.RealmObject;

/**
 * model for a page of places
 */
public class Page extends RealmObject implements PageRealmProxyInterface {

    /**
     * Page numbers are stored as given; nothing here checks that current_page does not exceed
     * last_page.
     */
    @SerializedName("current_page")
    int currentPage;

    @SerializedName("last_page")
    int lastPage;

    /**
     * The array of places sits under the JSON key data, not places.
     */
    @SerializedName("data")
    private RealmList<Place> places;

    public int getCurrPage() {
        return realmGet$currPage();
    }
    public int getLastPage() {
        return realmGet$lastPage();
    }
    public RealmList<Place> getPlaces() {
        return realmGet$places();
    }

    // Realm accessors, one per column (currPage, lastPage, places): a managed proxy overrides them.
    public int realmGet$currPage() {
        return currentPage;
    }

    public void realmSet$currPage(int value) {
        this.currentPage = value;
    }

    public int realmGet$lastPage() {
        return lastPage;
    }

    public void realmSet$lastPage(int value) {
        this.lastPage = value;
    }

    public RealmList<Place> realmGet$places() {
        return places;
    }

    public void realmSet$places(RealmList<Place> value) {
        this.places = value;
    }
}
