/*
 * Carries the chosen place's address, coordinates and region code as one event object.
 */
package com.dralefen.salesman.bean;

/**
 * EventBus event of the location picker: the chosen place.
 */
public class EventLocationBean {

    private String address;
    /**
     * Primitive doubles default to 0.0, so an event with no coordinates set reads as the point 0,0
     * rather than as missing.
     */
    private double latitude;
    private double longitude;
    private String regin_code;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRegin_code() {
        return regin_code;
    }

    public void setRegin_code(String regin_code) {
        this.regin_code = regin_code;
    }
}
