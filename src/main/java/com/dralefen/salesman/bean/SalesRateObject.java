/*
 * Read-only record of an id, identification, name and three figures: total price, total profit and
 * rate. It has no setters. The three figure getters pass the stored string through
 * StringUtils.getZeroNullOrString instead of returning it raw.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

public class SalesRateObject implements Serializable {
    private String id;
    private String identification;
    private String name;
    private String total_price;
    private String total_profit;
    private String rate;

    public String getIdentification() {
        return identification;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal_price() {
        return StringUtils.getZeroNullOrString(total_price);
    }

    public String getTotal_profit() {
        return StringUtils.getZeroNullOrString(total_profit);
    }

    public String getRate() {
        return StringUtils.getZeroNullOrString(rate);
    }
}
