/*
 * Lists places from the local Realm Favorites store, either those marked visited or those marked
 * favorited depending on the "args" value, and keeps the list ordered by distance from the device.
 * onViewCreated opens Realm, builds the list and adapter, and prepares two location observables
 * without subscribing. onResume subscribes to both, and onPause unsubscribes. The last-known
 * location only updates the shared Globals.location, while the settings-checked update stream also
 * re-sorts placeList nearest first and refreshes the adapter. The hosting context must implement
 * the list-interaction listener, which the adapter and the drawer click use.
 */
package sk.calbelix.tamto.fragments.favorites;

import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.adapters.MenuSearchRecyclerAdapter;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

import timber.log.Timber;

public class MenuFavFragment extends BaseFragment {

    @Bind(R.id.frament_menu_search_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.progres)
    ProgressBar mProgress;
    @Bind(R.id.empty)
    ImageView mEmpty;


    /**
     * Set in onAttach and cleared in onDetach; the adapter receives whatever value it holds when
     * onViewCreated runs.
     */
    private MenuSearchFragment.OnListFragmentInteractionListener listener;

    MenuSearchRecyclerAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Emits the last known location once when subscribed to.
     */
    private Observable<Location> lastLocation;
    /**
     * Checks the location settings and then emits location updates.
     */
    private Observable<Location> locationUpdates;
    private Subscription lastLocationSubscription;
    private Subscription locationUpdatesSubscription;
    private boolean sorting = false;
    // Open while the view is: the listed places are read from it.
    private Realm realm;
    /**
     * Sorted in place on each location update, after which the adapter is notified.
     */
    private List<Place> placeList;

    public MenuFavFragment() {
    }

    /**
     * listType 0 lists visited places and 1 favorited ones; any other value leaves the list empty
     * and shows the empty image.
     */
    @SuppressWarnings("unused")
    public static MenuFavFragment newInstance(int listType) {
        MenuFavFragment fragment = new MenuFavFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("args", listType);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_search;
    }

    @Override
    protected void onControllerReady(AppController controller) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opened here and closed in onDestroyView, so the Favorites results and their places are
        // read while this Realm instance is open.
        realm = Realm.getDefaultInstance();
        placeList = new ArrayList<>();

        // Requires the arguments bundle that newInstance sets; getArguments() is dereferenced
        // without a check.
        switch (getArguments().getInt("args")) {
            case 0: {
                // Each matching Favorites row contributes its place, so the list follows Realm's
                // result order until the first location sort.
                RealmResults<Favorites> allResults = realm.where(Favorites.class).equalTo("visited", true).findAll();
                for (Favorites favorites : allResults) {
                    placeList.add(favorites.getPlace());
                }
                break;
            }

            case 1: {
                RealmResults<Favorites> allResults = realm.where(Favorites.class).equalTo("favorited", true).findAll();
                for (Favorites favorites : allResults) {
                    placeList.add(favorites.getPlace());
                }
                break;
            }
        }
        // With nothing to show, the spinner and list are hidden and the empty image is shown; the
        // adapter is still attached below.
        if (placeList.isEmpty()) {
            mProgress.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        adapter = new MenuSearchRecyclerAdapter(placeList, listener, getContext());
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // When there are rows, only the progress bar is hidden and the list stays visible.
        if (placeList.size() > 0) {
            mProgress.setVisibility(View.GONE);
        }

        // Only builds the observables; no location work starts until onResume subscribes to them.
        requestLocationUpdates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means openDrawer and the adapter can use the listener without a type
        // check.
        if (context instanceof MenuSearchFragment.OnListFragmentInteractionListener) {
            listener = (MenuSearchFragment.OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @OnClick(R.id.tamto_drawer)
    void openDrawer() {
        listener.openDrawer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both subscriptions are created in onResume, which runs before onPause, so both exist
        // here; unsubscribing stops callbacks while the fragment is paused.
        locationUpdatesSubscription.unsubscribe();
        lastLocationSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null last-known location is ignored, leaving Globals.location as it was.
        lastLocationSubscription = lastLocation.subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                onLocation(location);
            }

            public void onLocation(Location location) {
                if (location != null) {
                    double myLatitude = location.getLatitude();
                    double myLongitude = location.getLongitude();
                    Globals.location = new LatLng(myLatitude, myLongitude);
                }
            }
        }, new ErrorHandler());

        // Each update stores the location, sorts the listed places nearest first, and tells the
        // adapter its data changed.
        locationUpdatesSubscription = locationUpdates.subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                onLocationAndSort(location);
            }

