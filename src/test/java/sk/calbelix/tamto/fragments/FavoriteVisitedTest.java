/*
 * Checks how the favourite and visited check boxes on the detail screens are stored and shown. A
 * place or event is fetched from the service and written to Realm as the loading does. Its detail
 * screen is then opened and the boxes clicked. The tests check the Favorites row in Realm and what
 * MenuFavFragment's favourites and visited lists show. Between clicks the item is sometimes stored
 * again from the service, so the row must not depend on the flags in the stored Place.
 */
package sk.calbelix.tamto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.calbelix.tamto.ObjectFactory;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.activities.search.EventDetailActivity;
import sk.calbelix.tamto.activities.search.EventsListActivity;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.fragments.favorites.MenuFavFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubServer;

/** The favourite and visited boxes of the detail screens, the Favorites row and the lists, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteVisitedTest {

    /**
     * Started once for the class; the API calls in stored() and the detail screens load from it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestContent.startServer();
    }

    @Before
    public void clearContent() {
        TestContent.reset();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    /**
     * Polls at most 100 times with 50 ms sleeps, idling the main looper each time, then fails if
     * the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** As the loading does: a place (or event) as the service sends it, stored with its own flags clear. */
    private static Place stored(boolean event) {
        TamtoApi api = ObjectFactory.getInstance().getApi();
        // Takes the first event, or the first place on page 1, blocking until the service answers.
        Place place = (event ? api.getEvents().toBlocking().single().getPlaces() : api.getPlacesPage(1).toBlocking().single().getPlaces()).get(0);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces the object that has the same primary key. A second call
        // therefore overwrites the stored flags with the service's values.
        realm.copyToRealmOrUpdate(place);
        realm.commitTransaction();
        return place;
    }

    private static Favorites row(int id) {
        // Returns null when no Favorites row has this id.
        return Realm.getDefaultInstance().where(Favorites.class).equalTo("favid", id).findFirst();
    }

    private static Activity open(Class<? extends Activity> type, int id) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("ID", id)).setup().get();
        TextView title = activity.findViewById(R.id.fragment_detail_title);
        // A non-empty title means the detail has finished loading and the boxes show their stored
        // state.
        idleUntil(() -> title.getText().length() > 0);
        return activity;
    }

    private static boolean marked(View item, int view, int drawable) {
        // A mark is recognised by which drawable resource the view's background was created from.
        return shadowOf(item.findViewById(view).getBackground()).getCreatedFromResId() == drawable;
    }

    /** The favourites (1) or visited (0) list in a host that takes its clicks; returns each title shown with its marks. */
    private static String listed(int args) {
        FragmentActivity host = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        MenuFavFragment list = MenuFavFragment.newInstance(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView recycler = list.getView().findViewById(R.id.frament_menu_search_recyclerview);
        // Measuring and laying out at 1000 by 2000 makes the rows into child views, because only
        // laid-out children are read below.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i);
            // Titles are joined without a separator, so a single place reads as its name followed
            // by " fav" and " visited".
            titles.append(((TextView) item.findViewById(R.id.item_menu_search_text_title)).getText())
                    .append(marked(item, R.id.item_menu_search_distance_fav, R.drawable.ic_srdce_oznacene) ? " fav" : "")
                    .append(marked(item, R.id.item_menu_search_distance_visited, R.drawable.ic_fajka_oznacena) ? " visited" : "");
        }
        return titles.toString();
    }

    @Test
    public void placeDetailBoxesStoreTheRowTheListsShow() throws Exception {
        Place place = stored(false);
        int id = place.getPlaceId();
        Activity detail = open(DetailActivity.class, id);
        ((CheckBox) detail.findViewById(R.id.checkBox_favorited)).performClick();
        ((CheckBox) detail.findViewById(R.id.checkBox_visited)).performClick();

        assertTrue(row(id).isFavorited());
        // The visited box is stored in the row's notified flag.
        assertTrue(row(id).isNotified());
        // Argument 1 gives the favourites list and 0 the visited list, and each shows the place
        // with both marks.
        assertEquals(place.getName() + " fav visited", listed(1));
        assertEquals(place.getName() + " fav visited", listed(0));

        Activity reopened = open(DetailActivity.class, id);
        CheckBox fav = reopened.findViewById(R.id.checkBox_favorited);
        CheckBox visited = reopened.findViewById(R.id.checkBox_visited);
        assertTrue(fav.isChecked() && visited.isChecked());
        // The place is stored again from the service before the next click, so the box change must
        // still find and update the row.
        stored(false); // the loading stores the place afresh
        visited.performClick();
        assertTrue(row(id).isFavorited());
        // Unticking visited clears notified but keeps the row, because it is still a favourite.
        assertFalse(row(id).isNotified());
        assertEquals("", listed(0));
        fav.performClick();
        // With both boxes clear, the row is deleted rather than kept with both flags off.
        assertNull(row(id));
        assertEquals("", listed(1));
    }

    @Test
    public void eventDetailBoxesStoreTheRowUncrossed() throws Exception {
        Place event = stored(true);
        int id = event.getPlaceId();
        Activity detail = open(EventDetailActivity.class, id);
        ((CheckBox) detail.findViewById(R.id.checkBox_favorited)).performClick();
        assertTrue(row(id).isFavorited());
        // For an event, favouriting alone leaves notified false.
        assertFalse(row(id).isNotified());
        // The event's own Place object in Realm also carries the flags: favourited and not
        // notified.
        Place flags = Realm.getDefaultInstance().where(Place.class).equalTo("placeid", id).findFirst();
        assertTrue(flags.isFavorited() && !flags.isNotified());
        stored(true); // the loading stores the event afresh
        ((CheckBox) detail.findViewById(R.id.checkBox_visited)).performClick();
        assertTrue(row(id).isFavorited());
        // An event that is both favourite and visited shows up in the visited list with both
        // marks.
        assertEquals(event.getName() + " fav visited", listed(0));
        ((CheckBox) detail.findViewById(R.id.checkBox_favorited)).performClick();
        ((CheckBox) detail.findViewById(R.id.checkBox_visited)).performClick();
        // Clearing both boxes on the event screen removes its row as well.
        assertNull(row(id));
    }
}
