/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

import android.graphics.Point;

import java.util.List;

/** A marker at a position, or pinned to a screen pixel once setPositionByPixels is called. */
public class Marker {

    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private final List<Marker> mapMarkers;

    public Marker(MarkerOptions options, List<Marker> mapMarkers) {
        this.options = options;
        this.mapMarkers = mapMarkers;
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
    }

    /** Takes the marker off its map. */
    public void remove() {
        mapMarkers.remove(this);
    }
}
