package sk.calbelix.tamto.utils;

import android.content.Context;
import android.location.Location;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances between map points and dp to px conversion.
 */
public class Utils {

    /**
     * Distance in metres on the WGS84 ellipsoid.
     */
    public static float distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
