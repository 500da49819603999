/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

import android.graphics.Point;

/** A marker at a position, or pinned to a screen pixel once setPositionByPixels is called. */
public class Marker {

    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
    }
}
