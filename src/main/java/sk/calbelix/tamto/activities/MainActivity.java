/*
 * Runs the app's start screen. onCreate asks for the location permission when needed and shows the
 * splash, initController starts loading places and then events into ContentHolder, and
 * onLoadComplete recounts each group and refreshes whichever menu fragments have views. The top
 * pager and item menu are added when the animation this activity listens to ends. onResume and
 * onPause open and close a location stream that writes Globals.location. The callbacks from the
 * menu fragments, the events adapter and the drawer each open a screen or change the main
 * fragment.
 */
package sk.calbelix.tamto.activities;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.kobakei.ratethisapp.RateThisApp;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.activities.about.AboutActivity;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.activities.search.EventDetailActivity;
import sk.calbelix.tamto.activities.search.EventsListActivity;
import sk.calbelix.tamto.adapters.EventsAdapter;
import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.Places;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.fragments.SplashFragment;
import sk.calbelix.tamto.fragments.contact.ContactActivity;
import sk.calbelix.tamto.fragments.favorites.MenuFavFragment;
import sk.calbelix.tamto.fragments.menu.MenuItemFragment;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.fragments.menu.MenuTopFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.rx.RxRealmCache;

/**
 * Launcher screen: shows the splash while the places (every page) and the events load, then the
 * top events pager and the menu. The drawer opens the screens nothing else opens.
 */
