/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** A riding route: its length in metres, its duration in seconds and its steps. */
public class RidePath {

    private float distance;
    private long duration;
    private List<RideStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<RideStep> getSteps() {
        return steps;
    }
}
