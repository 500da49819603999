/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

/** A line through the points of its options. */
public class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