public class MainActivity extends BaseActivity implements Animator.AnimatorListener,
        MenuItemFragment.OnListFragmentInteractionListener, MenuSearchFragment.OnListFragmentInteractionListener,
        EventsAdapter.OnEventsInteraction, NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;
    /**
     * Set in loadContent and unsubscribed in onDestroy.
     */
    private Subscription loading;
    /**
     * Replaced on every onResume and unsubscribed in onPause, so at most one location stream runs
     * while the activity is resumed.
     */
    private Subscription locationSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateThisApp.onCreate(this);
        RateThisApp.showRateDialogIfNeeded(this);
        // This only launches the permission screen; onCreate does not wait for the result and
        // carries on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            startActivity(PermissionActivity.newIntent(this, Manifest.permission.ACCESS_FINE_LOCATION));
        }
        // A recreated activity keeps its restored fragments, so the splash is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            addFragment(new SplashFragment(), false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initController(AppController controller) {
        drawer = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        ContentHolder.initPictograms();
        loadContent(controller.getTamtoApi());
    }

    /**
     * Pages 1 to last_page one after another, then the events; each passes Realm's cache on the
     * main thread before its places go into ContentHolder.
     */
    private void loadContent(TamtoApi api) {
        // Worked page counts: last_page 3 gives range(2, 2), which is pages 2 and 3 after page 1.
        // last_page 1 or 0 gives a count of 0 and loads page 1 only; Math.max keeps the count from
        // going negative, which range rejects. concatMap takes the pages one at a time in order,
        // so places arrive in page order.
        Observable<Place> places = api.getPlacesPage(1)
                .concatMap(first -> Observable.range(2, Math.max(first.getLastPage() - 1, 0))
                        .concatMap(api::getPlacesPage).startWith(first))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxRealmCache.<Page>transformerFor(Page.class))
                .concatMap(page -> Observable.from(page.getPlaces()))
                .doOnNext(ContentHolder::addPrimaryPlace);
        // concat subscribes to this stream only after places completes. An error in places stops
        // it from being subscribed at all.
        Observable<Place> events = api.getEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxRealmCache.<Places>transformerFor(Places.class))
                .concatMap(event -> Observable.from(event.getPlaces()))
                .doOnNext(ContentHolder::addSecondaryPlace);
        // Items are ignored here because the work happens in the doOnNext steps. onLoadComplete
        // runs only when both streams complete. After an error, no further places arrive and
        // onLoadComplete is not called.
        loading = Observable.concat(places, events).subscribe(place -> { }, this::onLoadError, this::onLoadComplete);
    }

    private void onLoadError(Throwable t) {
        Timber.e(t, "Loading failed");
        Toast.makeText(this, R.string.load_error, Toast.LENGTH_SHORT).show();
    }

    private void onLoadComplete() {
        // The menu shows each group's count of visible places.
        for (Globals.Types.Group group : Globals.Types.Group.values()) {
            // Zeroed first so that a repeated completion counts each place once instead of adding
            // to old totals.
            group.visibleCount = 0;
        }
        for (Place place : ContentHolder.getFilteredPrimaryPlaces()) {
            Globals.getGroupById(place.getType()).visibleCount++;
        }
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.activity_main_top_fragment);
        // Each fragment is refreshed only when it has the expected type and already has a view;
        // otherwise it is skipped.
        if (top instanceof MenuTopFragment && top.getView() != null) {
            ((MenuTopFragment) top).shuffleEvents();
        }
        Fragment main = getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
        if (main instanceof MenuSearchFragment && main.getView() != null) {
            ((MenuSearchFragment) main).refreshList();
        } else if (main instanceof MenuItemFragment && main.getView() != null) {
            ((MenuItemFragment) main).refreshList();
        }
    }

    /**
     * Sets Globals.location from the last known fix, then from updates, as MenuSearchFragment
     * does: the menu's map, the search screen and the top pager read it. Restarts the top pager's
     * auto-scroll, which its onPause stops (stopped first, so it runs one loop).
     */
    @Override
    protected void onResume() {
        super.onResume();
        ReactiveLocationProvider provider = new ReactiveLocationProvider(getApplicationContext());
        // Asks for high accuracy, at most 5 updates, 100 ms apart.
        LocationRequest request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5).setInterval(100L);
        // The last known location, if there is one, comes first, and concatWith starts the updates
        // after it completes. Each location overwrites Globals.location. An error is only logged,
        // and it ends the stream.
        locationSubscription = provider.getLastKnownLocation().concatWith(provider.getUpdatedLocation(request))
                .subscribe(location -> Globals.location = new LatLng(location.getLatitude(), location.getLongitude()),
                        t -> Timber.e(t, "Location failed"));
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.activity_main_top_fragment);
        if (top instanceof MenuTopFragment && top.getView() != null) {
            ((MenuTopFragment) top).stopAutoScroll();
            ((MenuTopFragment) top).startAutoScroll();
        }
    }

    @Override
    protected void onPause() {
        // Ends the stream that onResume opened. onPause always follows onResume, so the field has
        // been set by this point.
        locationSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the remaining places and events and their callbacks once the activity is gone.
        loading.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The top pager and item menu are added when the animation ends, independently of whether
        // loading has finished.
        addTopFragment(new MenuTopFragment(), false);
        addFragment(new MenuItemFragment(), false);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onGroupSelected(Globals.Types.Group group) {
        Intent intent = new Intent(this, MapsActivity.class);
        intent.putExtra("TYPES_ID", group);
        startActivity(intent);
    }

    @Override
    public void onPlaceSelected(Place place) {
        // A place whose id is a key in ContentHolder.secondaryPlacesById opens the event detail,
        // and any other place opens the place detail. Both receive the id under "ID".
        Intent intent = new Intent(this, ContentHolder.secondaryPlacesById.get(place.getPlaceId()) != null
                ? EventDetailActivity.class : DetailActivity.class);
        intent.putExtra("ID", place.getPlaceId());
        startActivity(intent);
    }

    @Override
    public void onEventSelected(Place place, int position) {
        // position is not used; only the id is passed on.
        Intent intent = new Intent(this, EventDetailActivity.class);
        intent.putExtra("ID", place.getPlaceId());
        startActivity(intent);
    }

    @Override
    public void onMoreRequested() {
        startActivity(new Intent(this, EventsListActivity.class));
    }

    @Override
    public void openDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // About and contact start activities, and the other four ids change the main fragment.
        // MenuFavFragment gets 1 for favorites and 0 for visited.
        if (id == R.id.nav_menu) {
            addFragment(new MenuItemFragment(), false);
        } else if (id == R.id.nav_places) {
            addFragment(new MenuSearchFragment(), false);
        } else if (id == R.id.nav_favorites) {
            addFragment(MenuFavFragment.newInstance(1), false);
        } else if (id == R.id.nav_visited) {
            addFragment(MenuFavFragment.newInstance(0), false);
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, ContactActivity.class));
        }
        // The drawer closes and true is returned for every item, including ids that match no
        // branch.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
