/*
 * Checks CustomAlgorithm's clustering with items on the equator, where only longitude differs.
 * Items join when they are close for the zoom, a lower zoom gathers more items, and an item within
 * reach of two others goes with the nearer one.
 */
package sk.calbelix.tamto.activities.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

import org.junit.Test;

/**
 * At zoom 10 an item gathers the items within about 0.0687 degrees of longitude at the equator.
 */
public class CustomAlgorithmTest {

    /**
     * Title and snippet are null; only the position is read in these tests.
     */
    private static ClusterItem item(double longitude) {
        LatLng position = new LatLng(0, longitude);
        return new ClusterItem() {
            @Override
            public LatLng getPosition() {
                return position;
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public String getSnippet() {
                return null;
            }
        };
    }

    /**
     * Returns the cluster that holds the item and fails the test if none does.
     */
    private static Cluster<ClusterItem> clusterOf(Set<? extends Cluster<ClusterItem>> clusters, ClusterItem item) {
        for (Cluster<ClusterItem> cluster : clusters) {
            if (cluster.getItems().contains(item)) {
                return cluster;
            }
        }
        throw new AssertionError("item in no cluster");
    }

    @Test
    public void nearItemsJoinAndFarOnesStayApart() {
        CustomAlgorithm<ClusterItem> algorithm = new CustomAlgorithm<>();
        ClusterItem a = item(17.0);
        ClusterItem near = item(17.01);
        ClusterItem far = item(18.0);
        algorithm.addItem(a);
        algorithm.addItem(near);
        algorithm.addItem(far);

        // At zoom 10, near is 0.01 from a and joins it. far is 1.0 away, well beyond about 0.0687,
        // and forms its own cluster.
        Set<? extends Cluster<ClusterItem>> clusters = algorithm.getClusters(10);
        assertEquals(2, clusters.size());
        assertEquals(2, clusterOf(clusters, a).getSize());
        assertTrue(clusterOf(clusters, a).getItems().contains(near));
        assertEquals(1, clusterOf(clusters, far).getSize());
        // At zoom 2 the reach is wide enough that all three items fall into one cluster.
        assertEquals(3, clusterOf(algorithm.getClusters(2), far).getSize());
    }

    @Test
    public void itemGoesToTheNearestCluster() {
        CustomAlgorithm<ClusterItem> algorithm = new CustomAlgorithm<>();
        ClusterItem first = item(17.0);
        ClusterItem middle = item(17.05);
        ClusterItem last = item(17.09);
        algorithm.addItem(first);
        algorithm.addItem(middle);
        algorithm.addItem(last);

        // middle is 0.05 from first and 0.04 from last, so both are within reach of it, while
        // first and last are 0.09 apart, beyond reach. middle goes with last, the nearer, and
        // first is left alone.
        Set<? extends Cluster<ClusterItem>> clusters = algorithm.getClusters(10);
        Cluster<ClusterItem> ofMiddle = clusterOf(clusters, middle);
        assertTrue(ofMiddle.getItems().contains(last));
        assertEquals(2, ofMiddle.getSize());
        assertEquals(1, clusterOf(clusters, first).getSize());
    }
}
