/*
 * Drives MainActivity under Robolectric against a local server that the class starts once and that
 * TestContent points the app at. Native graphics mode lets the screen be drawn to a bitmap. Each
 * test starts from emptied static content and enabled filters, and the Rx scheduler hooks are
 * reset after it. startAndWait advances the main looper until loading and the splash are over. The
 * tests then check the loaded counts, the path from a menu row to a group's map and back, the
 * filter's effect on the map, event counts that arrive late, and the rate prompt.
 */
package sk.calbelix.tamto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.activities.settings.FIlterActivity;
import sk.calbelix.tamto.adapters.MapHorizontalAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.fragments.favorites.MenuFavFragment;
import sk.calbelix.tamto.fragments.menu.MenuItemFragment;
import sk.calbelix.tamto.fragments.menu.MenuTopFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubPicasso;
import sk.calbelix.tamto.stubserver.StubServer;

/** The start: MainActivity against the stand-in server. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Shared by every test in the class. It starts before the first test and stops after the last,
     * so its base URL stays the one given to the Picasso installed below.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    /** Picasso's singleton outlives a test, and each test's screens load photos: it is set once. */
    private static boolean picassoInstalled;

    @Before
    public void clearContent() {
        // Static content and filter flags carry over between tests, so they are emptied first.
        TestContent.reset();
        if (!picassoInstalled) {
            StubPicasso.install(RuntimeEnvironment.getApplication(), server.getBaseUrl());
            picassoInstalled = true;
        }
    }

    @After
    public void resetSchedulers() {
        // Undoes the IO scheduler hook set in
        // menuShowsEachGroupsCountWhenTheEventsLoadAfterTheSplash, so later tests use the real
        // schedulers.
        RxJavaHooks.reset();
    }

    /** Starts MainActivity and runs the loading and the splash (about 4 s) to their end. */
    private ActivityController<MainActivity> startAndWait() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Each round advances the main looper by 100 ms and sleeps 10 ms so background work can
        // post back. The loop ends once the 4 secondary places are loaded and the main container
        // holds MenuItemFragment, or after 200 rounds (20 s of looper time). In the second case it
        // returns without failing, and the callers' asserts report the stall.
        for (int i = 0; i < 200 && !(ContentHolder.secondaryPlaces.size() == 4
                && main(controller.get()) instanceof MenuItemFragment); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // 300 ms more so that anything posted by the final step also runs.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return controller;
    }

    /**
     * The fragment now in the main container, which is replaced as the app moves on, for example
     * by MenuItemFragment or MenuFavFragment.
     */
    private static Fragment main(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    @Test
    public void startLoadsEveryPageAndShowsTheMenuAndTheEvents() throws Exception {
        MainActivity activity = startAndWait().get();

        // 12 primary places come from every page. Realm holds 16 Place rows, which matches these
        // plus the 4 secondary places.
        assertEquals(12, ContentHolder.primaryPlaces.size());
        assertEquals(16, Realm.getDefaultInstance().where(Place.class).findAll().size());
        RecyclerView menu = list(main(activity), R.id.fragment_menuitem_recyclerlist);
        // The menu has one row fewer than there are groups; the next test maps a group to its row
        // by ordinal minus one.
        assertEquals(Globals.Types.Group.values().length - 1, menu.getAdapter().getItemCount());
        assertEquals(3, Globals.Types.Group.KULT.visibleCount);
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_top_fragment);
        assertTrue(top instanceof MenuTopFragment);
        RecyclerView pager = list(top, R.id.fragment_menu_top_viewpager);
        assertEquals(4, pager.getAdapter().getItemCount());

        for (int i = 0; i < 20; i++) { // Picasso delivers the photos from its own thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(screen, text);
        // The pager lays out only the cards on screen, so each position is bound into a fresh
        // holder to read its Place from the item view's tag. This lists every event's name.
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = pager.getAdapter().createViewHolder(pager, 0);
            pager.getAdapter().bindViewHolder(holder, i);
            text.append("Event: ").append(((Place) holder.itemView.getTag()).getName()).append('\n');
        }
        // Output goes to target/start under the working directory: the visible text and a PNG of
        // the drawn decor view, for checking the start screen by eye.
        File out = new File("target/start");
        out.mkdirs();
        Files.write(new File(out, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Depth-first walk that appends the text of each non-empty TextView on its own line. isShown
     * is false for a hidden view or one with a hidden ancestor, so whole hidden branches are
     * skipped.
     */
    private static void collectText(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void withAFixAGroupRowOpensThatGroupsMapAndOnReturnThePagerScrolls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The granted permission, an enabled GPS provider and a last known fix at 48.8945, 18.0444
        // give the app a location when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8945);
        fix.setLongitude(18.0444);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ActivityController<MainActivity> controller = startAndWait();
        MainActivity activity = controller.get();
        RecyclerView menu = list(main(activity), R.id.fragment_menuitem_recyclerlist);
        // Menu rows begin at group ordinal 1, so ordinal minus one is KULT's adapter position.
        // Scrolling first makes sure that row has a holder to click.
        int kult = Globals.Types.Group.KULT.ordinal() - 1;
        menu.scrollToPosition(kult);
        ShadowLooper.idleMainLooper();
        menu.findViewHolderForAdapterPosition(kult).itemView.performClick();
        // Robolectric records the next started activity but does not start it. The map is
        // therefore built from the captured intent, after MainActivity is paused and stopped as it
        // would be when left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop();
        ActivityController<MapsActivity> map = Robolectric.buildActivity(MapsActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        RecyclerView cards = map.get().findViewById(R.id.activity_maps_recycler);
        assertEquals(List.of(1, 2, 3), cardIds(cards)); // Kultúrne pamiatky, each once

        // A change on the filter screen reloads the map's places when it starts again.
        RecyclerView.Adapter<?> before = cards.getAdapter();
        map.get().findViewById(R.id.map_filter_btn).performClick();
        // The filter screen is opened the same way. Group rows are collapsed, so the child index
        // equals the ordinal. Clicking UBYTOVANIE's switch changes that group's flag, and
        // filter.pause runs the onPause that saves the flags.
        ActivityController<FIlterActivity> filter = Robolectric.buildActivity(FIlterActivity.class,
                shadowOf(map.get()).getNextStartedActivity()).setup();
        ExpandableListView groups = filter.get().findViewById(R.id.filter_list);
        groups.getChildAt(Globals.Types.Group.UBYTOVANIE.ordinal()).findViewById(R.id.item_filter_switch).performClick();
        filter.pause();
        // Returning to the map replays stop, restart, start and resume.
        map.pause().stop().restart().start().resume();
        // A reload shows up as a new adapter object, so the loop waits up to 100 rounds for the
        // adapter to differ from the one captured before.
        for (int i = 0; i < 100 && cards.getAdapter() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // UBYTOVANIE is not KULT, so after the reload the cards are still 1, 2 and 3.
        assertEquals(List.of(1, 2, 3), cardIds(cards));

        controller.restart().start().resume();
        RecyclerView pager = list(activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_top_fragment),
                R.id.fragment_menu_top_viewpager);
        // Back on MainActivity, 4.5 s of looper time moves the event pager from the first card to
        // the second.
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertEquals(1, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        activity.openDrawer();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Choosing favourites in the drawer replaces the main fragment with MenuFavFragment, whose
        // args value is expected to be 1.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_favorites));
        ShadowLooper.idleMainLooper();
        assertTrue(main(activity) instanceof MenuFavFragment);
        assertEquals(1, main(activity).getArguments().getInt("args"));
    }

    /**
     * Place ids of every card, sorted so the comparison ignores the adapter's order.
     */
    private static List<Integer> cardIds(RecyclerView cards) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            ids.add(((MapHorizontalAdapter) cards.getAdapter()).getItem(i).getPlaceId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void menuShowsEachGroupsCountWhenTheEventsLoadAfterTheSplash() throws Exception {
        TestScheduler network = new TestScheduler();
        // All IO-scheduled work goes to the TestScheduler, so each network step runs only when
        // triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> network);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        network.triggerActions(); // the places
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the splash ends before the events come
        RecyclerView menu = list(main(activity), R.id.fragment_menuitem_recyclerlist);
        // The first menu row's count view; it is kept to check that the same view updates in
        // place.
        TextView count = menu.getChildAt(0).findViewById(R.id.menu_item_number);
        assertEquals("0", count.getText().toString());

        network.triggerActions(); // the events
        ShadowLooper.idleMainLooper();
        assertEquals(1, Globals.Types.Group.UBYTOVANIE.visibleCount);
        // After the second trigger the events have arrived. UBYTOVANIE counts one, and the first
        // row's text shows 1 without the screen being restarted.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void ratePromptShowsOnlyOnceItsCriteriaAreMet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds the rate prompt's stored state: installed 4 days ago and launched 3 times. commit
        // writes at once, so the next start reads these values.
        app.getSharedPreferences("rate_this_app", 0).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4))
                .putInt("launch_times", 3).commit();
        // The first start with this state shows no dialog and the second does, so the prompt waits
        // for one more launch than the 3 recorded.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
