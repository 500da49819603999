package com.dralefen.salesman.bean;

/**
 * One car model of a series.
 */
public class CarSeriesListBean {

    private String carModel;

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }
}
