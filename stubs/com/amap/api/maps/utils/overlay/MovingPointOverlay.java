/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.utils.overlay): only the members this app calls. */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a marker along its points, one point per equal slice of the total duration, on the main thread. The listener
 * hears how many points are left after each step.
 */
public class MovingPointOverlay {

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds;
    private int next;
    private MoveListener moveListener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (next >= points.size()) {
                return;
            }
            marker.setPosition(points.get(next));
            next++;
            if (moveListener != null) {
                moveListener.move(points.size() - next);
            }
            if (next < points.size()) {
                handler.postDelayed(this, stepMillis());
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        next = 0;
    }

    public void setTotalDuration(int seconds) {
        this.totalDurationSeconds = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void destroy() {
        handler.removeCallbacks(step);
    }

    private long stepMillis() {
        return points.size() > 1 ? totalDurationSeconds * 1000L / (points.size() - 1) : 0;
    }

    public interface MoveListener {
        void move(double remaining);
    }
}
