/*
 * Tests ContentHolder's static place lists and Globals' group lookup. Places are built from JSON
 * whose created_at is set a chosen number of milliseconds before now. The tests check duplicate
 * ids, visibility through both group and subtype switches, the 14-day recent list, and
 * getGroupById. Content is reset before and after each test.
 */
package sk.calbelix.tamto.api.models.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.api.models.Place;

@RunWith(RobolectricTestRunner.class)
public class ContentHolderTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The Gson date pattern matches the one used to write created_at below, so the string parses
     * back to the same instant.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private Place place(int id, int type, int subtype, long createdMsAgo) {
        // Locale.US keeps the digits ASCII. Both formatter and parser use the default time zone,
        // so they agree.
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - createdMsAgo));
        return gson.fromJson("{\"id\":" + id + ",\"type\":" + type + ",\"subtype\":" + subtype
                + ",\"name\":\"P" + id + "\",\"created_at\":\"" + created + "\"}", Place.class);
    }

    @Before
    @After
    public void reset() {
        TestContent.reset();
    }

    @Test
    public void duplicateIdsKeepTheFirstPlace() {
        Place first = place(1, 5, 14, 0);
        ContentHolder.addPrimaryPlace(first);
        // Adding the same primary id again does not replace the first object.
        ContentHolder.addPrimaryPlace(place(1, 0, 0, 0));
        // A secondary place with the same id is still kept, so getAllPlaces counts 2.
        ContentHolder.addSecondaryPlace(place(1, 28, 45, 0));
        assertEquals(1, ContentHolder.primaryPlaces.size());
        assertSame(first, ContentHolder.primaryPlacesById.get(1));
        assertEquals(2, ContentHolder.getAllPlaces().size());
    }

    @Test
    public void visibilityNeedsGroupThenSubtype() {
        ContentHolder.addPrimaryPlace(place(1, 5, 14, 0));   // PRIRODA, sub14
        ContentHolder.addPrimaryPlace(place(2, 5, 15, 0));   // PRIRODA, sub15
        ContentHolder.addPrimaryPlace(place(3, 0, 0, 0));    // KULT, sub0
        ContentHolder.addPrimaryPlace(place(4, 99, 0, 0));   // no such group
        Globals.Types.sub15.setEnabled(false);
        // With sub15 off, places 1 and 3 stay visible; 2 is hidden by its subtype, and 4 is not
        // listed either.
        assertEquals(2, ContentHolder.getFilteredPrimaryPlaces().size());
        Globals.Types.Group.KULT.setEnabled(false);
        // With KULT off as well, place 3 also drops, leaving only place 1.
        assertEquals(1, ContentHolder.getFilteredPrimaryPlaces().size());
        assertEquals(1, ContentHolder.getFilteredPrimaryPlaces().get(0).getPlaceId());
    }

    @Test
    public void recentMeansCreatedInTheLastFourteenDays() {
        // 13 days ago is inside the 14-day window and 15 days ago is outside it.
        ContentHolder.addSecondaryPlace(place(1, 28, 45, 13 * DAY));
        ContentHolder.addSecondaryPlace(place(2, 28, 45, 15 * DAY));
        assertEquals(1, ContentHolder.getRecentPlaces().size());
        assertEquals(1, ContentHolder.getRecentPlaces().get(0).getPlaceId());
    }

    @Test
    public void groupByIdFallsBackToTheFirstGroup() {
        assertSame(Globals.Types.Group.PRIRODA, Globals.getGroupById(5));
        assertSame(Globals.Types.Group.PODUJ, Globals.getGroupById(7));
        assertTrue(ContentHolder.isPrimaryVisible(place(1, 5, 14, 0)));
        // The same subtype 14 is visible under type 5 but not under type 7, which maps to PODUJ.
        assertFalse(ContentHolder.isPrimaryVisible(place(1, 7, 14, 0)));
    }
}
