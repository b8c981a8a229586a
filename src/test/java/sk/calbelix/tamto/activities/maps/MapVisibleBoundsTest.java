package sk.calbelix.tamto.activities.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bounds MapsActivity filters places by: at zoom 2 the world is 1024 px wide, so a 256 px
 * view spans 90 degrees of longitude and, at the equator, 40.98 degrees north and south
 * (2 atan(e^(pi/4)) - pi/2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapVisibleBoundsTest {

    @Test
    public void visibleBoundsFollowCameraViewSizeAndPadding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().layout(0, 0, 256, 256);

        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2));
        LatLngBounds bounds = map[0].getProjection().getVisibleRegion().latLngBounds;
        assertEquals(-45, bounds.southwest.longitude, 1e-9);
        assertEquals(45, bounds.northeast.longitude, 1e-9);
        assertEquals(-40.98, bounds.southwest.latitude, 0.01);
        assertEquals(40.98, bounds.northeast.latitude, 0.01);
        assertTrue(bounds.contains(new LatLng(40, 44)));
        assertFalse(bounds.contains(new LatLng(0, 46)));

        // Padding shrinks the region the camera is centred in: 128 px high is 21.94 degrees each way.
        map[0].setPadding(0, 0, 0, 128);
        bounds = map[0].getProjection().getVisibleRegion().latLngBounds;
        assertEquals(21.94, bounds.northeast.latitude, 0.01);
        assertFalse(bounds.contains(new LatLng(30, 0)));
    }
}
