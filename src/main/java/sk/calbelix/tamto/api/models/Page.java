package sk.calbelix.tamto.api.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * model for a page of places
 */
public class Page extends RealmObject {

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
        return currentPage;
    }
    public int getLastPage() {
        return lastPage;
    }
    public RealmList<Place> getPlaces() {
        return places;
    }
}
