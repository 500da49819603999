/*
 * Holds a brand name and a brand id, both as text; either stays null until its setter is called.
 */
package com.dralefen.salesman.bean;

public class PartsBrandBean {
    private String brand;
    private String brandid;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }
}
