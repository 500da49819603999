/*
 * Holds one row with city and name as Strings and count and restaurant as ints, set only through
 * the constructor; no accessors are declared.
 */
package com.dralefen.salesman.bean;

public class GoodsDetailsSpecsBean {
    private String city;
    private String name;
    private int count;
    private int restaurant;

    public GoodsDetailsSpecsBean(String city, String name, int count, int restaurant) {
        this.city = city;
        this.name = name;
        this.count = count;
        this.restaurant = restaurant;
    }
}
