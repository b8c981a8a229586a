/*
 * Runs the app's TamtoApi against the stub server, which starts once for the class. The tests
 * cover paging, events, place and event details, a 404 for an unknown place, and the counting of
 * posted stats. Every call blocks, through toBlocking().single() or execute(), so the results are
 * checked in line. The stub serves dates relative to today, and day compares them as calendar days
 * in the system time zone.
 */
package sk.calbelix.tamto.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import sk.calbelix.tamto.ObjectFactory;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;

/** The app's own TamtoApi, built by ObjectFactory with the base-URL setting, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private static StubServer server;
    /**
     * Each test gets its own field, but all share the one server and its state.
     */
    private final TamtoApi api = ObjectFactory.getInstance().getApi();

    @BeforeClass
    public static void startServer() throws IOException {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    @Test
    public void readsPagesEventsAndDetails() {
        Page first = api.getPlacesPage(1).toBlocking().single();
        assertEquals(1, first.getCurrPage());
        // The places span several pages of four, and ids grow from page to page: the last page's
        // first id exceeds the first page's fourth.
        assertTrue(first.getLastPage() > 1);
        assertEquals(4, first.getPlaces().size());
        Page last = api.getPlacesPage(first.getLastPage()).toBlocking().single();
        assertFalse(last.getPlaces().isEmpty());
        assertTrue(last.getPlaces().get(0).getPlaceId() > first.getPlaces().get(3).getPlaceId());

        Place event = api.getEvents().toBlocking().single().getPlaces().get(0);
        // The first event starts five days after today and was created two days before it.
        assertEquals(LocalDate.now().plusDays(5), day(event.getDateFrom()));
        assertEquals(LocalDate.now().minusDays(2), day(event.getCreatedAt()));

        PlaceDetail place = api.getPlace(first.getPlaces().get(0).getPlaceId()).toBlocking().single();
        assertEquals(first.getPlaces().get(0).getName(), place.getName());
        assertFalse(place.getHours().isEmpty());
        assertFalse(place.getAdmissions().isEmpty());
        assertFalse(place.getContacts().isEmpty());
        assertFalse(place.getPhotos().isEmpty());
        PlaceDetail eventDetail = api.getEvent(event.getPlaceId()).toBlocking().single();
        // An event's detail carries its start date in its first hours entry.
        assertEquals(event.getDateFrom(), eventDetail.getHours().get(0).getDateFrom());
    }

    @Test
    public void missingDetailIsAnErrorThatTheDetailScreenTurnsIntoAnEmptyPlace() throws InterruptedException {
        try {
            // An unknown id gives HTTP 404, thrown as HttpException by the blocking call.
            api.getPlace(999).toBlocking().single();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        // DetailActivity turns the error into an empty PlaceDetail, which passes Realm's cache.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("ID", 999);
        Robolectric.buildActivity(DetailActivity.class, intent).setup();
        RealmResults<PlaceDetail> cached = Realm.getDefaultInstance().where(PlaceDetail.class).findAll();
        // Polls Realm up to 100 times, idling the main looper and sleeping 20 ms each round, until
        // the activity's result is cached; exactly one row with no name is expected.
        for (int i = 0; i < 100 && cached.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            cached = Realm.getDefaultInstance().where(PlaceDetail.class).findAll();
        }
        assertEquals(1, cached.size());
        assertNull(cached.get(0).getName());
    }

    @Test
    public void postedStatsAreCounted() throws IOException {
        assertTrue(api.postStat(7, 2).execute().isSuccessful());
        api.postStat(7, 2).execute();
        api.postStat(7, 3).execute();
        // Counts are kept per pair of arguments: two posts of (7, 2), one of (7, 3) and none of
        // (8, 2).
        assertEquals(2, server.statCount(7, 2));
        assertEquals(1, server.statCount(7, 3));
        assertEquals(0, server.statCount(8, 2));
    }

    /**
     * Turns a served Date into its calendar day in the system zone, matching LocalDate.now().
     */
    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
