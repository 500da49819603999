/*
 * Holds one ranked entry with an id, name, sku, total price and total profit, all as Strings with
 * plain accessors.
 */
package com.dralefen.salesman.bean.mainIntent;

public class StockRankObject {
    private String id;
    private String name;
    /**
     * total_price and total_profit are text, so ranking by them needs numeric parsing. Comparing
     * the strings directly would put "9" after "10", because '9' sorts above '1'.
     */
    private String total_price;
    private String sku;
    private String total_profit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }
}
