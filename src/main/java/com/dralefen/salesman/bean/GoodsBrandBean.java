/*
 * Holds one brand a user can pick, as an id and a display name; both are strings and stay null
 * until set.
 */
package com.dralefen.salesman.bean;

/**
 * A goods brand to pick.
 */
public class GoodsBrandBean {

    private String brand_id;
    private String brand_name;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
