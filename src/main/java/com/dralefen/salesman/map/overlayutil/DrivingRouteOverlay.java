/*
 * Supplies RouteOverlay with the points of a driving path: each DriveStep's polyline becomes one
 * entry, in step order. The optional through points are kept and handed to the base class.
 */
package com.dralefen.salesman.map.overlayutil;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route of an AMap route search on the map (see RouteOverlay).
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPoints;

    /**
     * @param throughPoints points the route passes on the way, or null
     */
    public DrivingRouteOverlay(Context context, AMap map, DrivePath drivePath, LatLonPoint start,
                               LatLonPoint target, List<LatLonPoint> throughPoints) {
        super(context, map, start, target);
        this.drivePath = drivePath;
        this.throughPoints = throughPoints;
    }

    @Override
    protected List<LatLonPoint> getThroughPoints() {
        return throughPoints;
    }

    @Override
    protected List<List<LatLonPoint>> getStepPolylines() {
        List<List<LatLonPoint>> polylines = new ArrayList<>();
        // A null path or step list yields an empty list, so addToMap adds no node markers and
        // draws a line from start to target, passing the through points if there are any.
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                polylines.add(step.getPolyline());
            }
        }
        return polylines;
    }
}
