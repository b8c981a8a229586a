// Stand-in for Google Maps, which needs Google Play services (no machine here has them).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
