/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

public class CircleOptions {

    LatLng center;
    double radius;
    /**
     * Stroke and fill are kept but never drawn, unlike the real map, which paints them.
     */
    float strokeWidth;
    int strokeColor;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
