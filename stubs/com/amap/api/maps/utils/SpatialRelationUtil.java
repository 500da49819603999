/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.utils): only the members this app calls. */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * The point of the line nearest to the given point, with the index of the line point where that
     * segment starts. Distances are planar, with longitude scaled by the cosine of the latitude.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        int bestIndex = 0;
        LatLng best = line.get(0);
        double bestDistance = distance(best, point);
        for (int i = 0; i + 1 < line.size(); i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(i + 1);
            double scale = Math.cos(Math.toRadians(point.latitude));
            double ax = a.longitude * scale;
            double bx = b.longitude * scale;
            double px = point.longitude * scale;
            double dx = bx - ax;
            double dy = b.latitude - a.latitude;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : ((px - ax) * dx + (point.latitude - a.latitude) * dy) / lengthSquared;
            t = Math.max(0, Math.min(1, t));
            LatLng onSegment = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                    a.longitude + t * (b.longitude - a.longitude));
            double d = distance(onSegment, point);
            if (d < bestDistance) {
                bestDistance = d;
                bestIndex = i;
                best = onSegment;
            }
        }
        return new Pair<>(bestIndex, best);
    }

    private static double distance(LatLng a, LatLng b) {
        double scale = Math.cos(Math.toRadians(b.latitude));
        double dx = (a.longitude - b.longitude) * scale;
        double dy = a.latitude - b.latitude;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
