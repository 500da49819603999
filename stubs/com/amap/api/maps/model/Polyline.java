/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

import java.util.List;

/** A line through the points of its options, drawn on the map whose overlay list holds it. */
public class Polyline {

    private final PolylineOptions options;
    private final List<Polyline> mapPolylines;

    public Polyline(PolylineOptions options, List<Polyline> mapPolylines) {
        this.options = options;
        this.mapPolylines = mapPolylines;
    }

    /** Takes the line off its map. */
    public void remove() {
        mapPolylines.remove(this);
    }
}
