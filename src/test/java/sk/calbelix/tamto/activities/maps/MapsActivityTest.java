/*
 * Tests the map screen. Each test puts places into ContentHolder and points both Globals.location
 * and the GPS provider's last fix at one point, then builds MapsActivity under Robolectric. It
 * gets the GoogleMap through the map fragment's async callback. Marker and list work finishes on
 * other threads, so assertions poll while idling the main looper. The tests check that markers
 * appear only for places in view, that a marker click selects and reports its place, that cards
 * open the right detail screen, the two distance comparators, a rebuild from saved state, and a
 * search after a filter change. One server serves the whole class.
 */
package sk.calbelix.tamto.activities.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.activities.search.EventDetailActivity;
import sk.calbelix.tamto.activities.settings.FIlterActivity;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubServer;

/** Places around a fix in Trenčín; at zoom 14 the map shows about 0.0137 degrees of longitude each way. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    /**
     * Every test offset is added to this point. For example, LNG + 0.012 is inside the roughly
     * 0.0137-degree half-width at zoom 14, and LNG + 0.016 is outside it.
     */
    private static final double LAT = 48.8945;
    private static final double LNG = 18.0444;
    /**
     * Started once in startServer and shared by every test, including the stat counts checked
     * after a marker click.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    /**
     * The Place is built by parsing JSON with Gson, so it goes through the same field mapping as
     * service data. The name is "P" plus the id, so id 2 gives "P2".
     */
    private static Place place(int id, int type, int subtype, double lat, double lng) {
        return new Gson().fromJson("{\"id\":" + id + ",\"type\":" + type + ",\"subtype\":" + subtype + ",\"name\":\"P"
                + id + "\",\"address\":\"A\",\"lat\":" + lat + ",\"lng\":" + lng + "}", Place.class);
    }

    @After
    public void clearPlaces() {
        TestContent.reset();
    }

    @Before
    public void setUp() {
        // ContentHolder is static. Clearing it here as well as in @After gives each test empty
        // content even if earlier work left places behind.
        clearPlaces();
        Globals.location = new LatLng(LAT, LNG);
        // The permission, the enabled GPS provider and the last known fix together let the
        // activity find a location without any real provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static MapsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class);
        // setup() drives the activity through create, start, resume and visible in one call.
        return Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
    }

    private static GoogleMap map(MapsActivity activity) {
        // A one-element array lets the callback lambda store the map. map[0] stays null if the
        // callback has not run by the time of the idle below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(
                sk.calbelix.tamto.pub.R.id.map)).getMapAsync(ready -> map[0] = ready);
        // getMapAsync delivers its callback through the main looper, so it only runs once the
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Clustering and rendering run on background threads that wait for the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 50 times with 50 ms sleeps, about 2.5 s in all. Each round idles the looper
        // so results posted from background threads get applied. The final idle and assertion fail
        // the test if the condition never holds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static Marker marker(GoogleMap map, Place place) {
        for (Marker marker : map.getMarkers()) {
            // Matching is by exact LatLng equality, so only a marker placed exactly on the place
            // counts. A marker anywhere else does not.
            if (marker.getPosition().equals(new LatLng(place.getLatitude(), place.getLongitude()))) {
                return marker;
            }
        }
        return null;
    }

    private static List<Integer> placeIdsMarked(GoogleMap map) {
        // Ids come out in ContentHolder.getAllPlaces order, which matters where a test compares
        // against a list such as List.of(1).
        List<Integer> ids = new ArrayList<>();
        for (Place place : ContentHolder.getAllPlaces()) {
            if (marker(map, place) != null) {
                ids.add(place.getPlaceId());
            }
        }
        return ids;
    }

    private static View card(MapsActivity activity, int placeId) {
        int position = activity.horizontalAdapter.findPositionById(placeId);
        // findViewHolderForAdapterPosition only finds laid-out positions. The scroll and the idle
        // make sure the card exists before its itemView is read.
        activity.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void markersForPlacesInViewSelectOnClickAndCardsOpenDetail() throws Exception {
        // Places 1 to 3 are primary with type 0 (the KULT group). The farthest, place 3 at -0.010
        // longitude, is still within the 0.0137-degree half-width.
        ContentHolder.addPrimaryPlace(place(1, 0, 0, LAT + 0.001, LNG));
        Place clicked = place(2, 0, 0, LAT, LNG + 0.008);
        ContentHolder.addPrimaryPlace(clicked);
        ContentHolder.addPrimaryPlace(place(3, 0, 0, LAT - 0.002, LNG - 0.010));
        // The secondary place with type 28 and subtype 45 is the one card 4 later opens as an
        // event.
        ContentHolder.addSecondaryPlace(place(4, 28, 45, LAT + 0.002, LNG - 0.005));
        MapsActivity activity = start();
        GoogleMap map = map(activity);
        waitFor(() -> placeIdsMarked(map).size() == 4);
        assertEquals(4, activity.horizontalAdapter.getItemCount()); // the event once

        // The click must go to the place 2 marker found by its exact position.
        map.clickMarker(marker(map, clicked));
        // The click's effect on the server is checked through statCount(2, 1) reaching 1. Waiting
        // for it also means the rest of the click handling has been posted.
        waitFor(() -> server.statCount(2, 1) == 1);
        assertEquals(2, activity.selectedItem.placeId);
        // Type 0 belongs to KULT, so the selected item carries that group's icon.
        assertEquals(Globals.Types.Group.KULT.getIcon(), activity.selectedItem.icon);
        // The clicked place has moved to position 0 of the horizontal list.
        assertEquals(2, activity.horizontalAdapter.getItem(0).getPlaceId());
        List<Map<String, String>> hits = AppController.getInstance().getTracker().getHits();
        // "&ea" is the event-action field of the last hit the tracker recorded.
        assertEquals("click2", hits.get(hits.size() - 1).get("&ea"));

        // Place 1's card opens DetailActivity with the id in the "ID" extra, while event 4's card
        // opens EventDetailActivity instead.
        card(activity, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("ID", 0));
        card(activity, 4).performClick();
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(4, event.getIntExtra("ID", 0));
    }

    @Test
    public void onlyPlacesInsideTheVisibleBoundsGetMarkers() throws Exception {
        // At zoom 14 the view spans about 0.0137 degrees of longitude each way. Place 1 at +0.012
        // is inside and place 2 at +0.016 is outside.
        ContentHolder.addPrimaryPlace(place(1, 0, 0, LAT, LNG + 0.012));
        ContentHolder.addPrimaryPlace(place(2, 0, 0, LAT, LNG + 0.016));
        GoogleMap map = map(start());
        waitFor(() -> placeIdsMarked(map).equals(List.of(1)));

        // Each camera idle filters again for the new view.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LAT, LNG + 0.028)));
        // With the centre moved to +0.028, place 1 is 0.016 away and drops out, while place 2 is
        // 0.012 away and comes in.
        waitFor(() -> placeIdsMarked(map).equals(List.of(2)));
    }

    @Test
    public void distanceComparatorsPutTheNearestPlaceFirst() {
        // Distances from the fix: near is 0.004 degrees of longitude (about 0.29 km at this
        // latitude), middle is 0.011 degrees of latitude (about 1.2 km), and far is 0.045 degrees
        // of latitude (about 5 km).
        Place far = place(1, 0, 0, LAT + 0.045, LNG);
        Place near = place(2, 0, 0, LAT, LNG - 0.004);
        Place middle = place(3, 0, 0, LAT - 0.011, LNG);
        List<Place> places = new ArrayList<>(List.of(far, near, middle));
        // The two comparators are given different starting orders, and both must produce near,
        // middle, far.
        places.sort(MapsActivity::compareByDistance);
        assertEquals(List.of(near, middle, far), places);
        places = new ArrayList<>(List.of(middle, far, near));
        places.sort(MapsActivity::compareByDistanceFromCenter);
        assertEquals(List.of(near, middle, far), places);

        // Less than a metre apart: still the nearer one first.
        Place nearer = place(4, 0, 0, LAT + 0.0100, LNG);
        // The two places differ by 0.0000045 degrees of latitude, about half a metre. List.sort is
        // stable and farther is listed first, so a comparator that reported them equal would leave
        // farther first and fail.
        Place farther = place(5, 0, 0, LAT + 0.0100045, LNG);
        places = new ArrayList<>(List.of(farther, nearer));
        places.sort(MapsActivity::compareByDistance);
        assertEquals(List.of(nearer, farther), places);
        places = new ArrayList<>(List.of(farther, nearer));
        places.sort(MapsActivity::compareByDistanceFromCenter);
        assertEquals(List.of(nearer, farther), places);
    }

    @Test
    public void turnedBeforeTheMapIsReadyTheScreenKeepsWorking() throws Exception {
        ContentHolder.addPrimaryPlace(place(1, 0, 0, LAT + 0.001, LNG));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class);
        Bundle state = new Bundle();
        // Nothing idles the main looper between building this first screen and saving its state,
        // so the state is saved while the map callback is still queued.
        Robolectric.buildActivity(MapsActivity.class, intent).create().start().resume().pause().saveInstanceState(state);
        // The second screen is built from the saved state and must still mark place 1.
        GoogleMap map = map(Robolectric.buildActivity(MapsActivity.class, intent).setup(state).get());
        waitFor(() -> placeIdsMarked(map).equals(List.of(1)));
    }

    @Test
    public void searchAfterAFilterChangeFindsOnlyThePlacesStillListed() throws Exception {
        ContentHolder.addPrimaryPlace(place(1, 0, 0, LAT + 0.001, LNG));
        // Place 2 is in the UBYTOVANIE group, the one the filter screen turns off below.
        ContentHolder.addPrimaryPlace(place(2, Globals.Types.Group.UBYTOVANIE.getId(), 0, LAT, LNG + 0.002));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class);
        ActivityController<MapsActivity> controller = Robolectric.buildActivity(MapsActivity.class, intent).setup();
        MapsActivity activity = controller.get();
        // The idle lets the first load finish, so the later adapter change comes from the filter
        // and not from that load.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.map_filter_btn).performClick();
        // The filter screen is built from the intent that the filter button started.
        ActivityController<FIlterActivity> filter = Robolectric.buildActivity(FIlterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        ExpandableListView groups = filter.get().findViewById(R.id.filter_list);
        // The group rows are found by the enum ordinal, so this clicks the UBYTOVANIE switch.
        groups.getChildAt(Globals.Types.Group.UBYTOVANIE.ordinal()).findViewById(R.id.item_filter_switch).performClick();
        // Pausing the filter screen is what stores the changed filter, as FIlterActivityTest
        // checks.
        filter.pause();
        RecyclerView.Adapter<?> before = activity.mRecyclerView.getAdapter();
        // Cycling the map screen through stop and restart makes it rebuild its list. A new adapter
        // instance is the sign the rebuild ran.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.mRecyclerView.getAdapter() != before);

        RecyclerView.Adapter<?> filtered = activity.mRecyclerView.getAdapter();
        // Both names start with P, so only the filter can exclude place 2 from the results.
        activity.mSearchField.setText("p");
        activity.mSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> activity.mRecyclerView.getAdapter() != filtered);
        assertEquals(1, activity.horizontalAdapter.getItemCount());
        assertEquals(1, activity.horizontalAdapter.getItem(0).getPlaceId());
    }
}
