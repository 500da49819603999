/*
 * Wraps a single carSeries string with a getter and setter; it reads null until set.
 */
package com.dralefen.salesman.bean;

public class CarSeriesBean {
    private String carSeries;

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }
}
