/*
 * Tests row adapters with real photo loading. Rows of SearchAdapter and MenuSearchRecyclerAdapter
 * are bound to a place with a photo and then to one without, and must end up showing no image.
 * This must hold whether the first photo had finished loading or was still pending. The file also
 * checks SearchAdapter's distance sort at half a metre, and that a MapEventsAdapter cell click
 * reaches onEventClick with its position. Picasso's static singleton is swapped by reflection for
 * an instance built against the test server and put back after the class.
 */
package sk.calbelix.tamto.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubPicasso;
import sk.calbelix.tamto.stubserver.StubServer;

/** Rows of the search lists and the map's event cells, with photos from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    /**
     * Started once for the class; photo requests go to its base URL.
     */
    private static StubServer server;
    /**
     * The singleton that was in place before this class, put back in stopServer.
     */
    private static Picasso previous;
    /**
     * Null until the first test runs; after that it marks the swap as done.
     */
    private static Picasso stub;

    /** Picasso's singleton outlives a test class: the stand-in's is put in for this class and the one before put back. */
    private static Field singleton() throws Exception {
        // Reads Picasso's private static field directly; the reflection call throws if Picasso has
        // no such field.
        Field field = Picasso.class.getDeclaredField("singleton");
        field.setAccessible(true);
        return field;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The previous singleton goes back before the instance is shut down, so Picasso.with never
        // hands out the shut-down one.
        singleton().set(null, previous);
        stub.shutdown();
        TestContent.stopServer(server);
    }

    @Before
    public void reset() throws Exception {
        TestContent.reset();
        // The swap runs only once, on the first test. previous is read before the field is
        // cleared.
        if (stub == null) {
            previous = (Picasso) singleton().get(null);
            // The field is cleared so the instance installed next becomes the one Picasso.with
            // returns.
            singleton().set(null, null);
            StubPicasso.install(RuntimeEnvironment.getApplication(), server.getBaseUrl());
            stub = Picasso.with(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Every place has type 28 and subtype 45. titlePhoto is included only when photo is not null;
     * for example place(1, 48.9, "shown1.png") carries that file name.
     */
    private static Place place(int id, double lat, String photo) {
        return new Gson().fromJson("{\"id\":" + id + ",\"type\":28,\"subtype\":45,\"name\":\"P" + id + "\",\"address\":\"A\",\"lat\":"
                + lat + ",\"lng\":18.0" + (photo == null ? "" : ",\"titlePhoto\":\"" + photo + "\"") + "}", Place.class);
    }

    private static RecyclerView list(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Gives createViewHolder a real parent with a layout manager.
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }

    private static void idle(int times) throws InterruptedException {
        // Each round runs the main-looper tasks due within 100 ms of its clock, then sleeps 20 ms
        // of real time so Picasso's thread can post its result.
        for (int i = 0; i < times; i++) { // Picasso delivers from its own thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Binds one row to the first place (with a photo), then to the second (without); returns what the row shows after. */
    private static Drawable rebound(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, boolean photoShown) throws Exception {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(adapter), 0);
        // Measuring and laying out the row at 400 by 400 gives the image view a size before
        // anything is bound.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        holder.itemView.measure(size, size);
        holder.itemView.layout(0, 0, 400, 400);
        ImageView image = holder.itemView.findViewById(R.id.item_menu_search_image);
        adapter.bindViewHolder(holder, 0);
        // With photoShown, waits up to 50 rounds for the first photo to appear. Without it, this
        // is skipped, so the second bind happens while the first load is still in flight.
        for (int i = 0; i < 50 && photoShown && image.getDrawable() == null; i++) {
            idle(1);
        }
        assertTrue(!photoShown || image.getDrawable() != null);
        adapter.bindViewHolder(holder, 1);
        // Ten rounds leave time for a late delivery of the first photo, which the caller's
        // assertNull must not see.
        idle(10);
        return image.getDrawable();
    }

    @Test
    public void aRecycledRowNeitherKeepsNorLaterGetsThePreviousPlacesPhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (boolean photoShown : new boolean[] {true, false}) {
            // Each case and adapter uses its own file name ("shown1.png", "pending2.png" and so
            // on), so no load can be served from an earlier case's result.
            String photo = photoShown ? "shown" : "pending";
            assertNull(rebound(new SearchAdapter(List.of(place(1, 48.9, photo + "1.png"), place(2, 48.9, null)), null, context), photoShown));
            assertNull(rebound(new MenuSearchRecyclerAdapter(List.of(place(1, 48.9, photo + "2.png"), place(2, 48.9, null)), null, context), photoShown));
        }
    }

    @Test
    public void placesHalfAMetreApartSortNearestFirst() {
        Globals.location = new LatLng(48.9, 18.0);
        Place near = place(1, 48.909, null);
        // The two latitudes differ by 0.0000045 degrees, about half a metre. far is listed first,
        // so ordering them as equal would fail the assertion.
        Place far = place(2, 48.9090045, null);
        List<Place> places = new ArrayList<>(List.of(far, near));
        new SearchAdapter(places, null, RuntimeEnvironment.getApplication()).sortByDistance();
        assertEquals(List.of(near, far), places);
    }

    @Test
    public void aTapOnAMapEventCellReportsItsPlaceAndPosition() {
        List<String> taps = new ArrayList<>();
        // Each callback records which one fired. A click that reached onPlaceClick would add
        // "place 5" instead.
        RecyclerView list = list(new MapEventsAdapter(List.of(place(4, 48.9, null), place(5, 48.9, null)), new MapsActivity.OnListFragmentInteractionListener() {
            @Override
            public void onPlaceClick(Place place, int position) {
                taps.add("place " + place.getPlaceId());
            }

            @Override
            public void onEventClick(Place place, int position) {
                taps.add("event " + place.getPlaceId() + " at " + position);
            }
        }));
        list.scrollToPosition(1);
        // Scrolling and laying out at 800 by 300 make sure position 1 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 300);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of("event 5 at 1"), taps);
    }
}
