/*
 * Groups map markers into clusters for the Google Maps Android utility clusterer. Each added item
 * is wrapped in a QuadItem projected into a unit square. The wrapper is kept both in an
 * insertion-ordered list and in a point quadtree, and one lock on the quadtree guards both.
 * getClusters walks the list and searches a square around each unvisited item, halving the square
 * per zoom level. It attaches neighbours to the nearest cluster seed seen so far, and lone items
 * are returned as their own one-item clusters.
 */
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

public class CustomAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    /**
     * A world width of 1 maps positions into the same 0..1 square that the quadtree covers.
     */
    private static final SphericalMercatorProjection projection = new SphericalMercatorProjection(1);
    private final Collection<QuadItem<T>> items = new ArrayList<QuadItem<T>>();
    private final PointQuadTree<QuadItem<T>> quadTree = new PointQuadTree<QuadItem<T>>(0, 1, 0, 1);

    @Override
    public void addItem(T item) {
        QuadItem<T> quadItem = new QuadItem<T>(item);
        // The list and the tree change together under one lock, so getClusters and getItems do not
        // see them out of step.
        synchronized (quadTree) {
            items.add(quadItem);
            quadTree.add(quadItem);
        }
    }

    @Override
    public void addItems(Collection<T> items) {
        // Each item takes the lock separately, so a concurrent getClusters can see only part of a
        // batch.
        for (T item : items) {
            addItem(item);
        }
    }

    @Override
    public void clearItems() {
        synchronized (quadTree) {
            items.clear();
            quadTree.clear();
        }
    }

    @Override
    public void removeItem(T item) {
        // A fresh wrapper matches the stored one because QuadItem equality and hash go by the
        // wrapped item, and the same position projects to the same point for the tree search.
        QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (quadTree) {
            items.remove(quadItem);
            quadTree.remove(quadItem);
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // Zoom is truncated, so 10.9 clusters the same way as 10.
        int discreteZoom = (int) zoom;

        // This is the side of the search square in projection units. At zoom 10 it is 100 / 1024 /
        // 256 ≈ 0.00038 of the world width, which is 100 pixels on a world of 256 * 2^zoom pixels;
        // each extra zoom level halves it.
        double zoomSpecificSpan = 100 / Math.pow(2, discreteZoom) / 256;

        Set<QuadItem<T>> visitedCandidates = new HashSet<QuadItem<T>>();
        Set<Cluster<T>> results = new HashSet<Cluster<T>>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<QuadItem<T>, Double>();
        Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<QuadItem<T>, StaticCluster<T>>();

        synchronized (quadTree) {
            for (QuadItem<T> candidate : items) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                Bounds searchBounds = createBounds(candidate.getPoint(), zoomSpecificSpan);
                Collection<QuadItem<T>> clusterItems = quadTree.search(searchBounds);
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }

                // The cluster sits at the seed item's position, not at the mean of its members.
                StaticCluster<T> cluster = new StaticCluster<T>(candidate.clusterItem.getPosition());
                results.add(cluster);

                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    // Squared distance is enough for comparing distances and avoids a square root.
                    double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (!(existingDistance >= distance)) {
                            // The item stays in its current cluster when that cluster is strictly
                            // closer; on a tie it moves to this one.
                            continue;
                        }
                        // Move item to the closer cluster.
                        itemToCluster.get(clusterItem).remove(clusterItem.clusterItem);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.add(clusterItem.clusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                // Every searched item is marked visited, including items that stayed in a nearer
                // cluster, so none of them seeds a cluster later.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public Collection<T> getItems() {
        // Returns a new list filled under the lock, so callers can iterate it without holding the
        // lock.
        ArrayList<T> clusterItems = new ArrayList<T>();
        synchronized (quadTree) {
            for (QuadItem<T> quadItem : items) {
                clusterItems.add(quadItem.clusterItem);
            }
        }
        return clusterItems;
    }

    private double distanceSquared(Point a, Point b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    /**
     * Builds a square of side zoomSpecificSpan centred on the point.
     */
    private Bounds createBounds(Point point, double zoomSpecificSpan) {
        return new Bounds(
            point.x - zoomSpecificSpan / 2,
            point.x + zoomSpecificSpan / 2,
            point.y - zoomSpecificSpan / 2,
            point.y + zoomSpecificSpan / 2);
    }

    /**
     * Wraps one item so it can live in the quadtree and also be returned directly as a cluster of
     * size one.
     */
    private static class QuadItem<T extends ClusterItem> implements Cluster<T>, PointQuadTree.Item {
        private final T clusterItem;
        private final Point point;
        private final LatLng position;
        private Set<T> items;

        private QuadItem(T item) {
            this.clusterItem = item;
            position = item.getPosition();
            point = projection.toPoint(position);
            // An immutable one-element set holds the contents of the single-item cluster.
            items = Collections.singleton(clusterItem);
        }

        @Override
        public Point getPoint() {
            return point;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        public Set<T> getItemSet() {
            return items;
        }

        @Override
        public int getSize() {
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

            return clusterItem.equals(((QuadItem<?>) other).clusterItem);
        }

        @Override
        public int hashCode() {
            return clusterItem.hashCode();
        }

        @Override
        public Collection getItems() {
            return getItemSet();
        }
    }
}
