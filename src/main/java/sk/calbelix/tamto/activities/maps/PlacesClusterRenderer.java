package sk.calbelix.tamto.activities.maps;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Draws each place with the icon its item carries (the group's uc icon, or the group's full icon
 * for the selected item); clusters are drawn by the library.
 */
public class PlacesClusterRenderer extends DefaultClusterRenderer<MapsActivity.PlaceItem> {

    public PlacesClusterRenderer(Context context, GoogleMap map, ClusterManager<MapsActivity.PlaceItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(MapsActivity.PlaceItem item, MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(item.icon));
    }
}
