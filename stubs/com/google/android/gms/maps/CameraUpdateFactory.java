// Stand-in for Google Maps, which needs Google Play services (no machine here has them).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike Google Maps, whose factory throws until the maps library is initialized, this stub makes
 * updates at any time; each is a function of the map, applied to its camera and padded size only
 * when moveCamera runs.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, now.zoom, now.tilt, now.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        });
    }

    /** The greatest zoom at which the bounds fit the map's padded view less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            if (east < west) {
                east += 1;
            }
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double width = map.width() - 2 * padding;
            double height = map.height() - 2 * padding;
            if (map.width() <= 0 || map.height() <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
            }
            double zoom = Math.log(Math.min(width / ((east - west) * Projection.TILE),
                    height / ((south - north) * Projection.TILE))) / Math.log(2);
            LatLng center = new LatLng(Projection.latitude((north + south) / 2), ((west + east) / 2) * 360 - 180);
            return new CameraPosition(center, (float) zoom, 0, 0);
        });
    }
}
