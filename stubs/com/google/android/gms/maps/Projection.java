// Stand-in for Google Maps, which needs Google Play services (no machine here has them).
// The visible region is worked out from the camera and the map's padded view size in spherical
// Mercator with 256 px tiles: at zoom z the world is 256 * 2^z px wide.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE = 256;
    private final VisibleRegion visibleRegion;

    /** A snapshot of the camera and view size at the time of the call, as on the real map. */
    Projection(CameraPosition camera, int width, int height) {
        double world = TILE * Math.pow(2, camera.zoom);
        double x = x(camera.target.longitude);
        double y = y(camera.target.latitude);
        double halfWidth = width / 2.0 / world;
        double halfHeight = height / 2.0 / world;
        double north = latitude(Math.max(0, y - halfHeight));
        double south = latitude(Math.min(1, y + halfHeight));
        double west = -180;
        double east = 180;
        if (halfWidth < 0.5) {
            west = (x - halfWidth) * 360 - 180;
            east = (x + halfWidth) * 360 - 180;
        }
        visibleRegion = new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }

    /** 0 at longitude -180, 1 at 180. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the north edge of the map (about 85.05), 1 at the south edge. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double y) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }
}
