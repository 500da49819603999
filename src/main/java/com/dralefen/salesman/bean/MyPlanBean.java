/*
 * Holds one amount kept as a String, so callers must parse it before any arithmetic.
 */
package com.dralefen.salesman.bean;

public class MyPlanBean {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
