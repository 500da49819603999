package com.dralefen.salesman.map.overlayutil;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.dralefen.salesman.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What the route overlays share: the route as one textured line from start to target through
 * the points of the path's steps, optional markers at the start of every step (the nodes), and
 * a camera move that shows the whole route.
 */
abstract class RouteOverlay {

    private static final int LINE_WIDTH = 18;
    private static final int SPAN_PADDING = 120;

    protected final Context context;
    protected final AMap map;
    protected final LatLonPoint startPoint;
    protected final LatLonPoint targetPoint;

    private int customTextureResourceId = R.mipmap.icon_arrow_long_lv;
    private boolean nodeIconVisible = true;
    private Polyline polyline;
    private final List<Marker> nodeMarkers = new ArrayList<>();

    RouteOverlay(Context context, AMap map, LatLonPoint startPoint, LatLonPoint targetPoint) {
        this.context = context;
        this.map = map;
        this.startPoint = startPoint;
        this.targetPoint = targetPoint;
    }

    /**
     * The polyline of each step of the path, in order.
     */
    protected abstract List<List<LatLonPoint>> getStepPolylines();

    /**
     * Points the route passes on the way (none by default). addToMap joins them only when the
     * path has no steps, since the steps already pass them.
     */
    protected List<LatLonPoint> getThroughPoints() {
        return null;
    }

    /**
     * Drawable resource used as the line's texture.
     */
    public void setCustomTextureResourceId(int resourceId) {
        customTextureResourceId = resourceId;
    }

    /**
     * Whether addToMap puts a marker at the start of every step.
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        points.add(toLatLng(startPoint));
        List<List<LatLonPoint>> steps = getStepPolylines();
        List<LatLonPoint> through = getThroughPoints();
        if (through != null && steps.isEmpty()) {
            for (LatLonPoint point : through) {
                points.add(toLatLng(point));
            }
        }
        for (List<LatLonPoint> step : steps) {
            if (step == null || step.isEmpty()) {
                continue;
            }
            if (nodeIconVisible) {
                nodeMarkers.add(map.addMarker(new MarkerOptions().position(toLatLng(step.get(0)))));
            }
            for (LatLonPoint point : step) {
                points.add(toLatLng(point));
            }
        }
        points.add(toLatLng(targetPoint));
        polyline = map.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(customTextureResourceId))
                .addAll(points)
                .width(LINE_WIDTH));
    }

    /**
     * Takes off the map what addToMap drew.
     */
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : nodeMarkers) {
            marker.remove();
        }
        nodeMarkers.clear();
    }

    /**
     * Moves the camera so start, target and every step point are in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(toLatLng(startPoint));
        builder.include(toLatLng(targetPoint));
        for (List<LatLonPoint> step : getStepPolylines()) {
            if (step == null) {
                continue;
            }
            for (LatLonPoint point : step) {
                builder.include(toLatLng(point));
            }
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
