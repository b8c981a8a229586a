/*
 * Drives MainActivity and DetailActivity under Robolectric, with content from the stub server, and
 * feeds GPS fixes through the shadow LocationManager. It checks that Globals.location and the
 * distance texts on both screens follow those fixes, and that nothing changes when no provider is
 * available. The server starts once for the class. reset runs before each test: it clears the
 * content, grants fine location and fetches the shadow again. The helpers open the menu search
 * list or the detail screen and read their texts. waitFor idles the main looper between short
 * sleeps until loaded content appears.
 */
package sk.calbelix.tamto.fragments.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.ObjectFactory;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.MainActivity;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubServer;
import sk.calbelix.tamto.utils.Utils;

/** Fixes fed to the shadow LocationManager, through the menu search list and the place detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationDistanceTest {

    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
     */
    private static StubServer server;
    /**
     * Fetched again before each test, so provider states and fixes are set per test.
     */
    private ShadowLocationManager locations;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    @Before
    public void reset() {
        TestContent.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so a permission check the app makes on start
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void fixesReachGlobalsAndTheMenuSearchRows() throws Exception {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known fix is set before the activity is built, so the first assertion checks the
        // fix the app reads on start, before any update arrives.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.9, 18.0, 1000));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = openMenuSearch(controller.get());
        assertEquals(new LatLng(48.9, 18.0), Globals.location);

        // A later fix, with time 2000, arrives as an update; idling runs the posted callbacks so
        // Globals.location follows it.
        locations.simulateLocation(fix(48.3, 17.6, 2000));
        idle();
        assertEquals(new LatLng(48.3, 17.6), Globals.location);
        // The expected text uses the smallest distance over all primary places, so the first row
        // is expected to show the nearest place; e.g. 1234.5 m is formatted as R.string.km with
        // 1.2345.
        float nearest = Float.MAX_VALUE;
        for (Place place : ContentHolder.primaryPlaces) {
            nearest = Math.min(nearest, Utils.distanceBetween(new LatLng(place.getLatitude(), place.getLongitude()), Globals.location));
        }
        // Laid out again so the row is read from views bound after the new fix.
        list.layout(0, 0, 1080, 1920);
        assertEquals(controller.get().getString(R.string.km, nearest / 1000), distanceText(list));
        controller.pause();
        // Pausing the activity has to leave no location listener registered with the manager.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void detailNavigateTextShowsTheDistance() throws Exception {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Fetched directly through the app's API, so the expected distance uses the same
        // coordinates the detail screen receives.
        PlaceDetail place = ObjectFactory.getInstance().getApi().getPlace(1).toBlocking().single();
        DetailActivity activity = startDetail(place.getId());
        locations.simulateLocation(fix(48.3, 17.6, 1000));
        idle();
        // Metres divided by 1000f give kilometres, which R.string.navigate_me formats.
        double km = Utils.distanceBetween(new LatLng(place.getLatitude(), place.getLongitude()), new LatLng(48.3, 17.6)) / 1000f;
        assertEquals(activity.getString(R.string.navigate_me, km), navigateText(activity));
    }

    @Test
    public void noProviderAndNoFixLeaveTheScreensAsTheyWere() throws Exception {
        // With both providers off and no last known fix, no location ever reaches the app.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        RecyclerView list = openMenuSearch(Robolectric.buildActivity(MainActivity.class).setup().get());
        DetailActivity detail = startDetail(1);
        assertNull(Globals.location);
        // The first row keeps an empty distance and the detail screen keeps its waiting text.
        assertEquals("", distanceText(list));
        assertEquals(detail.getString(R.string.getting_location), navigateText(detail));
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Waits for the secondary places, selects the places item of the navigation drawer, and
     * measures and lays out the list at 1080x1920 so that rows exist; distanceText reads child 0
     * and relies on this.
     */
    private RecyclerView openMenuSearch(MainActivity activity) throws InterruptedException {
        waitFor(() -> !ContentHolder.secondaryPlaces.isEmpty());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_places));
        idle();
        RecyclerView list = activity.findViewById(R.id.frament_menu_search_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The place id goes in the "ID" extra; a non-empty title is taken as the sign that the detail
     * has loaded.
     */
    private DetailActivity startDetail(int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("ID", id);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.fragment_detail_title);
        waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    private static String distanceText(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_menu_search_distance)).getText().toString();
    }

    private static String navigateText(DetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.fragment_detail_navigate_me_text)).getText().toString();
    }

    /**
     * Always a GPS fix; the tests give each fix they send a distinct time.
     */
    private static Location fix(double lat, double lng, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 500 rounds of idling and a 10 ms sleep, so roughly five seconds at most; the final
     * assertion fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
