package com.dralefen.salesman.bean;

/**
 * One row of the earning report, built by the report screen: a label, an amount, a rate and a
 * type (0 none, above 0 a trend, 2 down; a day count in the customer list).
 */
public class CustomerEarningReportSaleBean {

    private String name;
    private String amount;
    private String rate;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
