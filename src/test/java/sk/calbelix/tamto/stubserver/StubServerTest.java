package sk.calbelix.tamto.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import sk.calbelix.tamto.ObjectFactory;
import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;

/** The app's own TamtoApi, built by ObjectFactory with the base-URL setting, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private StubServer server;
    private TamtoApi api;

    @Before
    public void startServer() throws IOException {
        server = new StubServer();
        System.setProperty("tamto.baseUrl", server.start());
        api = ObjectFactory.getInstance().getApi();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("tamto.baseUrl");
    }

    @Test
    public void readsPagesEventsAndDetails() {
        Page first = api.getPlacesPage(1).toBlocking().single();
        assertEquals(1, first.getCurrPage());
        assertTrue(first.getLastPage() > 1);
        assertEquals(4, first.getPlaces().size());
        Page last = api.getPlacesPage(first.getLastPage()).toBlocking().single();
        assertFalse(last.getPlaces().isEmpty());
        assertTrue(last.getPlaces().get(0).getPlaceId() > first.getPlaces().get(3).getPlaceId());

        Place event = api.getEvents().toBlocking().single().getPlaces().get(0);
        assertEquals(LocalDate.now().plusDays(5), day(event.getDateFrom()));
        assertEquals(LocalDate.now().minusDays(2), day(event.getCreatedAt()));

        PlaceDetail place = api.getPlace(first.getPlaces().get(0).getPlaceId()).toBlocking().single();
        assertEquals(first.getPlaces().get(0).getName(), place.getName());
        assertFalse(place.getHours().isEmpty());
        assertFalse(place.getAdmissions().isEmpty());
        assertFalse(place.getContacts().isEmpty());
        assertFalse(place.getPhotos().isEmpty());
        PlaceDetail eventDetail = api.getEvent(event.getPlaceId()).toBlocking().single();
        assertEquals(event.getDateFrom(), eventDetail.getHours().get(0).getDateFrom());
    }

    @Test
    public void missingDetailIsAnError() {
        try {
            api.getPlace(999).toBlocking().single();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void postedStatsAreCounted() throws IOException {
        assertTrue(api.postStat(7, 2).execute().isSuccessful());
        api.postStat(7, 2).execute();
        api.postStat(7, 3).execute();
        assertEquals(2, server.statCount(7, 2));
        assertEquals(1, server.statCount(7, 3));
        assertEquals(0, server.statCount(8, 2));
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
