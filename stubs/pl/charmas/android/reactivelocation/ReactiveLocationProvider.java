/*
 * Stand-in for ReactiveLocationProvider (pl.charmas.android:android-reactive-location), which is
 * not served. It works over Android's LocationManager instead of Google Play services, with the
 * library's documented members that the app calls.
 */
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ReactiveLocationProvider {

    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers, then completes; empty when none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest == null ? Observable.<Location>empty() : Observable.just(newest);
        }).subscribeOn(AndroidSchedulers.mainThread()); // as the library, it answers once connected, not at once
    }

    /** One result: success when a location source is enabled, RESOLUTION_REQUIRED when none is. */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest request) {
        return Observable.fromCallable(() -> new LocationSettingsResult(new Status(sources().isEmpty()
                ? LocationSettingsStatusCodes.RESOLUTION_REQUIRED : LocationSettingsStatusCodes.SUCCESS)));
    }

    /** Fixes of the enabled sources, at most the request's number of updates; unsubscribing removes them. */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.<Location>create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }
            };
            emitter.setCancellation(() -> locationManager.removeUpdates(listener));
            for (String provider : sources()) {
                locationManager.requestLocationUpdates(provider, request.getInterval(),
                        request.getSmallestDisplacement(), listener, Looper.getMainLooper());
            }
        }, Emitter.BackpressureMode.BUFFER).take(request.getNumUpdates());
    }

    // Enabled providers that produce fixes of their own (the passive one only repeats them).
    private List<String> sources() {
        List<String> sources = new ArrayList<>(locationManager.getProviders(true));
        sources.remove(LocationManager.PASSIVE_PROVIDER);
        return sources;
    }
}