            public void onLocationAndSort(Location location) {
                if (location != null) {
                    double myLatitude = location.getLatitude();
                    double myLongitude = location.getLongitude();
                    Globals.location = new LatLng(myLatitude, myLongitude);

                    Comparator<Place> comparator = new Comparator<Place>() {

                        @Override
                        public int compare(Place o1, Place o2) {
                            return compareByDistance(o1, o2);
                        }


                        // Nearer first, to the fraction: 350.9 sorts after 350.2.
                        public int compareByDistance(Place o1, Place o2) {
                            return Double.compare(Utils.distanceBetween(new LatLng(o1.getLatitude(), o1.getLongitude()), Globals.location), Utils.distanceBetween(new LatLng(o2.getLatitude(), o2.getLongitude()), Globals.location));
                        }
                    };

                    // Each comparison recomputes both distances against the location just stored;
                    // for example, distances 350.2, 120.0 and 900.5 end up ordered 120.0, 350.2,
                    // 900.5.
                    Collections.sort(placeList, comparator);

                    // The whole data set is reported changed because the sort may have moved every
                    // position.
                    adapter.notifyDataSetChanged();

                    if (!sorting) {
                    }
                }
            }
        }, new ErrorHandler());

    }

    private void requestLocationUpdates() {
        final ReactiveLocationProvider provider = new ReactiveLocationProvider(getActivity()
                .getApplicationContext());

        // Kept unsubscribed; each onResume subscription asks the provider for the last known fix
        // again.
        lastLocation = provider.getLastKnownLocation();

        // Requests high-accuracy fixes every 100 ms, and setNumUpdates(5) ends the request after
        // five fixes, so each request re-sorts the list at most five times.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100L);

        // setAlwaysShow(true) makes the settings check present its resolution dialog without the
        // option to never be asked.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();

        // Whatever status the settings check reports, flatMap then starts location updates with
        // the same request.
        locationUpdates = provider.checkLocationSettings(request)
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        resolveSettingsResult(locationSettingsResult);
                    }

                    public void resolveSettingsResult(LocationSettingsResult locationSettingsResult) {

                        final Status status = locationSettingsResult.getStatus();
                        // Only RESOLUTION_REQUIRED opens the system dialog; its result goes to the
                        // activity's onActivityResult with request code 0, and other statuses pass
                        // through unchanged.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // Open the system alert
                                // where the user can fix the location settings
                                status.startResolutionForResult(MenuFavFragment.this.getActivity(), 0);
                            } catch (IntentSender.SendIntentException e) {
                                Timber.e("Error opening settings activity." + e);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return createLocationUpdates(locationSettingsResult);
                    }

                    public Observable<Location> createLocationUpdates(LocationSettingsResult locationSettingsResult) {
                        return provider.getUpdatedLocation(locationRequest);
                    }
                });
    }

    /**
     * Used by both subscriptions: an error ends that stream, and this shows a short toast with the
     * throwable's text and logs it at debug level.
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            showError(throwable);
        }

        public void showError(Throwable throwable) {
            Toast.makeText(MenuFavFragment.this.getActivity(), "Error occurred." + throwable, Toast.LENGTH_SHORT).show();
            Log.d("MainActivity", "Error occurred", throwable);
        }
    }
}
