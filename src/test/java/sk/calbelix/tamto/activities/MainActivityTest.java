package sk.calbelix.tamto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.maps.MapsActivity;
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

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    @Before
    public void clearContent() {
        TestContent.reset();
    }

    /** Starts MainActivity and runs the loading and the splash (about 4 s) to their end. */
    private MainActivity startAndWait() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !(ContentHolder.secondaryPlaces.size() == 4
                && main(activity) instanceof MenuItemFragment); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static Fragment main(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    @Test
    public void startLoadsEveryPageAndShowsTheMenuAndTheEvents() throws Exception {
        StubPicasso.install(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = startAndWait();

        assertEquals(12, ContentHolder.primaryPlaces.size());
        assertEquals(16, Realm.getDefaultInstance().where(Place.class).findAll().size());
        RecyclerView menu = list(main(activity), R.id.fragment_menuitem_recyclerlist);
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
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = pager.getAdapter().createViewHolder(pager, 0);
            pager.getAdapter().bindViewHolder(holder, i);
            text.append("Event: ").append(((Place) holder.itemView.getTag()).getName()).append('\n');
        }
        File out = new File("target/start");
        out.mkdirs();
        Files.write(new File(out, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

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
    public void groupTapOpensTheMapAndTheDrawerOpensTheFavourites() throws Exception {
        MainActivity activity = startAndWait();
        RecyclerView menu = list(main(activity), R.id.fragment_menuitem_recyclerlist);
        menu.getChildAt(0).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertSame(Globals.Types.Group.values()[1], map.getSerializableExtra("TYPES_ID"));

        activity.openDrawer();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_favorites));
        ShadowLooper.idleMainLooper();
        assertTrue(main(activity) instanceof MenuFavFragment);
        assertEquals(1, main(activity).getArguments().getInt("args"));
    }

    @Test
    public void ratePromptShowsOnlyOnceItsCriteriaAreMet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("rate_this_app", 0).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4))
                .putInt("launch_times", 3).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
