/*
 * Feeds RouteOverlay the riding path's step polylines, one list per RideStep in order. It keeps no
 * through points, so the base class's null default applies.
 */
package com.dralefen.salesman.map.overlayutil;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a riding route of an AMap route search on the map (see RouteOverlay).
 */
public class RideRouteOverlay extends RouteOverlay {

    private final RidePath ridePath;

    public RideRouteOverlay(Context context, AMap map, RidePath ridePath, LatLonPoint start, LatLonPoint target) {
        super(context, map, start, target);
        this.ridePath = ridePath;
    }

    @Override
    protected List<List<LatLonPoint>> getStepPolylines() {
        List<List<LatLonPoint>> polylines = new ArrayList<>();
        // Without a path or steps the list is empty, and addToMap draws only the start-to-target
        // segment with no markers.
        if (ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
                polylines.add(step.getPolyline());
            }
        }
        return polylines;
    }
}
