/*
 * Tests the search list fragments in SearchActivity's two tabs and the map screen's search
 * matcher. Each test fills ContentHolder with places parsed from JSON and pins Globals.location,
 * so distances are known in kilometres. openTab builds the activity and finds a fragment by its
 * tab tag. shown binds every adapter row into a fresh holder and reads the titles. search and
 * toggleSort drive the fragment's edit text and sort label as a user would. reset runs both before
 * and after each test, so the shared ContentHolder and location do not leak into other tests.
 */
package sk.calbelix.tamto.fragments.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.activities.search.SearchActivity;
import sk.calbelix.tamto.adapters.SearchAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;

/** SearchActivity sizes the tab views it added, so the tab host runs Android's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FragmentSearchTest.RealTabHost.class, FragmentSearchTest.RealTabSpec.class})
public class FragmentSearchTest {

    /** Robolectric's own TabHost shadow puts tab views beside the TabWidget, not in it. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Like RealTabHost, an empty shadow, so the framework's own TabSpec code runs instead of
    // Robolectric's.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    // Parses dates in the pattern place() writes, e.g. "2030-06-01 10:00:00".
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /** A place km kilometres north of Globals.location; type 0 is a primary group, 28 the events. */
    private Place place(int id, int type, String name, String address, double km, String dateFrom) {
        // Latitude is 48.9 + km/111, about 111 km per degree, so km=3 gives about 48.927;
        // longitude stays 18.0, so a place's distance depends on km alone. A null dateFrom leaves
        // the field out of the JSON.
        return gson.fromJson("{\"id\":" + id + ",\"type\":" + type + ",\"subtype\":" + (type == 0 ? 0 : 45)
                + ",\"name\":\"" + name + "\",\"address\":\"" + address + "\",\"lat\":" + (48.9 + km / 111)
                + ",\"lng\":18.0" + (dateFrom == null ? "" : ",\"dateFrom\":\"" + dateFrom + " 10:00:00\"") + "}", Place.class);
    }

    @Before
    @After
    public void reset() {
        TestContent.reset();
        // The point place() measures from, so each place lies about its km argument away.
        Globals.location = new LatLng(48.9, 18.0);
    }

    private FragmentSearch openTab(String tag) {
        FragmentActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // tab1 shows first; the second tab is reached through the TabWidget's second child, which
        // relies on tab views being inside the TabWidget, as RealTabHost gives.
        if ("tab2".equals(tag))
            ((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(1).performClick();
        // Runs work posted to the main looper, such as the tab switch's fragment transaction,
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentSearch) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Names in the rows of the list on screen, in order. */
    private List<String> shown(FragmentSearch fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the adapter rather than the RecyclerView's children, so every item counts even if
        // it would not be laid out on screen.
        SearchAdapter adapter = (SearchAdapter) fragment.mRecyclerView.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.mRecyclerView, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.item_menu_search_text_title)).getText().toString());
        }
        return names;
    }

    private void search(FragmentSearch fragment, String query) {
        // Text first, then the IME search action, as the keyboard's search key would send it.
        fragment.mEditText.setText(query);
        fragment.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void toggleSort(FragmentSearch fragment) {
        fragment.mSortText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placesTabListsNearestFirstWithoutSortControls() {
        ContentHolder.addPrimaryPlace(place(1, 0, "Hrad", "A", 5, null));
        ContentHolder.addPrimaryPlace(place(2, 0, "Most", "B", 1, null));
        // Half a metre farther than Veza, and listed before it.
        ContentHolder.addPrimaryPlace(place(4, 0, "Brana", "D", 3.0005, null));
        ContentHolder.addPrimaryPlace(place(3, 0, "Veza", "C", 3, null));
        // The expected order follows km 1, 3, 3.0005 and 5, not the order the places were added;
        // the places tab also hides the sort label.
        FragmentSearch fragment = openTab("tab1");
        assertEquals(Arrays.asList("Most", "Veza", "Brana", "Hrad"), shown(fragment));
        assertEquals(View.GONE, fragment.mSortText.getVisibility());
    }

    @Test
    public void eventsTabListsByDateAndTheToggleSwitchesToDistance() {
        ContentHolder.addSecondaryPlace(place(1, 28, "Jarmok", "A", 3, "2030-06-01"));
        ContentHolder.addSecondaryPlace(place(2, 28, "Koncert", "B", 2, "2030-05-01"));
        // Kino is half a metre farther than Vystava, and listed before it.
        ContentHolder.addSecondaryPlace(place(5, 28, "Kino", "E", 1.0005, null));
        ContentHolder.addSecondaryPlace(place(3, 28, "Vystava", "C", 1, null));
        ContentHolder.addSecondaryPlace(place(4, 28, "Divadlo", "D", 4, "2030-07-01"));
        FragmentSearch fragment = openTab("tab2");
        assertEquals(View.VISIBLE, fragment.mSortText.getVisibility());
        // By date, Koncert (May), Jarmok (June) and Divadlo (July) come first. The undated events
        // follow in the order they were added, so Kino stays before the nearer Vystava.
        assertEquals(Arrays.asList("Koncert", "Jarmok", "Divadlo", "Kino", "Vystava"), shown(fragment));
        // The label ends with "času" (time) while the list is sorted by date, and with
        // "vzdialenosti" (distance) after the toggle.
        assertTrue(fragment.mSortText.getText().toString().endsWith("času"));

        toggleSort(fragment);
        // By distance: Vystava at 1 km, Kino at 1.0005, Koncert at 2, Jarmok at 3 and Divadlo at
        // 4.
        assertEquals(Arrays.asList("Vystava", "Kino", "Koncert", "Jarmok", "Divadlo"), shown(fragment));
        assertTrue(fragment.mSortText.getText().toString().endsWith("vzdialenosti"));

        // With a query the toggle re-sorts the found events and keeps the filter.
        search(fragment, "divadlo vystava");
        toggleSort(fragment);
        // The toggle is back at date order, so the dated Divadlo comes before the undated Vystava;
        // the next toggle orders them by distance, 1 km before 4 km.
        assertEquals(Arrays.asList("Divadlo", "Vystava"), shown(fragment));
        toggleSort(fragment);
        assertEquals(Arrays.asList("Vystava", "Divadlo"), shown(fragment));
    }

    @Test
    public void searchMatchesAnyWordInNameOrAddressIgnoringCaseAndMarks() {
        ContentHolder.addPrimaryPlace(place(1, 0, "Čajovňa Zen", "Hlavná 5", 1, null));
        ContentHolder.addPrimaryPlace(place(2, 0, "Kaviareň", "Mierové námestie 3", 2, null));
        ContentHolder.addPrimaryPlace(place(3, 0, "Bar Nova", "Palackého 1", 3, null));
        FragmentSearch fragment = openTab("tab1");
        // "CAJ" matches Čajovňa once case and marks are dropped, and "namestie" matches the
        // address "námestie"; Bar Nova matches neither word.
        search(fragment, "CAJ namestie");
        assertEquals(Arrays.asList("Čajovňa Zen", "Kaviareň"), shown(fragment));
        // Each query filters all places, not the previous result.
        search(fragment, "Paláckeho");
        // "Paláckeho", with its mark on another letter, still matches Palackého once marks are
        // dropped.
        assertEquals(Arrays.asList("Bar Nova"), shown(fragment));
    }

    @Test
    public void mapSearchMatchesTheSameWayAndAnEmptyQueryMatchesAll() throws Exception {
        // Reached by reflection; invoking it with a null receiver works because the method is
        // static.
        Method matches = MapsActivity.class.getDeclaredMethod("matchesSearch", String.class, Place.class);
        matches.setAccessible(true);
        List<Place> places = Arrays.asList(place(1, 0, "Čajovňa Zen", "Hlavná 5", 1, null),
                place(2, 0, "Kaviareň", "Mierové námestie 3", 2, null), place(3, 0, "Bar Nova", "Palackého 1", 3, null));
        int[] counts = new int[2];
        for (Place place : places) {
            // counts[0] sums the ids of places matching the query, and counts[1] counts the places
            // matching an empty query.
            if ((Boolean) matches.invoke(null, "CAJ namestie", place)) counts[0] += place.getPlaceId();
            if ((Boolean) matches.invoke(null, "", place)) counts[1]++;
        }
        assertEquals(1 + 2, counts[0]);
        assertEquals(3, counts[1]);
    }
}
