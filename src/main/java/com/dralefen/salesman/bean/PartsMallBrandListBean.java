/*
 * Holds a single brand name as text, null until set.
 */
package com.dralefen.salesman.bean;

public class PartsMallBrandListBean {
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
