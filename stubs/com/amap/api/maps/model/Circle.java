/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

/** A circle of a radius in metres around a centre. */
public class Circle {

    private static final double EARTH_RADIUS_M = 6371000;

    private final CircleOptions options;
    private LatLng center;

    public Circle(CircleOptions options) {
        this.options = options;
        this.center = options.center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    /** True when the point's great-circle distance from the centre is within the radius. */
    public boolean contains(LatLng point) {
        double lat1 = Math.toRadians(center.latitude);
        double lat2 = Math.toRadians(point.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.longitude - center.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double distance = 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
        return distance <= options.radius;
    }
}
