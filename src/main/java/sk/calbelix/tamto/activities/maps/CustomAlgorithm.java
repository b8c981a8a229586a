package sk.calbelix.tamto.activities.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Clusters items that fall within a zoom-dependent square around one another. Every access to
 * items and quadTree holds the quadTree lock, so the list and the tree stay in step.
 */
public class CustomAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    /**
     * Built with width 1, matching the quadtree's 0..1 bounds on both axes.
     */
    private static final SphericalMercatorProjection projection = new SphericalMercatorProjection(1);
    private final Collection<QuadItem<T>> items = new ArrayList<QuadItem<T>>();
    private final PointQuadTree<QuadItem<T>> quadTree = new PointQuadTree<QuadItem<T>>(0, 1, 0, 1);

    @Override
    public void a(T item) {
        QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (quadTree) {
            items.add(quadItem);
            quadTree.a(quadItem);
        }
    }

    @Override
    public void a(Collection<T> items) {
        for (T item : items) {
            a(item);
        }
    }

    @Override
    public void a() {
        synchronized (quadTree) {
            items.clear();
            quadTree.a();
        }
    }

    /**
     * A fresh wrapper works here because QuadItem equality follows the wrapped item.
     */
    @Override
    public void b(T item) {
        QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (quadTree) {
            items.remove(quadItem);
            quadTree.b(quadItem);
        }
    }

    @Override
    public Set<? extends Cluster<T>> a(double zoom) {
        // Zoom is truncated, so 10.9 clusters like 10.
        int discreteZoom = (int) zoom;

        // Side of the search square. At zoom 10 it is 100 / 1024 / 256, about 0.000381, and each
        // zoom step halves it.
        double zoomSpecificSpan = 100 / Math.pow(2, discreteZoom) / 256;

        Set<QuadItem<T>> visitedCandidates = new HashSet<QuadItem<T>>();
        Set<Cluster<T>> results = new HashSet<Cluster<T>>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<QuadItem<T>, Double>();
        Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<QuadItem<T>, StaticCluster<T>>();

        synchronized (quadTree) {
            // Items are visited in insertion order, so the earliest unvisited item becomes a
            // cluster centre.
            for (QuadItem<T> candidate : items) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                Bounds searchBounds = createBounds(candidate.d(), zoomSpecificSpan);
                Collection<QuadItem<T>> clusterItems = quadTree.a(searchBounds);
                // The candidate always finds itself, so a size of 1 means no neighbours.
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }

                StaticCluster<T> cluster = new StaticCluster<T>(candidate.clusterItem.a());
                results.add(cluster);

                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    // Squared distance keeps the ordering of real distances without a square root.
                    double distance = distanceSquared(clusterItem.d(), candidate.d());
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (!(existingDistance >= distance)) {
                            continue;
                        }
                        // Move item to the closer cluster.
                        itemToCluster.get(clusterItem).b(clusterItem.clusterItem);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.a(clusterItem.clusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public Collection<T> b() {
        ArrayList<T> clusterItems = new ArrayList<T>();
        synchronized (quadTree) {
            for (QuadItem<T> quadItem : items) {
                clusterItems.add(quadItem.clusterItem);
            }
        }
        return clusterItems;
    }

    private double distanceSquared(Point a, Point b) {
        return (a.a - b.a) * (a.a - b.a) + (a.b - b.b) * (a.b - b.b);
    }

    private Bounds createBounds(Point point, double zoomSpecificSpan) {
        return new Bounds(
            point.a - zoomSpecificSpan / 2,
            point.a + zoomSpecificSpan / 2,
            point.b - zoomSpecificSpan / 2,
            point.b + zoomSpecificSpan / 2);
    }

    /**
     * Wraps one item and computes its point and position once, in the constructor.
     */
    private static class QuadItem<T extends ClusterItem> implements Cluster<T>, PointQuadTree.Item {
        private final T clusterItem;
        private final Point point;
        private final LatLng position;
        private Set<T> items;

        private QuadItem(T item) {
            this.clusterItem = item;
            position = item.a();
            point = projection.a(position);
            items = Collections.singleton(clusterItem);
        }

        @Override
        public Point d() {
            return point;
        }

        @Override
        public LatLng a() {
            return position;
        }

        public Set<T> getItemSet() {
            return items;
        }

        @Override
        public int c() {
            // Always 1, since a wrapper holds exactly one item.
            return 1;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuadItem)) {
                return false;
            }

            // equals and hashCode delegate to the wrapped item, so removal and the map lookups in
            // clustering match fresh wrappers.
            return clusterItem.equals(((QuadItem<?>) other).clusterItem);
        }

        @Override
        public int hashCode() {
            return clusterItem.hashCode();
        }

        @Override
        public Collection b() {
            return getItemSet();
        }
    }
}
