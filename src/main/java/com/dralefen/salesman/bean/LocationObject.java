package com.dralefen.salesman.bean;

/**
 * A location fix as the app stores it (JSON in preferences) and as the daily report lists it:
 * location_x is the latitude, location_y the longitude.
 */
public class LocationObject {

    private double location_x;
    private double location_y;

    public double getLocation_x() {
        return location_x;
    }

    public void setLocation_x(double location_x) {
        this.location_x = location_x;
    }

    public double getLocation_y() {
        return location_y;
    }

    public void setLocation_y(double location_y) {
        this.location_y = location_y;
    }
}
