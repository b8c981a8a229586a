/*
 * Shows the primary places in a list, which is sorted by distance from the device once location
 * fixes arrive. The list uses ContentHolder's filtered primary places, or all primary places when
 * the filter leaves none; refreshList pushes that choice into the adapter and hides the progress
 * bar. onViewCreated builds the adapter and the two location streams. onResume subscribes to those
 * streams and onPause unsubscribes, so the streams must exist before the first resume. The last
 * known fix only sets Globals.location, while each high-accuracy update also re-sorts
 * ContentHolder.primaryPlaces in place and refreshes the list.
 */
package sk.calbelix.tamto.fragments.menu;

import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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

import java.util.Collections;
import java.util.Comparator;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.adapters.MenuSearchRecyclerAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.CustomLinearLayoutManager;
import sk.calbelix.tamto.utils.Utils;

import timber.log.Timber;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener}
 * interface.
 */
public class MenuSearchFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach. The value held when the view is created is the one
     * given to the adapter.
     */
    private OnListFragmentInteractionListener listener;
    @Bind(R.id.frament_menu_search_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.progres)
    ProgressBar mProgress;
    MenuSearchRecyclerAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Both are built in setupLocationStreams and do nothing until onResume subscribes to them.
     */
    private Observable<Location> lastKnownLocation;
    private Observable<Location> locationUpdates;
    /**
     * settingsSubscription runs the settings check and the sorting updates.
     * currentLocationSubscription reads the last known fix.
     */
    private Subscription settingsSubscription;
    private Subscription currentLocationSubscription;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MenuSearchFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_search;
    }

    @Override
    protected void onControllerReady(AppController appController) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MenuSearchRecyclerAdapter(
                // fall back to the unfiltered list when the filtered one is empty
                ContentHolder.getFilteredPrimaryPlaces().isEmpty() ? ContentHolder.primaryPlaces : ContentHolder.getFilteredPrimaryPlaces(),
                listener,
                getContext());

        layoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);


        // If places are already loaded the bar is hidden at once. Otherwise it stays visible until
        // refreshList runs.
        if (ContentHolder.primaryPlaces.size() > 0){
            mProgress.setVisibility(View.GONE);
        }

        // onResume() subscribes to these streams, so they must exist before onResume() runs.
        setupLocationStreams();
    }

    /**
     * The filtered-or-all choice is made again on every call, so the source switches if the filter
     * has emptied or filled since the last call.
     */
    public void refreshList(){
        adapter.updatePlaces(
                // fall back to the unfiltered list when the filtered one is empty
                ContentHolder.getFilteredPrimaryPlaces().isEmpty() ? ContentHolder.primaryPlaces : ContentHolder.getFilteredPrimaryPlaces()
        );

        // Hidden on every call, including the one from onResume, whether or not any places are
        // loaded.
        mProgress.setVisibility(View.GONE);
    }
    public void shuffleList(){
        // Reorders the shared list in place, so every other reader of ContentHolder sees the new
        // order too. The next location update sorts it by distance again.
        Collections.shuffle(ContentHolder.primaryPlaces);
        refreshList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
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
        // Ends the two subscriptions opened in onResume(); each resume opens new ones.
        settingsSubscription.unsubscribe();
        currentLocationSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Emits the cached fix if there is one. A null fix leaves Globals.location unchanged.
        currentLocationSubscription = lastKnownLocation
                .subscribe(location -> updateLocation(location), new ErrorHandler());


        // Subscribing starts the settings check, which may open a resolution prompt, and then
        // delivers location updates. Each update re-sorts the list and refreshes it.
        settingsSubscription = locationUpdates
                .subscribe(location -> { updateLocationAndSort(location); refreshList(); }, new ErrorHandler());

        refreshList();
    }

    private static void updateLocation(Location location) {
        if (location != null ) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            Globals.location = new LatLng(lat, lng);
        }
    }

    /**
     * The null check matters because compareByDistance reads Globals.location. A null fix leaves
     * both the location and the order unchanged.
     */
    private static void updateLocationAndSort(Location location){
        if (location != null ) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            Globals.location = new LatLng(lat, lng);

            Comparator<Place> comparator = (o1, o2) -> compareByDistance(o1, o2);
            // Collections.sort is stable, so places at equal distance keep their previous relative
            // order.
            Collections.sort(ContentHolder.primaryPlaces, comparator);
        }
    }

    /**
     * Nearer first, to the fraction: 12.7 sorts after 12.2. Globals.location must be set first.
     */
    private static int compareByDistance(Place place1, Place place2){
        // Both distances are recomputed for every comparison, so one sort calls distanceBetween
        // twice per comparison.
        double d1 = Utils.distanceBetween(new LatLng(place1.getLatitude(),place1.getLongitude()), Globals.location);
        double d2 = Utils.distanceBetween(new LatLng(place2.getLatitude(),place2.getLongitude()), Globals.location);

        return Double.compare(d1, d2);
    }

    private void setupLocationStreams() {
        // Only builds the observables here. The chain below runs once for each subscription made
        // in onResume.
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(getActivity().getApplicationContext());

        lastKnownLocation = locationProvider.getLastKnownLocation();

        // Asks for at most five fixes at a 100 ms interval, after which the request ends.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100L);

        locationUpdates = locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        )
                .doOnNext(locationSettingsResult -> resolveSettingsResult(locationSettingsResult))
                .flatMap(settingsResult -> requestLocation(locationProvider, locationRequest, settingsResult));
    }

    private void resolveSettingsResult(LocationSettingsResult locationSettingsResult) {
        Status status = locationSettingsResult.getStatus();

        int statusCode = status.getStatusCode();
        // Only RESOLUTION_REQUIRED is handled. Any other status does nothing here, and updates are
        // still requested.
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Let the user resolve the location settings.
                    status.startResolutionForResult(getActivity(), 0);
                } catch (IntentSender.SendIntentException e) {
                    Timber.e("Error opening settings activity." + e);
                }
                break;
        }
    }

    private static Observable requestLocation(ReactiveLocationProvider locationProvider, LocationRequest locationRequest, LocationSettingsResult settingsResult) {
        return locationProvider.getUpdatedLocation(locationRequest);
    }


    /**
     * Used by both subscriptions. It shows a short toast with the throwable's text and logs it at
     * debug level under the tag "MainActivity".
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            showError(throwable);
        }

        public void showError(Throwable throwable) {
            Toast.makeText(getActivity(), "Error occurred." + throwable, Toast.LENGTH_SHORT).show();
            Log.d("MainActivity", "Error occurred", throwable);
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnListFragmentInteractionListener {
        void onPlaceSelected(Place place);
        void openDrawer();
    }
}
