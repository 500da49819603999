/*
 * Holds one ranking row of city, name, count and restaurant, all Strings, fixed by the
 * constructor; the class declares no getters or setters.
 */
package com.dralefen.salesman.bean;

public class GoodsDetailsRankBean {
    private String city;
    private String name;
    private String count;
    private String restaurant;

    public GoodsDetailsRankBean(String city, String name, String count, String restaurant) {
        this.city = city;
        this.name = name;
        this.count = count;
        this.restaurant = restaurant;
    }
}
