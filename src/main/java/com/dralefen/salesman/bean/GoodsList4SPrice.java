/*
 * Pairs a name with showPrice, a price kept as display text; nothing is parsed or formatted here.
 */
package com.dralefen.salesman.bean;

/**
 * A 4S-shop price of a part.
 */
public class GoodsList4SPrice {

    private String name;
    private String showPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }
}
