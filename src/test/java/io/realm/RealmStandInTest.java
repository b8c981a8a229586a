/*
 * Exercises Realm's storage rules on the app's models, each test against a new Realm in its own
 * temporary folder. The tests cover copyToRealmOrUpdate replacing a row by its key, a list's
 * objects being copied as rows, detached copies limited by depth, and data read back after closing
 * and reopening. setUp must call Realm.init before getInstance, and tearDown closes whatever
 * instance the field holds at the end.
 */
package io.realm;

import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.HashMap;

import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the Realm stand-in that the generated proxies rest on, run on a plain JVM with a files
 * folder in a temporary directory.
 */
public class RealmStandInTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RealmConfiguration configuration;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        // The wrapper has no base context and answers only getFilesDir, which points Realm's files
        // at this test's folder.
        final File filesDir = folder.newFolder("files");
        Realm.init(new ContextWrapper(null) {
            @Override
            public File getFilesDir() {
                return filesDir;
            }
        });
        // Uses the builder's default settings; the configuration is kept so
        // storedObjectIsReadBackAfterReopening can open the same Realm again.
        configuration = new RealmConfiguration.Builder().build();
        realm = Realm.getInstance(configuration);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * Builds an unmanaged Place through the realmSet$ accessors, setting only its id and name.
     */
    private static Place place(int id, String name) {
        Place place = new Place();
        place.realmSet$placeid(id);
        place.realmSet$name(name);
        return place;
    }

    @Test
    public void copyToRealmOrUpdateWithTheSameKeyUpdatesTheRow() {
        realm.beginTransaction();
        // Two writes use key 7 and one uses key 8. The second write replaces the first, which
        // leaves 2 rows, with key 7 named New.
        realm.copyToRealmOrUpdate(place(7, "Old"));
        realm.copyToRealmOrUpdate(place(7, "New"));
        realm.copyToRealmOrUpdate(place(8, "Other"));
        realm.commitTransaction();

        assertEquals(2, realm.where(Place.class).findAll().size());
        assertEquals("New", realm.where(Place.class).equalTo("placeid", 7).findFirst().getName());
    }

    @Test
    public void linkListIsCopiedAsRows() {
        Page page = new Page();
        page.realmSet$currPage(1);
        RealmList<Place> places = new RealmList<>();
        places.add(place(1, "A"));
        places.add(place(2, "B"));
        page.realmSet$places(places);

        realm.beginTransaction();
        // Copying the page also copies its two unmanaged places. The stored list is managed and
        // keeps its order, with B at index 1, and the table holds 2 Place rows.
        realm.copyToRealmOrUpdate(page);
        realm.commitTransaction();

        RealmList<Place> stored = realm.where(Page.class).findFirst().getPlaces();
        assertTrue(stored.isManaged());
        assertEquals(2, stored.size());
        assertEquals("B", stored.get(1).getName());
        assertEquals(2, realm.where(Place.class).findAll().size());
    }

    @Test
    public void detachedCopyStopsAtMaxDepth() {
        Favorites favorites = new Favorites();
        favorites.setFavid(3);
        favorites.setPlace(place(3, "Castle"));
        realm.beginTransaction();
        Favorites stored = realm.copyToRealmOrUpdate(favorites);
        realm.commitTransaction();

        // Depth 0 copies only the Favorites object's own fields, so place is null. Depth 1 follows
        // one link and yields an unmanaged Place. The empty map is the copy cache.
        Favorites shallow = new DefaultRealmModuleMediator().createDetachedCopy(stored, 0, new HashMap<>());
        assertFalse(shallow.isManaged());
        assertEquals(3, shallow.getFavid());
        assertNull(shallow.getPlace());

        Place place = new DefaultRealmModuleMediator().createDetachedCopy(stored, 1, new HashMap<>()).getPlace();
        assertNotNull(place);
        assertFalse(place.isManaged());
        assertEquals("Castle", place.getName());
    }

    @Test
    public void storedObjectIsReadBackAfterReopening() {
        Favorites favorites = new Favorites();
        favorites.setFavid(5);
        favorites.setFavorited(true);
        favorites.setPlace(place(5, "Lake"));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(favorites);
        realm.commitTransaction();
        // Closing and reopening with the same configuration reads the data back from disk;
        // notified was never set, so it reads false.
        realm.close();

        // The field now holds the reopened instance, which tearDown closes.
        realm = Realm.getInstance(configuration);
        Favorites stored = realm.where(Favorites.class).equalTo("favid", 5).findFirst();
        assertTrue(stored.isFavorited());
        assertFalse(stored.isNotified());
        assertEquals("Lake", stored.getPlace().getName());
    }
}
